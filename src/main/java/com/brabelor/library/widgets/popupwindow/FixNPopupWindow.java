/*
 * Extends PopupWindow so that drop-downs are placed by hand on API 24. There, showAsDropDown
 * becomes showAtLocation on the activity's decor view, at x 0 and y equal to the anchor's bottom
 * in the window; showFullScreen swaps the two paths.
 */
package com.brabelor.library.widgets.popupwindow;

import android.app.Activity;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

/**
 * desc:兼容7.0系统(API 24)的showAsDropDown显示
 */

public class FixNPopupWindow extends PopupWindow {
    public FixNPopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }

    @Override
    public void showAsDropDown(View anchor) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            int[] xy = new int[2];
            anchor.getLocationInWindow(xy);
            // E.g. an anchor at window y 200 with height 48 places the popup's top at y 248. The
            // cast requires the anchor's context to be an Activity.
            showAtLocation(((Activity) anchor.getContext()).getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, xy[1] + anchor.getHeight());
        } else {
            super.showAsDropDown(anchor);
        }
    }
    public void showFullScreen(View anchor) {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            showAsDropDown(anchor, 0, 0);
        } else {
            int[] xy = new int[2];
            anchor.getLocationInWindow(xy);
            showAtLocation(((Activity) anchor.getContext()).getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, xy[1] + anchor.getHeight());
        }
    }
}
