package com.ag.controls.popupview;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * One row of a TitlePopup: a title and an optional icon (null for a title-only row).
 */
public class ActionItem {

    public Drawable mDrawable;
    public CharSequence mTitle;

    public ActionItem(String title) {
        mDrawable = null;
        mTitle = title;
    }

    public ActionItem(Context context, String title, int drawableRes) {
        mTitle = title;
        mDrawable = context.getResources().getDrawable(drawableRes);
    }

    public ActionItem(Context context, int titleRes, int drawableRes) {
        mTitle = context.getResources().getText(titleRes);
        mDrawable = context.getResources().getDrawable(drawableRes);
    }
}
