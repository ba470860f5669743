/*
 * Connects each view field that ChargeSettingActivity marks with @BindView to its view in the
 * activity's layout, and nulls them on unbind. Every lookup is required and type-checked, so a
 * missing or mistyped view fails during binding with the field name in the message.
 */
package com.tw.evmeza.ui.usercenter.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.customview.NoShadowButton;
import com.tw.evmeza.R;

public class ChargeSettingActivity_ViewBinding implements Unbinder {
  private ChargeSettingActivity target;

  @UiThread
  public ChargeSettingActivity_ViewBinding(ChargeSettingActivity target) {
    // Searches the whole window, starting from the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChargeSettingActivity_ViewBinding(ChargeSettingActivity target, View source) {
    this.target = target;

    target.mLayoutTvTopTooltip = Utils.findRequiredViewAsType(source, R.id.layout_tv_top_tooltip, "field 'mLayoutTvTopTooltip'", TextView.class);
    target.mLayoutTvTopTitle = Utils.findRequiredViewAsType(source, R.id.layout_tv_top_title, "field 'mLayoutTvTopTitle'", TextView.class);
    // Both mode buttons are looked up as NoShadowButton, so the layout must declare them with that
    // type.
    target.mLayoutBtnFreeLimit = Utils.findRequiredViewAsType(source, R.id.layout_btn_free_limit, "field 'mLayoutBtnFreeLimit'", NoShadowButton.class);
    target.mLayoutImgFreeLimit = Utils.findRequiredViewAsType(source, R.id.layout_img_free_limit, "field 'mLayoutImgFreeLimit'", ImageView.class);
    target.mLayoutBtnCharge = Utils.findRequiredViewAsType(source, R.id.layout_btn_charge, "field 'mLayoutBtnCharge'", NoShadowButton.class);
    target.mLayoutImgCharge = Utils.findRequiredViewAsType(source, R.id.layout_img_charge, "field 'mLayoutImgCharge'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeSettingActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The activity reference is dropped before the fields are cleared.
    this.target = null;

    target.mLayoutTvTopTooltip = null;
    target.mLayoutTvTopTitle = null;
    target.mLayoutBtnFreeLimit = null;
    target.mLayoutImgFreeLimit = null;
    target.mLayoutBtnCharge = null;
    target.mLayoutImgCharge = null;
  }
}
