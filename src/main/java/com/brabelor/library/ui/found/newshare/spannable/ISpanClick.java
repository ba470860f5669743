/*
 * Callback that reports a click on a span by its int position.
 */
package com.brabelor.library.ui.found.newshare.spannable;

public interface ISpanClick {
    void onClick(int position);
}
