/*
 * Binds DoctorSimpleActivity's header, doctor view, bottom bar, back arrow and add button by
 * resource ID, and nulls them again on unbind. When no root view is given, the window decor view
 * is searched.
 */
package com.tw.evmeza.ui.chat.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tw.evmeza.R;
import com.brabelor.library.widgets.DoctorInfoView;
import com.brabelor.library.widgets.UserTopView;

public class DoctorSimpleActivity_ViewBinding implements Unbinder {
  private DoctorSimpleActivity target;

  @UiThread
  public DoctorSimpleActivity_ViewBinding(DoctorSimpleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorSimpleActivity_ViewBinding(DoctorSimpleActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing ID or a view of the wrong type fails here with the field
    // name in the message.
    target.layout_top = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layout_top'", UserTopView.class);
    target.layout_doctor_view = Utils.findRequiredViewAsType(source, R.id.layout_doctor_view, "field 'layout_doctor_view'", DoctorInfoView.class);
    target.layout_bottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layout_bottom'", LinearLayout.class);
    target.layout_img_back = Utils.findRequiredViewAsType(source, R.id.layout_img_back, "field 'layout_img_back'", ImageView.class);
    target.layout_add_doctor = Utils.findRequiredView(source, R.id.layout_add_doctor, "field 'layout_add_doctor'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorSimpleActivity target = this.target;
    // A second unbind throws instead of doing nothing, and the reference to the activity is
    // dropped before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_top = null;
    target.layout_doctor_view = null;
    target.layout_bottom = null;
    target.layout_img_back = null;
    target.layout_add_doctor = null;
  }
}
