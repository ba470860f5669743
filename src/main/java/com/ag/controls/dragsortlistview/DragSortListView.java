package com.ag.controls.dragsortlistview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.ag.controls.R;

/**
 * ListView whose rows can be dragged to a new place and, through its DragSortController, flung
 * away. A floating copy of the dragged row follows the finger; on release the DropListener gets
 * the row's old and new adapter positions (the adapter itself is changed by the listener). A
 * removed row is reported to the RemoveListener.
 */
public class DragSortListView extends ListView {

    public interface DropListener {
        void drop(int from, int to);
    }

    public interface RemoveListener {
        void remove(int which);
    }

    private DropListener mDropListener;
    private RemoveListener mRemoveListener;
    private DragSortController mController;
    private boolean mDragEnabled;
    private float mFloatAlpha;

    private final Paint mFloatPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private Bitmap mFloatBitmap;
    private int mFloatTop;
    private int mTouchOffsetY;
    private int mDragFrom = INVALID_POSITION;
    private View mDragRow;

    public DragSortListView(Context context) {
        this(context, null);
    }

    public DragSortListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DragSortListView);
        mDragEnabled = a.getBoolean(R.styleable.DragSortListView_drag_enabled, true);
        mFloatAlpha = a.getFloat(R.styleable.DragSortListView_float_alpha, 0.8f);
        a.recycle();
    }

    public void setDropListener(DropListener listener) {
        mDropListener = listener;
    }

    public void setRemoveListener(RemoveListener listener) {
        mRemoveListener = listener;
    }

    /** The controller that decides when a drag or removal starts (also set as touch listener). */
    public void setFloatViewManager(DragSortController controller) {
        mController = controller;
    }

    DragSortController getController() {
        return mController;
    }

    public boolean isDragging() {
        // Dragging means exactly that a float bitmap exists.
        return mFloatBitmap != null;
    }

    /**
     * Starts dragging the row at this list position, held at touchY (list coordinates).
     *
     * @return false when the position is not a draggable row
     */
    boolean startDrag(int position, int touchY) {
        // Without a drop listener the move would go nowhere, so no drag starts.
        if (!mDragEnabled || isDragging() || mDropListener == null) {
            return false;
        }
        // Header and footer rows cannot be dragged; list positions include headers, adapter
        // positions do not.
        int adapterPosition = position - getHeaderViewsCount();
        if (adapterPosition < 0 || adapterPosition >= getCount() - getHeaderViewsCount() - getFooterViewsCount()) {
            return false;
        }
        // Only visible rows can be dragged.
        View row = getChildAt(position - getFirstVisiblePosition());
        // A zero-sized row cannot be copied; createBitmap rejects zero width or height.
        if (row == null || row.getWidth() == 0 || row.getHeight() == 0) {
            return false;
        }
        mFloatBitmap = Bitmap.createBitmap(row.getWidth(), row.getHeight(), Bitmap.Config.ARGB_8888);
        row.draw(new Canvas(mFloatBitmap));
        // float_alpha 0.8 gives paint alpha 204.
        mFloatPaint.setAlpha(Math.round(255 * mFloatAlpha));
        mDragRow = row;
        // Hidden, not removed, so a gap stays where the row was.
        mDragRow.setVisibility(INVISIBLE);
        mDragFrom = adapterPosition;
        // Keeps the grab point under the finger: touching at 130 on a row whose top is 100 gives
        // offset 30; at finger 200 the float top is 170.
        mTouchOffsetY = touchY - row.getTop();
        mFloatTop = row.getTop();

        // The list stops treating the gesture as a tap or scroll.
        long now = SystemClock.uptimeMillis();
        MotionEvent cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0, touchY, 0);
        // Sent to super because isDragging() is already true and this.onTouchEvent would route it
        // to the drag handler.
        super.onTouchEvent(cancel);
        cancel.recycle();
        getParent().requestDisallowInterceptTouchEvent(true);
        invalidate();
        return true;
    }

    /** Touch events while dragging: the floating row follows the finger and is dropped on release. */
    boolean onDragTouchEvent(MotionEvent ev) {
        int y = (int) ev.getY();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                mFloatTop = y - mTouchOffsetY;
                // Near the top or bottom edge the list scrolls under the dragged row.
                int edge = mFloatBitmap.getHeight();
                if (y < edge) {
                    smoothScrollBy(-edge / 2, 50);
                } else if (y > getHeight() - edge) {
                    smoothScrollBy(edge / 2, 50);
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                drop(y);
                break;
            case MotionEvent.ACTION_CANCEL:
                stopDrag();
                break;
            default:
                break;
        }
        return true;
    }

    private void drop(int y) {
        int from = mDragFrom;
        int itemCount = getCount() - getHeaderViewsCount() - getFooterViewsCount();
        // The target is the row under the float's centre, not under the finger. y is clamped into
        // the view so pointToPosition can hit a row.
        int centerY = mFloatTop + mFloatBitmap.getHeight() / 2;
        int position = pointToPosition(getWidth() / 2, Math.max(0, Math.min(centerY, getHeight() - 1)));
        int to;
        if (position == INVALID_POSITION) {
            // A centre between rows or below the last row gives INVALID_POSITION and counts as the
            // last item; only above the top counts as the first.
            to = centerY < 0 ? 0 : itemCount - 1;
        } else {
            to = position - getHeaderViewsCount();
        }
        // Header or footer hits give out-of-range values, clamped here.
        to = Math.max(0, Math.min(to, itemCount - 1));
        // The drag ends before the listener changes the adapter, so the relayout sees visible rows
        // and no float.
        stopDrag();
        if (mDropListener != null) {
            mDropListener.drop(from, to);
        }
    }

    private void stopDrag() {
        if (mDragRow != null) {
            mDragRow.setVisibility(VISIBLE);
            mDragRow = null;
        }
        if (mFloatBitmap != null) {
            mFloatBitmap.recycle();
            mFloatBitmap = null;
        }
        mDragFrom = INVALID_POSITION;
        invalidate();
    }

    /** Removes the row at this list position through the RemoveListener. */
    void removeItem(int position) {
        int adapterPosition = position - getHeaderViewsCount();
        int itemCount = getCount() - getHeaderViewsCount() - getFooterViewsCount();
        // Header, footer and out-of-range positions are ignored.
        if (mRemoveListener != null && adapterPosition >= 0 && adapterPosition < itemCount) {
            mRemoveListener.remove(adapterPosition);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While dragging, the list takes every event from its children.
        if (isDragging()) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (isDragging()) {
            return onDragTouchEvent(ev);
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void layoutChildren() {
        super.layoutChildren();
        // Rows are rebound while the list scrolls under the drag; only the dragged row stays hidden.
        if (mDragRow != null) {
            mDragRow.setVisibility(VISIBLE);
            // Finds the row now bound to the dragged item. If it is off screen, the old row stays
            // visible and nothing is hidden.
            int index = mDragFrom + getHeaderViewsCount() - getFirstVisiblePosition();
            View row = getChildAt(index);
            if (row != null) {
                row.setVisibility(INVISIBLE);
                mDragRow = row;
            }
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mFloatBitmap != null) {
            // The float is drawn over the children at x 0.
            canvas.drawBitmap(mFloatBitmap, 0, mFloatTop, mFloatPaint);
        }
    }
}
