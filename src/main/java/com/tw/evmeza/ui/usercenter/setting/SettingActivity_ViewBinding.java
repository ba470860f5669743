/*
 * Binds the settings screen's nine row and button views from a root view onto the activity's
 * fields when constructed, and clears them again on unbind. The one-argument constructor uses the
 * activity window's decor view as that root, and the two-argument form lets a caller pass another
 * root. The instance holds the activity reference only until unbind, which may run once.
 */
package com.tw.evmeza.ui.usercenter.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.customview.NoShadowButton;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.tw.evmeza.R;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from the layout or the
    // view is not of the given class. A layout change therefore shows up at bind time rather than
    // as a later null.
    target.mLayoutQuickInput = Utils.findRequiredViewAsType(source, R.id.layout_quick_input, "field 'mLayoutQuickInput'", NormalTextImageRightView.class);
    target.mLayoutSecretSetting = Utils.findRequiredViewAsType(source, R.id.layout_secret_setting, "field 'mLayoutSecretSetting'", NormalTextImageRightView.class);
    target.mLayoutHelpCenter = Utils.findRequiredViewAsType(source, R.id.layout_help_center, "field 'mLayoutHelpCenter'", NormalTextImageRightView.class);
    target.mLayoutFeedback = Utils.findRequiredViewAsType(source, R.id.layout_feedback, "field 'mLayoutFeedback'", NormalTextImageRightView.class);
    target.mLayoutAboutUs = Utils.findRequiredViewAsType(source, R.id.layout_about_us, "field 'mLayoutAboutUs'", NormalTextImageRightView.class);
    target.mLayoutCheckUpdate = Utils.findRequiredViewAsType(source, R.id.layout_check_update, "field 'mLayoutCheckUpdate'", NormalTextImageRightView.class);
    target.mLayoutClearCache = Utils.findRequiredViewAsType(source, R.id.layout_clear_cache, "field 'mLayoutClearCache'", NormalTextImageRightView.class);
    target.mLayoutExitLogin = Utils.findRequiredViewAsType(source, R.id.layout_exit_login, "field 'mLayoutExitLogin'", NoShadowButton.class);
    target.mLayoutClinicsTime = Utils.findRequiredViewAsType(source, R.id.layout_clinics_time, "field 'mLayoutClinicsTime'", NormalTextImageRightView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // A second unbind call throws here. The reference is dropped before the fields are cleared, so
    // the binding stops holding the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutQuickInput = null;
    target.mLayoutSecretSetting = null;
    target.mLayoutHelpCenter = null;
    target.mLayoutFeedback = null;
    target.mLayoutAboutUs = null;
    target.mLayoutCheckUpdate = null;
    target.mLayoutClearCache = null;
    target.mLayoutExitLogin = null;
    target.mLayoutClinicsTime = null;
  }
}
