package com.ag.common.screen;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen sizes and dp conversion.
 */
public class ScreenUtils {

    /**
     * Adding 0.5 rounds half up for non-negative dp: 3dp at density 1.5 is 4.5, which becomes 5.
     */
    public static int dip2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }

    public static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    public static int getStatusBarHeight(Context context) {
        // The platform dimen is looked up by name; 0 when the system has none.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Cell height of a grid of numColumns across the screen width less blankSpacing pixels (the sum
     * of all gaps and margins), for cells of the given width:height ratio.
     */
    public static int getItemHeight(Context context, float blankSpacing, int numColumns, float widthRatio,
                                    float heightRatio) {
        // numColumns must be above 0. For 1080 px, 40 blank and 4 columns, cells are 260 px wide;
        // at 4:3 the height is 195.
        float itemWidth = (getScreenWidth(context) - blankSpacing) / numColumns;
        return (int) (itemWidth * heightRatio / widthRatio);
    }
}
