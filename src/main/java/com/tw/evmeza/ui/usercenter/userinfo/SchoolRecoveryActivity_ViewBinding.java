/*
 * Fills the two typed views and the plain popup container view of SchoolRecoveryActivity by ID
 * lookup, and sets all three back to null on unbind.
 */
package com.tw.evmeza.ui.usercenter.userinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.normalview.NormalTextImageRightView;
import com.tw.evmeza.R;

public class SchoolRecoveryActivity_ViewBinding implements Unbinder {
  private SchoolRecoveryActivity target;

  @UiThread
  public SchoolRecoveryActivity_ViewBinding(SchoolRecoveryActivity target) {
    // The decor view is used as the root, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolRecoveryActivity_ViewBinding(SchoolRecoveryActivity target, View source) {
    this.target = target;

    // A missing ID or a wrong view type throws here, so layout changes fail fast.
    target.mLaoutArea = Utils.findRequiredViewAsType(source, R.id.laout_area, "field 'mLaoutArea'", NormalTextImageRightView.class);
    target.mLayoutEtContent = Utils.findRequiredViewAsType(source, R.id.layout_et_content, "field 'mLayoutEtContent'", EditText.class);
    // This lookup has no type check because the field is a plain View.
    target.layout_popwindow = Utils.findRequiredView(source, R.id.layout_popwindow, "field 'layout_popwindow'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolRecoveryActivity target = this.target;
    // A second unbind throws; the target is cleared before the fields are reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLaoutArea = null;
    target.mLayoutEtContent = null;
    target.layout_popwindow = null;
  }
}
