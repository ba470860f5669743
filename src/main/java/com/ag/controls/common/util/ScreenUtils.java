package com.ag.controls.common.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen sizes and dp conversion for the controls.
 */
public class ScreenUtils {

    private ScreenUtils() {
    }

    /** dp to pixels, rounded to the nearest pixel. */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }

    /**
     * Height of one grid cell: the screen width less blankSpacingSum (pixels of padding and gaps)
     * is split into numColumns cells, and the height follows the widthRatio:heightRatio aspect.
     */
    public static int getItemHeight(Context context, float blankSpacingSum, int numColumns, float widthRatio, float heightRatio) {
        float itemWidth = (getScreenWidth(context) - blankSpacingSum) / numColumns;
        return Math.round(itemWidth * heightRatio / widthRatio);
    }
}
