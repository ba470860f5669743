package com.ag.controls.swipelistview;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Scroller;

/**
 * A list row: the adapter's content view with the swipe menu laid out to its right. Swiping
 * scrolls the row left so the menu comes into view.
 */
class SwipeMenuLayout extends FrameLayout {

    private View mContentView;
    private final SwipeMenuView mMenuView;
    private final Scroller mScroller;
    private int mPosition;
    private boolean mOpen;
    private boolean mSwipeEnable = true;

    SwipeMenuLayout(Context context, View contentView, SwipeMenuView menuView) {
        super(context);
        mContentView = contentView;
        mMenuView = menuView;
        // The menu view keeps its row, so a button click can report the row's position.
        mMenuView.setLayout(this);
        mScroller = new Scroller(context);
        // The content goes in first at index 0, below the menu. setContentView puts replacements
        // back at index 0.
        addView(contentView);
        addView(menuView);
    }

    View getContentView() {
        return mContentView;
    }

    /** Puts a new content view in place of the old one (when the adapter did not reuse it). */
    void setContentView(View contentView) {
        if (contentView == mContentView) {
            return;
        }
        removeView(mContentView);
        mContentView = contentView;
        addView(contentView, 0);
    }

    int getPosition() {
        return mPosition;
    }

    void setPosition(int position) {
        mPosition = position;
    }

    boolean isOpen() {
        return mOpen;
    }

    boolean isSwipeEnable() {
        // A row whose menu has no width has nothing to reveal, so it cannot be swiped.
        return mSwipeEnable && mMenuView.getMenuWidth() > 0;
    }

    void setSwipeEnable(boolean swipeEnable) {
        mSwipeEnable = swipeEnable;
    }

    int getMenuWidth() {
        return mMenuView.getMenuWidth();
    }

    /** Follows a finger drag: offset is how far the row is pulled left (clamped to the menu). */
    void swipe(int offset) {
        // Stops any running open or close so the animation does not fight the finger.
        mScroller.forceFinished(true);
        // Clamped to the range from 0 to the menu width. With a 300 menu, -40 becomes 0 and 350
        // becomes 300.
        scrollTo(Math.max(0, Math.min(offset, getMenuWidth())), 0);
    }

    void smoothOpenMenu() {
        // A disabled row stays closed and mOpen stays false. SwipeMenuListView.smoothOpenMenu
        // relies on this.
        if (!isSwipeEnable()) {
            return;
        }
        // mOpen reports the target of the animation, not the current scroll.
        mOpen = true;
        smoothScrollTo(getMenuWidth());
    }

    void smoothCloseMenu() {
        mOpen = false;
        smoothScrollTo(0);
    }

    /** Closes without animation (rows being rebound). */
    void closeMenu() {
        mOpen = false;
        mScroller.forceFinished(true);
        scrollTo(0, 0);
    }

    private void smoothScrollTo(int x) {
        mScroller.forceFinished(true);
        // A 250 ms animation from the current scroll. At 120 with a 300 menu it moves 180.
        mScroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 250);
        // Drops any queued frame so only one animation chain runs.
        removeCallbacks(mScrollAnimator);
        postOnAnimation(mScrollAnimator);
    }

    /** Runs the open/close movement frame by frame. */
    private final Runnable mScrollAnimator = new Runnable() {
        @Override
        public void run() {
            // computeScrollOffset returns false once the scroll is finished, which ends the chain.
            if (mScroller.computeScrollOffset()) {
                scrollTo(mScroller.getCurrX(), 0);
                postOnAnimation(this);
            }
        }
    };

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measureChild(mContentView, widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // With an unspecified width, such as inside a horizontally scrolling parent, the content's
        // own width is used.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = mContentView.getMeasuredWidth();
        }
        int height = mContentView.getMeasuredHeight();
        // The menu is measured at its own width and exactly the content height, so the buttons
        // match the row height.
        mMenuView.measure(MeasureSpec.makeMeasureSpec(getMenuWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        // The measured size leaves the menu out. The menu sits past the right edge and shows only
        // when the row is scrolled.
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        mContentView.layout(0, 0, width, mContentView.getMeasuredHeight());
        // Placed just right of the row, so a scrollX equal to the menu width shows the whole menu.
        mMenuView.layout(width, 0, width + mMenuView.getMeasuredWidth(), mMenuView.getMeasuredHeight());
    }
}
