package com.ag.controls.popupview;

import android.content.Context;

/**
 * One row of a TitlePopup: the library's menu entry (a title and an optional icon, null for a
 * title-only row) under the name the popups use.
 */
public class ActionItem extends com.brabelor.library.ui.found.newshare.bean.ActionItem {

    /**
     * Title-only row; the other constructors also take a context and an icon resource.
     */
    public ActionItem(String title) {
        super(title);
    }

    public ActionItem(Context context, String title, int drawableRes) {
        super(context, title, drawableRes);
    }

    public ActionItem(Context context, int titleRes, int drawableRes) {
        super(context, titleRes, drawableRes);
    }
}
