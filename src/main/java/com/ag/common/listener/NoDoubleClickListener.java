/*
 * Drops a repeat click on the same view that comes less than MIN_CLICK_DELAY ms after the last
 * accepted click, and passes every other click to onNoDoubleClick.
 */
package com.ag.common.listener;

import android.os.SystemClock;
import android.view.View;

/**
 * A click listener that ignores a second click on the same view within MIN_CLICK_DELAY ms.
 */
public abstract class NoDoubleClickListener implements View.OnClickListener {

    public static final long MIN_CLICK_DELAY = 1000;

    /**
     * The starting value lets the first click through even when elapsedRealtime is still below
     * 1000.
     */
    private long mLastClickTime = -MIN_CLICK_DELAY;
    private int mLastViewId = View.NO_ID;

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        int viewId = v == null ? View.NO_ID : v.getId();
        // Example: a second click on view 5 at 400 ms is dropped, while a click on view 6 passes;
        // a dropped click does not move the window.
        if (viewId == mLastViewId && now - mLastClickTime < MIN_CLICK_DELAY) {
            return;
        }
        mLastClickTime = now;
        mLastViewId = viewId;
        onNoDoubleClick(v);
    }

    public abstract void onNoDoubleClick(View v);
}
