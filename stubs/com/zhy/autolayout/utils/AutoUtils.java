// Stand-in for AutoLayout's AutoUtils (com.zhy.autolayout.utils), which no registry serves: the app
// gives sizes set in code in pixels of a 750 x 1334 design and has them scaled to the screen; the
// layouts of this tree give their sizes in dp, which already fit the screen, so views inflated from
// them are left as they are.
package com.zhy.autolayout.utils;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * Converts design pixels (of a 750 x 1334 px design, i.e. 2 px per dp on a 375 dp wide screen) to
 * screen pixels.
 */
public final class AutoUtils {

    /**
     * Fixed here; AutoLayout reads the design size from the manifest's meta-data.
     */
    private static final int DESIGN_WIDTH = 750;
    private static final int DESIGN_HEIGHT = 1334;

    private AutoUtils() {
    }

    /**
     * Fits a freshly inflated view tree to the screen. Layout sizes of this tree are in dp, so
     * they already fit, and the tree is left as it is.
     */
    public static void auto(View view) {
    }

    /**
     * designPx scaled by screen width / design width; at least 1 for a positive value.
     */
    public static int getPercentWidthSize(int designPx) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return scale(designPx, metrics.widthPixels, DESIGN_WIDTH);
    }

    /**
     * designPx scaled by screen height / design height; at least 1 for a positive value.
     */
    public static int getPercentHeightSize(int designPx) {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return scale(designPx, metrics.heightPixels, DESIGN_HEIGHT);
    }

    private static int scale(int designPx, int screenPx, int designSize) {
        int size = Math.round(designPx * (float) screenPx / designSize);
        return size == 0 && designPx > 0 ? 1 : size;
    }
}
