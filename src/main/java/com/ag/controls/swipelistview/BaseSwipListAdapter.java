package com.ag.controls.swipelistview;

import android.widget.BaseAdapter;

/**
 * Adapter for a SwipeMenuListView that decides per row whether it can be swiped open.
 */
public abstract class BaseSwipListAdapter extends BaseAdapter {

    /** true (the default) lets the row at this adapter position open its swipe menu. */
    public boolean getSwipEnableByPosition(int position) {
        // Returning false makes that row ignore swipes, and smoothOpenMenu leaves it closed.
        return true;
    }
}
