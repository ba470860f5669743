/*
 * Builds and shows anchored TitlePopup menus. The getTitlePopup overloads fill in defaults and end
 * in the nine-argument version, which creates the popup, styles it and adds the items. Each menu
 * method picks its items and sizes, sets the caller's listener and shows the popup at the given
 * view. The diagnose, article, second doctor, patient and schedule plan menus are built on their
 * first call and kept in fields of the shared instance. Later calls reuse that popup, with the
 * first call's context and items, and only swap the listener. The other menus are rebuilt on every
 * call.
 */
package com.brabelor.library.utils.helper;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;

import com.ag.common.screen.ScreenUtils;
import com.ag.controls.popupview.ActionItem;
import com.ag.controls.popupview.TitlePopup;
import com.brabelor.library.R;
import com.brabelor.library.model.enums.SearchType;

public class PopupHelper {
    /**
     * The one shared instance, made lazily by getInstance; the popups cached in the fields below
     * live as long as it does.
     */
    private static PopupHelper instance;
    /**
     * Set on the first getArticlePopupView call and reused from then on.
     */
    private TitlePopup articlePopup = null;
    TitlePopup mDoctorPopup = null;
    TitlePopup mDiagnosePopup = null;
    TitlePopup mDoctorPopup2 = null;
    TitlePopup mPatientPopup = null;
    TitlePopup mSchedulePlan = null;

    private PopupHelper() {
    }

    /**
     * The outer null check skips the lock once the instance exists. The inner check stops two
     * threads that both saw null from each creating an instance.
     */
    public static PopupHelper getInstance() {
        if (instance == null) {
            synchronized (PopupHelper.class) {
                if (instance == null) {
                    instance = new PopupHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 弹窗API
     */
    public TitlePopup getTitlePopup(Context context, int menuWidth, int marginScreen, int textSize, int pointerImg, int colorBg, ActionItem... actionItems) {
        // Passes textColor 0, which the full overload treats as "leave the popup's text color
        // unchanged".
        return getTitlePopup(context, menuWidth, marginScreen, textSize, 0, pointerImg, colorBg, actionItems);
    }

    public TitlePopup getTitlePopup(Context context, int menuWidth, int marginScreen, int textSize, int textColor, int pointerImg, int colorBg, ActionItem... actionItems) {
        // Fixes the gravity to Gravity.CENTER and otherwise forwards everything unchanged.
        return getTitlePopup(context, Gravity.CENTER, menuWidth, marginScreen, textSize, textColor, pointerImg, colorBg, actionItems);
    }

    /**
     * 弹窗API
     */
    public TitlePopup getTitlePopup(Context context, int gravity, int menuWidth, int marginScreen, int textSize, int textColor, int pointerImg, int colorBg, ActionItem... actionItems) {
        // Width and gravity can only be given through the constructor; everything else is set
        // afterwards.
        TitlePopup titlePopup = new TitlePopup(context, menuWidth, gravity);
        titlePopup.setMarginScreen(marginScreen);
        // textSize is taken in dp and converted to pixels with ScreenUtils.dip2px before it is
        // applied.
        titlePopup.setTextSize(ScreenUtils.dip2px(context, textSize));
        // colorBg is a color resource id, not a color value, so it is resolved through the
        // context's resources.
        titlePopup.setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(colorBg)));
        // Zero is the "not given" value, so the popup keeps its own text color.
        if (textColor != 0) {
            titlePopup.setTextColor(textColor);
        }
        // With pointerImg 0 no pointer image is set on the popup.
        if (pointerImg != 0) {
            titlePopup.setPointerImageRes(pointerImg);
        }
        // A null or empty item array yields a popup with no items; otherwise the items are added
        // in argument order.
        if (actionItems != null && actionItems.length > 0) {
            for (int i = 0; i < actionItems.length; i++) {
                titlePopup.addAction(actionItems[i]);
            }
        }
        return titlePopup;
    }

    public TitlePopup getTitlePopup(Context context, int menuWidth, ActionItem... actionItems) {
        // Defaults are left gravity, margin 0, 15 dp text, no text color, no pointer and the
        // half_transparent4 background.
        return getTitlePopup(context, Gravity.LEFT, menuWidth, 0, 15, 0, 0, R.color.half_transparent4, actionItems);
    }

    public TitlePopup getTitlePopup(Context context, ActionItem... actionItems) {
        // Same defaults as the overload above, with the width fixed at 170.
        return getTitlePopup(context, Gravity.LEFT, 170, 0, 15, 0, 0, R.color.half_transparent4, actionItems);
    }

    /**
     * Builds a new popup on every call, unlike the cached menus.
     */
    public void getIndexPopup(SearchType type, Context context, View parent, TitlePopup.OnPopupItemListener listener) {
        // The first item defaults to add-friend and is swapped for the search item only when type
        // is SearchType.Friend.
        ActionItem actionItem1 = new ActionItem(context, R.string.str_add_friend, R.mipmap.more_add);
        if (type == SearchType.Friend) {
            actionItem1 = new ActionItem(context, R.string.str_popup_search, R.mipmap.more_search);
        }
        ActionItem actionItem2 = new ActionItem(context, R.string.str_popup_add_doctor, R.mipmap.more_scan);
        ActionItem actionItem3 = new ActionItem(context, R.string.str_inquiry_setting, R.mipmap.more_setting);
        // The seven-argument overload used here puts the menu in the center, keeps the text color
        // and shows the more_tri pointer on the main theme color.
        TitlePopup pagerPopup = getTitlePopup(context, 120, 20, 15, R.mipmap.more_tri, R.color.color_main_theme, actionItem1, actionItem2, actionItem3);
        pagerPopup.setOnPopupItemListener(listener);
        pagerPopup.show(parent);
    }

    /**
     * Built on every call with the caller's context and not kept; the item order stays as set
     * here and listener indexes depend on it.
     */
    public void getDoctorPopupView(Context context, View parent, TitlePopup.OnPopupItemListener listener) {
        TitlePopup doctorPopup = getTitlePopup(context,
                120, 20, 16, 0, R.color.half_transparent,
                new ActionItem(context.getString(R.string.str_to_doctor)),
                new ActionItem(context.getString(R.string.str_del_doctor)));
        // Each popup gets the listener of the caller that shows it.
        doctorPopup.setOnPopupItemListener(listener);
        doctorPopup.show(parent);
    }

    public void getSufferPopupView(Context context, View parent, TitlePopup.OnPopupItemListener listener) {
        TitlePopup sufferPopup = getTitlePopup(context,
                120, 20, 16, 0, R.color.half_transparent,
                new ActionItem(context.getString(R.string.str_blacklist_add)),
                new ActionItem(context.getString(R.string.str_suffer_delete)),
                new ActionItem(context.getString(R.string.str_complain_report)));
        sufferPopup.setOnPopupItemListener(listener);
        sufferPopup.show(parent);
    }

    public void getBlackPopupView(Context context, View parent, TitlePopup.OnPopupItemListener listener) {
        TitlePopup blackPopup = getTitlePopup(context,
                120, 20, 16, 0, R.color.half_transparent,
                new ActionItem(context.getString(R.string.str_suffer_delete)),
                new ActionItem(context.getString(R.string.str_complain_report)));
        blackPopup.setOnPopupItemListener(listener);
        blackPopup.show(parent);
    }

    public void getDiagnosePopupView(Context context, View parent, TitlePopup.OnPopupItemListener listener) {
        // The popup is built only while the field is null, so the context and items of the first
        // call stay in use for every later call.
        if (mDiagnosePopup == null) {
            TitlePopup diagnosePopup = getTitlePopup(context,
                    100, 20, 16, 0, R.color.half_transparent,
                    new ActionItem(context.getString(R.string.str_all)),
                    new ActionItem(context.getString(R.string.str_mine)),
                    new ActionItem(context.getString(R.string.str_assistant)),
                    new ActionItem(context.getString(R.string.str_teacher)));
            mDiagnosePopup = diagnosePopup;
        }
        // The listener is replaced on every call, so only the latest caller receives item clicks.
        mDiagnosePopup.setOnPopupItemListener(listener);
        mDiagnosePopup.show(parent);
    }

    public void getArticlePopupView(Context context, View parent, TitlePopup.OnPopupItemListener listener) {
        if (articlePopup == null) {
            // This is the only cached menu with left gravity, width 170 and an icon on each item.
            TitlePopup titlePopup = getTitlePopup(context, Gravity.LEFT,
                    170, 20, 15, 0, 0, R.color.half_transparent,
                    new ActionItem(context, context.getString(R.string.str_send_to_friend), R.mipmap.more_share_1),
                    new ActionItem(context, context.getString(R.string.str_reprint_to_learning), R.mipmap.more_share_2),
                    new ActionItem(context, context.getString(R.string.str_share_to), R.mipmap.more_share_4));
            articlePopup = titlePopup;
        }
        articlePopup.setOnPopupItemListener(listener);
        articlePopup.show(parent);
    }

    public void getPagerPopupView(Context context, View parent, TitlePopup.OnPopupItemListener listener) {
        // The width is 100 and no popup is kept, so each call shows a freshly built three-item
        // menu.
        TitlePopup titlePopup = getTitlePopup(context,
                100, 20, 16, 0, R.color.half_transparent,
                new ActionItem(context.getString(R.string.str_all)),
                new ActionItem(context.getString(R.string.str_person)),
                new ActionItem(context.getString(R.string.str_secretary)));
        titlePopup.setOnPopupItemListener(listener);
        titlePopup.show(parent);
    }

    /*患者页面的弹出菜单*/
    public void getPatientIndexPopup(SearchType type, Context context, View parent, TitlePopup.OnPopupItemListener listener) {
        // Same first-item rule as getIndexPopup; the third item here is the card entry, on
        // color_popup_bg.
        ActionItem actionItem1 = new ActionItem(context, R.string.str_add_friend, R.mipmap.more_add);
        if (type == SearchType.Friend) {
            actionItem1 = new ActionItem(context, R.string.str_popup_search, R.mipmap.more_search);
        }
        ActionItem actionItem2 = new ActionItem(context, R.string.str_popup_add_doctor, R.mipmap.more_scan);
        ActionItem actionItem3 = new ActionItem(context, R.string.str_popup_card, R.mipmap.more_books);
        TitlePopup pagerPopup = getTitlePopup(context,
                120, 20, 15, R.mipmap.more_tri, R.color.color_popup_bg, actionItem1, actionItem2, actionItem3);
        pagerPopup.setOnPopupItemListener(listener);
        pagerPopup.show(parent);
    }

    public void getDoctorPopupView2(Context context, View root, TitlePopup.OnPopupItemListener listener) {
        // Cached like the diagnose menu; it holds only the delete and complain items, unlike the
        // uncached two-item doctor menu.
        if (mDoctorPopup2 == null) {
            TitlePopup doctorPopup2 = getTitlePopup(context,
                    120, 20, 16, 0, R.color.half_transparent,
                    new ActionItem(context.getString(R.string.str_del_doctor)),
                    new ActionItem(context.getString(R.string.str_complain_report)));
            mDoctorPopup2 = doctorPopup2;
        }
        mDoctorPopup2.setOnPopupItemListener(listener);
        mDoctorPopup2.show(root);
    }

    public void getPatientPopupView(Context context, View parent, TitlePopup.OnPopupItemListener listener) {
        if (mPatientPopup == null) {
            TitlePopup patientPopup = getTitlePopup(context,
                    120, 20, 16, 0, R.color.half_transparent,
                    new ActionItem("删除该好友"));
            mPatientPopup = patientPopup;
        }
        mPatientPopup.setOnPopupItemListener(listener);
        mPatientPopup.show(parent);
    }

    //获取计划弹窗
    public void getSchedulePlanPopupView(Context context, View root, TitlePopup.OnPopupItemListener listener) {
        if (mSchedulePlan == null) {
            TitlePopup schedulePlan = getTitlePopup(context,
                    120, 0, 16, 0, R.color.half_transparent,
                    new ActionItem(context.getString(R.string.str_schedule_add)),
                    new ActionItem(context.getString(R.string.str_online_plan)));
            mSchedulePlan = schedulePlan;
        }
        mSchedulePlan.setOnPopupItemListener(listener);
        mSchedulePlan.show(root);
    }
}
