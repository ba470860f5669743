/*
 * Callbacks for row taps and long presses, each receiving the row position.
 */
package com.brabelor.library.ui.found.newshare;

public interface RecycleViewItemListener {
    void onItemClick(int position);
    boolean  onItemLongClick(int position);
}
