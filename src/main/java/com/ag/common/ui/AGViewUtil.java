package com.ag.common.ui;

import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ScrollView;

/**
 * View and window settings shared by screens and dialogs.
 */
public class AGViewUtil {

    /**
     * Keeps a ScrollView from jumping to a child that takes focus (e.g. a list laid out inside it):
     * the ScrollView takes focus first, and takes it back on touch.
     */
    public static void disableAutoScrollToBottom(ScrollView scrollView) {
        if (scrollView == null) {
            return;
        }
        // With the ScrollView focused before its children, a focusable child can't take the first
        // focus and scroll itself into view.
        scrollView.setDescendantFocusability(ViewGroup.FOCUS_BEFORE_DESCENDANTS);
        scrollView.setFocusable(true);
        scrollView.setFocusableInTouchMode(true);
        // Returning false lets the touch go on to scrolling and to the children; this listener
        // only takes the focus back.
        scrollView.setOnTouchListener((v, event) -> {
            v.requestFocusFromTouch();
            return false;
        });
    }

    /**
     * Transparent background, no decor padding, full width: the dialog's own layout decides its
     * look.
     */
    public static void setDialogWindow(Window window) {
        if (window == null) {
            return;
        }
        window.setBackgroundDrawableResource(android.R.color.transparent);
        // Without clearing the decor padding, MATCH_PARENT would still leave margins at the sides.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Changes to lp take effect only once they're set back.
        window.setAttributes(lp);
    }
}
