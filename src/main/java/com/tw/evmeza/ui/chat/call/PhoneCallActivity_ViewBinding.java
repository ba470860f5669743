/*
 * Binds twelve views of a PhoneCallActivity layout to that activity's fields, and later clears
 * them. The one-argument constructor passes the window's decor view as the search root to the
 * two-argument constructor. That constructor looks up each view by id and casts it to its field's
 * type. unbind nulls the same twelve fields and works only once per binding.
 */
package com.tw.evmeza.ui.chat.call;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tw.evmeza.R;
import com.brabelor.library.widgets.callinganim.CallingAnimLayout;

public class PhoneCallActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled in; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private PhoneCallActivity target;

  @UiThread
  public PhoneCallActivity_ViewBinding(PhoneCallActivity target) {
    // The decor view only holds these ids once the activity's content layout is inflated, so this
    // constructor must run after that.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneCallActivity_ViewBinding(PhoneCallActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in the message, if the id is absent under source or the
    // view has another type. So the layout must contain all twelve ids with matching view classes.
    target.mLayoutImgPhone = Utils.findRequiredViewAsType(source, R.id.layout_img_phone, "field 'mLayoutImgPhone'", ImageView.class);
    target.mLayoutTvServiceNumber = Utils.findRequiredViewAsType(source, R.id.layout_tv_service_number, "field 'mLayoutTvServiceNumber'", TextView.class);
    target.mLayoutCallingAnim = Utils.findRequiredViewAsType(source, R.id.layout_calling_anim, "field 'mLayoutCallingAnim'", CallingAnimLayout.class);
    target.mLayoutTvNameDoctor = Utils.findRequiredViewAsType(source, R.id.layout_tv_name_doctor, "field 'mLayoutTvNameDoctor'", TextView.class);
    target.mLayoutTvNumberDoctor = Utils.findRequiredViewAsType(source, R.id.layout_tv_number_doctor, "field 'mLayoutTvNumberDoctor'", TextView.class);
    target.mLayoutTvNumberUpdate = Utils.findRequiredViewAsType(source, R.id.layout_tv_number_update, "field 'mLayoutTvNumberUpdate'", TextView.class);
    target.mLayoutDoctor = Utils.findRequiredViewAsType(source, R.id.layout_doctor, "field 'mLayoutDoctor'", LinearLayout.class);
    target.mLayoutTvNamePatient = Utils.findRequiredViewAsType(source, R.id.layout_tv_name_patient, "field 'mLayoutTvNamePatient'", TextView.class);
    target.mLayoutTvNumberPatient = Utils.findRequiredViewAsType(source, R.id.layout_tv_number_patient, "field 'mLayoutTvNumberPatient'", TextView.class);
    target.mLayoutPatient = Utils.findRequiredViewAsType(source, R.id.layout_patient, "field 'mLayoutPatient'", LinearLayout.class);
    target.mLayoutFreeCall = Utils.findRequiredViewAsType(source, R.id.layout_free_call, "field 'mLayoutFreeCall'", LinearLayout.class);
    target.mLayoutTvPhoneTooltip = Utils.findRequiredViewAsType(source, R.id.layout_tv_phone_tooltip, "field 'mLayoutTvPhoneTooltip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneCallActivity target = this.target;
    // A repeated unbind fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference lets the activity outlive its view hierarchy without holding
    // it in memory.
    target.mLayoutImgPhone = null;
    target.mLayoutTvServiceNumber = null;
    target.mLayoutCallingAnim = null;
    target.mLayoutTvNameDoctor = null;
    target.mLayoutTvNumberDoctor = null;
    target.mLayoutTvNumberUpdate = null;
    target.mLayoutDoctor = null;
    target.mLayoutTvNamePatient = null;
    target.mLayoutTvNumberPatient = null;
    target.mLayoutPatient = null;
    target.mLayoutFreeCall = null;
    target.mLayoutTvPhoneTooltip = null;
  }
}
