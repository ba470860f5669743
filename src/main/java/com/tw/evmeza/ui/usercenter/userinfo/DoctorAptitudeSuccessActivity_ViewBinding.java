/*
 * Binds the success screen's two buttons from a root view onto DoctorAptitudeSuccessActivity,
 * using the window's decor view by default. Unbind nulls both fields, and a second unbind throws
 * IllegalStateException.
 */
package com.tw.evmeza.ui.usercenter.userinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tw.evmeza.R;

public class DoctorAptitudeSuccessActivity_ViewBinding implements Unbinder {
  private DoctorAptitudeSuccessActivity target;

  @UiThread
  public DoctorAptitudeSuccessActivity_ViewBinding(DoctorAptitudeSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorAptitudeSuccessActivity_ViewBinding(DoctorAptitudeSuccessActivity target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view is not a
    // Button.
    target.mLayoutBtnInfo = Utils.findRequiredViewAsType(source, R.id.layout_btn_info, "field 'mLayoutBtnInfo'", Button.class);
    target.mLayoutBtnBack = Utils.findRequiredViewAsType(source, R.id.layout_btn_back, "field 'mLayoutBtnBack'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorAptitudeSuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutBtnInfo = null;
    target.mLayoutBtnBack = null;
  }
}
