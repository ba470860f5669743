/*
 * Binds ClinicsTimeSettingActivity's eight views to its layout by id, each as a required view of a
 * fixed type, and clears all of them on unbind. Binding from a view tree lets the caller pick the
 * root; the single-argument constructor uses the activity's decor view. After unbind the
 * activity's view fields are null, so code that runs later must not touch them. The binder keeps
 * its target only until unbind, and because unbind first sets the target to null, it can run once.
 */
package com.tw.evmeza.ui.usercenter.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.customview.MyListView;
import com.ag.controls.customview.NoShadowButton;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.controls.normalview.NormalTextSwitchView;
import com.tw.evmeza.R;

public class ClinicsTimeSettingActivity_ViewBinding implements Unbinder {
    private ClinicsTimeSettingActivity target;

    @UiThread
    public ClinicsTimeSettingActivity_ViewBinding(ClinicsTimeSettingActivity target) {
        // The decor view is the root of the activity's whole window, so every id in the page
        // layout can be found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClinicsTimeSettingActivity_ViewBinding(ClinicsTimeSettingActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType fails with an error naming the field when the id is missing from
        // the layout or the view has a different type, so a mismatch between layout and activity
        // shows up when binding rather than later.
        target.mLayoutTvTooltip = Utils.findRequiredViewAsType(source, R.id.layout_tv_tooltip, "field 'mLayoutTvTooltip'", TextView.class);
        target.mLayoutTitleTop = Utils.findRequiredViewAsType(source, R.id.layout_title_top, "field 'mLayoutTitleTop'", LinearLayout.class);
        target.mLayoutListView = Utils.findRequiredViewAsType(source, R.id.layout_listView, "field 'mLayoutListView'", MyListView.class);
        target.mLayoutAutoReply = Utils.findRequiredViewAsType(source, R.id.layout_auto_reply, "field 'mLayoutAutoReply'", NormalTextSwitchView.class);
        target.mLayoutReplyContent = Utils.findRequiredViewAsType(source, R.id.layout_reply_content, "field 'mLayoutReplyContent'", NormalTextImageRightView.class);
        target.mLayoutTvReplyTooltip = Utils.findRequiredViewAsType(source, R.id.layout_tv_reply_tooltip, "field 'mLayoutTvReplyTooltip'", TextView.class);
        target.mLayoutScrollView = Utils.findRequiredViewAsType(source, R.id.layout_scrollView, "field 'mLayoutScrollView'", ScrollView.class);
        target.mLayoutBtnSave = Utils.findRequiredViewAsType(source, R.id.layout_btn_save, "field 'mLayoutBtnSave'", NoShadowButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClinicsTimeSettingActivity target = this.target;
        // A second unbind throws, because the target has already been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field bound in the constructor is reset here, so the activity keeps no references
        // to its views after unbind.
        target.mLayoutTvTooltip = null;
        target.mLayoutTitleTop = null;
        target.mLayoutListView = null;
        target.mLayoutAutoReply = null;
        target.mLayoutReplyContent = null;
        target.mLayoutTvReplyTooltip = null;
        target.mLayoutScrollView = null;
        target.mLayoutBtnSave = null;
    }
}
