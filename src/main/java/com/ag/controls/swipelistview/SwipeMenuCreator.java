package com.ag.controls.swipelistview;

/**
 * Fills the swipe menu of each row.
 */
public interface SwipeMenuCreator {

    /**
     * Called once for each new row view, and not again when the row is recycled.
     */
    void create(SwipeMenu menu);
}
