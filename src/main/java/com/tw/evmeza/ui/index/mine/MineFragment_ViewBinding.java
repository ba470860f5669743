/*
 * Binds the views of a MineFragment. The constructor finds thirteen views by ID in the given root
 * view and writes each into the fragment's matching field, and unbind clears those fields again.
 * The constructor runs first and unbind once after it. A second unbind throws, because the first
 * one clears the stored fragment reference.
 */
package com.tw.evmeza.ui.index.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.navigationview.AGNavigationView;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.tw.evmeza.R;
import com.brabelor.library.widgets.UserTopView;

public class MineFragment_ViewBinding implements Unbinder {
    /**
     * The fragment whose fields are filled. unbind sets it to null, and that null is how a
     * repeated unbind is detected.
     */
    private MineFragment target;

    /**
     * Every lookup is required, so a missing view or a view of another class makes Utils throw,
     * and the quoted string names the field in that error.
     */
    @UiThread
    public MineFragment_ViewBinding(MineFragment target, View source) {
        this.target = target;

        target.layout_top = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layout_top'", UserTopView.class);
        target.layout_navigation_menu = Utils.findRequiredViewAsType(source, R.id.layout_navigation_menu, "field 'layout_navigation_menu'", AGNavigationView.class);
        target.layout_doctor = Utils.findRequiredViewAsType(source, R.id.layout_doctor, "field 'layout_doctor'", NormalTextImageRightView.class);
        target.layout_system_message = Utils.findRequiredViewAsType(source, R.id.layout_system_message, "field 'layout_system_message'", NormalTextImageRightView.class);
        target.layout_dianosis = Utils.findRequiredViewAsType(source, R.id.layout_dianosis, "field 'layout_dianosis'", NormalTextImageRightView.class);
        target.layout_download_manage = Utils.findRequiredViewAsType(source, R.id.layout_download_manage, "field 'layout_download_manage'", NormalTextImageRightView.class);
        target.layout_study_record = Utils.findRequiredViewAsType(source, R.id.layout_study_record, "field 'layout_study_record'", NormalTextImageRightView.class);
        target.layout_scan_code = Utils.findRequiredViewAsType(source, R.id.layout_scan_code, "field 'layout_scan_code'", NormalTextImageRightView.class);
        target.layout_drug_record = Utils.findRequiredViewAsType(source, R.id.layout_drug_record, "field 'layout_drug_record'", NormalTextImageRightView.class);
        target.layout_day_plan = Utils.findRequiredViewAsType(source, R.id.layout_day_plan, "field 'layout_day_plan'", NormalTextImageRightView.class);
        target.layout_userinfo = Utils.findRequiredViewAsType(source, R.id.layout_userinfo, "field 'layout_userinfo'", NormalTextImageRightView.class);
        target.layout_invite_friends = Utils.findRequiredViewAsType(source, R.id.layout_invite_friends, "field 'layout_invite_friends'", NormalTextImageRightView.class);
        target.layout_settting = Utils.findRequiredViewAsType(source, R.id.layout_settting, "field 'layout_settting'", NormalTextImageRightView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MineFragment target = this.target;
        // A null target means unbind already ran, so a second call fails loudly instead of passing
        // silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields means the fragment no longer holds references to views from the
        // layout it was bound to.
        target.layout_top = null;
        target.layout_navigation_menu = null;
        target.layout_doctor = null;
        target.layout_system_message = null;
        target.layout_dianosis = null;
        target.layout_download_manage = null;
        target.layout_study_record = null;
        target.layout_scan_code = null;
        target.layout_drug_record = null;
        target.layout_day_plan = null;
        target.layout_userinfo = null;
        target.layout_invite_friends = null;
        target.layout_settting = null;
    }
}
