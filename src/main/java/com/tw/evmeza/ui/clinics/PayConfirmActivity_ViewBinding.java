/*
 * Looks up PayConfirmActivity's fifteen views by resource id, stores them in the activity's
 * fields, and nulls all fifteen on unbind. The one-argument constructor searches the activity's
 * window decor view, so the layout must already be set. Unbind may run only once, because the
 * first call drops the target and a second call throws.
 */
package com.tw.evmeza.ui.clinics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.switchbutton.SwitchButton;
import com.tw.evmeza.R;

public class PayConfirmActivity_ViewBinding implements Unbinder {
  private PayConfirmActivity target;

  @UiThread
  public PayConfirmActivity_ViewBinding(PayConfirmActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PayConfirmActivity_ViewBinding(PayConfirmActivity target, View source) {
    // The target is kept so unbind can null the same fields later.
    this.target = target;

    // Each lookup throws when the id is missing from the source or the view found is not of the
    // stated class, and the failure message names the quoted field. The lookups do not depend on
    // each other.
    target.layout_tv_pay_final = Utils.findRequiredViewAsType(source, R.id.layout_tv_pay_final, "field 'layout_tv_pay_final'", TextView.class);
    target.layout_et_money = Utils.findRequiredViewAsType(source, R.id.layout_et_money, "field 'layout_et_money'", EditText.class);
    target.layout_pay_update = Utils.findRequiredViewAsType(source, R.id.layout_pay_update, "field 'layout_pay_update'", Button.class);
    target.layout_tv_inquiry_datetime_choice = Utils.findRequiredViewAsType(source, R.id.layout_tv_inquiry_datetime_choice, "field 'layout_tv_inquiry_datetime_choice'", TextView.class);
    target.layout_tv_money_total = Utils.findRequiredViewAsType(source, R.id.layout_tv_money_total, "field 'layout_tv_money_total'", TextView.class);
    target.layout_money_1 = Utils.findRequiredViewAsType(source, R.id.layout_money_1, "field 'layout_money_1'", TextView.class);
    target.layout_money_2 = Utils.findRequiredViewAsType(source, R.id.layout_money_2, "field 'layout_money_2'", TextView.class);
    target.layout_money_3 = Utils.findRequiredViewAsType(source, R.id.layout_money_3, "field 'layout_money_3'", TextView.class);
    target.layout_tv_time_1 = Utils.findRequiredViewAsType(source, R.id.layout_tv_time_1, "field 'layout_tv_time_1'", TextView.class);
    target.layout_tv_time_2 = Utils.findRequiredViewAsType(source, R.id.layout_tv_time_2, "field 'layout_tv_time_2'", TextView.class);
    target.layout_tv_time_3 = Utils.findRequiredViewAsType(source, R.id.layout_tv_time_3, "field 'layout_tv_time_3'", TextView.class);
    target.layout_further_datetime = Utils.findRequiredViewAsType(source, R.id.layout_further_datetime, "field 'layout_further_datetime'", RelativeLayout.class);
    target.layout_further_message = Utils.findRequiredViewAsType(source, R.id.layout_further_message, "field 'layout_further_message'", RelativeLayout.class);
    // The view with this id must be a SwitchButton from the controls library, or a subclass of it,
    // or the lookup throws.
    target.layout_switch_plan = Utils.findRequiredViewAsType(source, R.id.layout_switch_plan, "field 'layout_switch_plan'", SwitchButton.class);
    // After this line every bound field is set, before the activity's own setup reads them.
    target.layout_btn_confirm = Utils.findRequiredViewAsType(source, R.id.layout_btn_confirm, "field 'layout_btn_confirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayConfirmActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes a repeated unbind fail at the check above instead of
    // nulling the fields again.
    this.target = null;

    // After these lines, any code in PayConfirmActivity that still reads these fields gets null.
    target.layout_tv_pay_final = null;
    target.layout_et_money = null;
    target.layout_pay_update = null;
    target.layout_tv_inquiry_datetime_choice = null;
    target.layout_tv_money_total = null;
    target.layout_money_1 = null;
    target.layout_money_2 = null;
    target.layout_money_3 = null;
    target.layout_tv_time_1 = null;
    target.layout_tv_time_2 = null;
    target.layout_tv_time_3 = null;
    target.layout_further_datetime = null;
    target.layout_further_message = null;
    target.layout_switch_plan = null;
    target.layout_btn_confirm = null;
  }
}
