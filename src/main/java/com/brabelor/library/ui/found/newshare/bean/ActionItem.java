/*
 * Holds a title and an optional drawable for one action entry. The title can come as text or a
 * string resource id, and the icon as a drawable resource id or a ready Drawable.
 */
package com.brabelor.library.ui.found.newshare.bean;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class ActionItem {

    public   Drawable mDrawable;

    public   CharSequence mTitle;

    public ActionItem(Context context, CharSequence title, int resid) {
        mTitle = title;
        mDrawable = context.getResources().getDrawable(resid);
    }

    public ActionItem(Context context, int titleId, int resid) {
        mTitle = context.getResources().getText(titleId);
        mDrawable = context.getResources().getDrawable(resid);
    }

    public ActionItem( CharSequence title) {
        // The title-only constructor leaves mDrawable null, so code that reads it must handle a
        // missing icon.
        mDrawable = null;
        mTitle = title;
    }
    public ActionItem( Drawable drawable,CharSequence title) {
        mDrawable = drawable;
        mTitle = title;
    }

    public void setItemTv(CharSequence title){
        mTitle=title;
    }
}
