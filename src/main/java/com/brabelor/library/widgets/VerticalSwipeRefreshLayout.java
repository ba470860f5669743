/*
 * A pull-to-refresh container that stops intercepting a gesture once it drifts far enough
 * sideways, so horizontally scrolling children receive it.
 */
package com.brabelor.library.widgets;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class VerticalSwipeRefreshLayout extends SwipeRefreshLayout {
    private int mTouchSlop;
    /**
     * X at ACTION_DOWN; it is not updated on moves, so xDiff is the total drift since the touch
     * began.
     */
    private float mPrevX;

    public VerticalSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mPrevX = event.getX();
                break;

            case MotionEvent.ACTION_MOVE:
                final float eventX = event.getX();
                float xDiff = Math.abs(eventX - mPrevX);
                // let horizontal swipes pass through to children
                if (xDiff > mTouchSlop + 60) {
                    return false;
                }
        }
        // Down events and small drifts still go to the normal refresh handling.
        return super.onInterceptTouchEvent(event);
    }
}
