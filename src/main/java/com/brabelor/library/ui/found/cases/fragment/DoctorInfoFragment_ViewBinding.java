/*
 * Assigns DoctorInfoFragment's single view field from its inflated layout and nulls it on unbind.
 */
package com.brabelor.library.ui.found.cases.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabelor.library.R;
import com.brabelor.library.widgets.DoctorInfoView;

public class DoctorInfoFragment_ViewBinding implements Unbinder {
  private DoctorInfoFragment target;

  @UiThread
  public DoctorInfoFragment_ViewBinding(DoctorInfoFragment target, View source) {
    this.target = target;

    target.layout_doctor_info = Utils.findRequiredViewAsType(source, R.id.layout_doctor_info, "field 'layout_doctor_info'", DoctorInfoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorInfoFragment target = this.target;
    // Because target is already null on a second call, unbind throws rather than releasing the
    // view field twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_doctor_info = null;
  }
}
