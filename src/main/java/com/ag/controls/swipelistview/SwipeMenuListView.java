/*
 * ListView whose rows slide left to reveal a swipe menu, driven by shared gesture state. A touch
 * down records the point, the row under it and that row's current scroll offset. Moves are then
 * judged against the touch slop: a mostly vertical move marks the gesture as a scroll for good,
 * while a mostly horizontal one on a swipeable row starts a swipe. The list then takes the
 * gesture, cancels its own scrolling and click handling, and scrolls the row with the finger. On
 * release the row snaps open or closed. At most one row is tracked as open.
 */
package com.ag.controls.swipelistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * ListView whose rows open a menu of buttons (built by the SwipeMenuCreator) when swiped to the
 * left. A click on a menu button reaches the OnMenuItemClickListener with the row's adapter
 * position, the row's menu and the button's index; the menu then closes unless the listener
 * returns true.
 */
public class SwipeMenuListView extends ListView {

    public interface OnMenuItemClickListener {
        /** @return true to keep the menu open */
        boolean onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    private SwipeMenuCreator mMenuCreator;
    private OnMenuItemClickListener mOnMenuItemClickListener;

    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    /**
     * The row's scroll offset at touch down, so dragging an already open row continues from where
     * its menu stands.
     */
    private int mStartOffset;
    private boolean mSwiping;
    /**
     * Once set, no swipe can start for the rest of this gesture.
     */
    private boolean mVerticalScroll;
    /** Row under the current gesture, and the row whose menu is open (or opening). */
    private SwipeMenuLayout mTouchView;
    private SwipeMenuLayout mOpenView;

    public SwipeMenuListView(Context context) {
        this(context, null);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public SwipeMenuListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // The ListView receives the wrapper, not the adapter given here.
        super.setAdapter(adapter == null ? null : new SwipeMenuAdapter(getContext(), adapter, this));
    }

    /**
     * Consulted only when a row layout is first built, so it should be set before rows are
     * created.
     */
    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        mMenuCreator = menuCreator;
    }

    SwipeMenuCreator getMenuCreator() {
        return mMenuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        mOnMenuItemClickListener = listener;
    }

    /**
     * With no listener, keepOpen stays false and the menu closes; mOpenView is cleared only when
     * it is this same row.
     */
    void onMenuItemClick(SwipeMenuLayout layout, SwipeMenu menu, int index) {
        boolean keepOpen = false;
        if (mOnMenuItemClickListener != null) {
            keepOpen = mOnMenuItemClickListener.onMenuItemClick(layout.getPosition(), menu, index);
        }
        if (!keepOpen) {
            layout.smoothCloseMenu();
            if (mOpenView == layout) {
                mOpenView = null;
            }
        }
    }

    /** Opens the menu of the row at this list position (header rows count), if it is on screen. */
    public void smoothOpenMenu(int position) {
        // Rows off screen have no child view, so nothing is done for them.
        if (position < getFirstVisiblePosition() || position > getLastVisiblePosition()) {
            return;
        }
        View view = getChildAt(position - getFirstVisiblePosition());
        if (view instanceof SwipeMenuLayout) {
            SwipeMenuLayout layout = (SwipeMenuLayout) view;
            if (mOpenView != null && mOpenView != layout) {
                mOpenView.smoothCloseMenu();
            }
            layout.smoothOpenMenu();
            // The row refuses to open when swiping is disabled, so isOpen is checked rather than
            // assumed.
            mOpenView = layout.isOpen() ? layout : null;
        }
    }

    private SwipeMenuLayout findRow(float x, float y) {
        int position = pointToPosition((int) x, (int) y);
        if (position == INVALID_POSITION) {
            return null;
        }
        // Children that are not SwipeMenuLayout rows, such as header rows, give null and cannot be
        // swiped.
        View view = getChildAt(position - getFirstVisiblePosition());
        return view instanceof SwipeMenuLayout ? (SwipeMenuLayout) view : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // onTouchEvent may run startGesture again for the same down event, which yields
                // the same values.
                startGesture(ev);
                // A touch on another row closes the open one.
                if (mOpenView != null && mTouchView != mOpenView) {
                    mOpenView.smoothCloseMenu();
                    mOpenView = null;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (shouldStartSwipe(ev)) {
                    // Returning true takes the rest of the gesture from the row's child views, so
                    // later moves arrive in onTouchEvent.
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startGesture(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                // Read before shouldStartSwipe can set mSwiping, so the cancel below goes out only
                // on the first swiping move.
                boolean wasSwiping = mSwiping;
                if (mSwiping || shouldStartSwipe(ev)) {
                    if (!wasSwiping) {
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        // The cancel ends ListView's own handling of this gesture, so it neither
                        // scrolls nor treats it as a press.
                        super.onTouchEvent(cancel);
                        cancel.recycle();
                    }
                    // The offset is the start offset plus the leftward travel: with a 200 px menu
                    // open, dragging 80 px right gives 200 - 80 = 120. swipe clamps it to the menu
                    // width.
                    mTouchView.swipe(mStartOffset + Math.round(mDownX - ev.getX()));
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mSwiping) {
                    mSwiping = false;
                    // Past half the menu width the row snaps open, otherwise it closes.
                    if (mTouchView.getScrollX() > mTouchView.getMenuWidth() / 2) {
                        if (mOpenView != null && mOpenView != mTouchView) {
                            mOpenView.smoothCloseMenu();
                        }
                        mTouchView.smoothOpenMenu();
                        mOpenView = mTouchView;
                    } else {
                        mTouchView.smoothCloseMenu();
                        if (mOpenView == mTouchView) {
                            mOpenView = null;
                        }
                    }
                    // The release is sent to ListView as a cancel, so it is not taken as a click
                    // on the row.
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void startGesture(MotionEvent ev) {
        mDownX = ev.getX();
        mDownY = ev.getY();
        mSwiping = false;
        mVerticalScroll = false;
        mTouchView = findRow(ev.getX(), ev.getY());
        mStartOffset = mTouchView == null ? 0 : mTouchView.getScrollX();
    }

    private boolean shouldStartSwipe(MotionEvent ev) {
        if (mSwiping) {
            return true;
        }
        // Rows that refuse swiping, or have no menu width, never start a swipe.
        if (mVerticalScroll || mTouchView == null || !mTouchView.isSwipeEnable()) {
            return false;
        }
        float dx = ev.getX() - mDownX;
        float dy = ev.getY() - mDownY;
        // The vertical test comes first, and equal movement decides nothing: with a slop of 8, dx
        // 10 and dy 10 keep waiting.
        if (Math.abs(dy) > mTouchSlop && Math.abs(dy) > Math.abs(dx)) {
            mVerticalScroll = true;
            return false;
        }
        if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
            mSwiping = true;
            // Stops parent views from taking the gesture while the row is being swiped.
            getParent().requestDisallowInterceptTouchEvent(true);
            return true;
        }
        return false;
    }
}
