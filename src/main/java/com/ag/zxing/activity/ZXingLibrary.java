package com.ag.zxing.activity;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size the scanner fits its camera preview to. initDisplayOpinion is called before a scan
 * screen is shown.
 */
public class ZXingLibrary {

    private static int screenWidth;
    private static int screenHeight;

    public static void initDisplayOpinion(Context context) {
        // A null context keeps the previous size, which is 0 before any call.
        if (context == null) {
            return;
        }
        // Read once per call; a later rotation or size change shows only after another call.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;
    }

    /**
     * Screen width in pixels, or 0 before initDisplayOpinion.
     */
    static int getScreenWidth() {
        return screenWidth;
    }

    /**
     * Screen height in pixels, or 0 before initDisplayOpinion.
     */
    static int getScreenHeight() {
        return screenHeight;
    }
}
