/*
 * Passes every touch on the list through a GestureDetector whose callbacks record the touched row
 * and start a drag according to the init mode, or remove the row on a fast sideways fling. A drag
 * starts only while the list still names this controller as its own. Once a drag is under way,
 * onTouch hands the following events to the list's drag handling and reports them consumed. A
 * gesture that neither starts nor ends a drag falls through to the list.
 */
package com.ag.controls.dragsortlistview;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;

/**
 * Touch listener of a DragSortListView (set with setOnTouchListener and setFloatViewManager):
 * starts dragging a row on touch down, on a vertical drag or on a long press (drag init mode),
 * and removes a row flung sideways (FLING_REMOVE).
 */
public class DragSortController implements View.OnTouchListener {

    public static final int ON_DOWN = 0;
    public static final int ON_DRAG = 1;
    public static final int ON_LONG_PRESS = 2;

    public static final int CLICK_REMOVE = 0;
    public static final int FLING_REMOVE = 1;

    /**
     * Minimum horizontal fling speed, in pixels per second, for a removal.
     */
    private static final int FLING_VELOCITY = 500;

    private final DragSortListView mListView;
    private final GestureDetector mDetector;
    private int mDragInitMode = ON_DOWN;
    private int mRemoveMode = FLING_REMOVE;
    /**
     * List position (headers included) under the last touch down; INVALID_POSITION when no row is
     * there.
     */
    private int mTouchPosition = AdapterView.INVALID_POSITION;
    private int mTouchY;

    public DragSortController(DragSortListView listView) {
        mListView = listView;
        mDetector = new GestureDetector(listView.getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                mTouchPosition = mListView.pointToPosition((int) e.getX(), (int) e.getY());
                mTouchY = (int) e.getY();
                if (mDragInitMode == ON_DOWN) {
                    startDrag();
                }
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // A drag starts only when the movement so far is more vertical than horizontal.
                if (mDragInitMode == ON_DRAG && e1 != null
                        && Math.abs(e2.getY() - e1.getY()) > Math.abs(e2.getX() - e1.getX())) {
                    startDrag();
                }
                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                if (mDragInitMode == ON_LONG_PRESS) {
                    mListView.performHapticFeedback(android.view.HapticFeedbackConstants.LONG_PRESS);
                    startDrag();
                }
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // In ON_DOWN mode a drag is already running from the touch down, so the fling may
                // still remove; in other modes a fling during a drag does nothing. Example: vx
                // 1200, vy 400 removes; vx 1200, vy 700 does not.
                if (mRemoveMode == FLING_REMOVE && (mDragInitMode == ON_DOWN || !mListView.isDragging())
                        && Math.abs(velocityX) > FLING_VELOCITY && Math.abs(velocityX) > Math.abs(velocityY) * 2
                        && mTouchPosition != AdapterView.INVALID_POSITION) {
                    if (mListView.isDragging()) {
                        // The drag begun on touch down ends here, so the release drops nothing.
                        MotionEvent cancel = MotionEvent.obtain(e2);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        mListView.onDragTouchEvent(cancel);
                        cancel.recycle();
                    }
                    mListView.removeItem(mTouchPosition);
                    return true;
                }
                return false;
            }
        });
    }

    private void startDrag() {
        // Keeps a controller that the list does not name from starting drags on it.
        if (mTouchPosition != AdapterView.INVALID_POSITION && mListView.getController() == this) {
            mListView.startDrag(mTouchPosition, mTouchY);
        }
    }

    /** ON_DOWN, ON_DRAG or ON_LONG_PRESS. */
    public void setDragInitMode(int mode) {
        mDragInitMode = mode;
    }

    /** CLICK_REMOVE or FLING_REMOVE. */
    public void setRemoveMode(int mode) {
        mRemoveMode = mode;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The drag state is read before the detector runs, because its callbacks can start a drag
        // or end one by cancel.
        boolean wasDragging = mListView.isDragging();
        mDetector.onTouchEvent(event);
        // Only events after the one that started the drag go to the drag handling; the starting
        // event is just consumed.
        if (wasDragging && mListView.isDragging()) {
            return mListView.onDragTouchEvent(event);
        }
        // Consumed when this event started or ended a drag; otherwise false so the list handles it
        // normally.
        return wasDragging || mListView.isDragging();
    }
}
