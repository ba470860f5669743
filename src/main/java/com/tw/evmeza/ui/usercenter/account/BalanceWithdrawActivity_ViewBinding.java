/*
 * Connects the eight view fields of BalanceWithdrawActivity to views in its layout, and clears
 * them again. The one-argument constructor searches the activity's decor view; the two-argument
 * one searches any root it is given. unbind nulls the fields once and throws on a second call.
 */
package com.tw.evmeza.ui.usercenter.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.customview.NetImageView;
import com.ag.controls.customview.NoShadowButton;
import com.tw.evmeza.R;

public class BalanceWithdrawActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is null after unbind, which is how a repeated unbind is detected.
   */
  private BalanceWithdrawActivity target;

  @UiThread
  public BalanceWithdrawActivity_ViewBinding(BalanceWithdrawActivity target) {
    // The decor view is the root of the whole window, so every ID from the activity's content
    // layout can be found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalanceWithdrawActivity_ViewBinding(BalanceWithdrawActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing or the view is not of the given class.
    // The quoted field name goes into that error message.
    target.layout_et_balance = Utils.findRequiredViewAsType(source, R.id.layout_et_balance, "field 'layout_et_balance'", EditText.class);
    target.layout_tv_balance = Utils.findRequiredViewAsType(source, R.id.layout_tv_balance, "field 'layout_tv_balance'", TextView.class);
    target.layout_account_add = Utils.findRequiredViewAsType(source, R.id.layout_account_add, "field 'layout_account_add'", RelativeLayout.class);
    target.layout_account_current = Utils.findRequiredViewAsType(source, R.id.layout_account_current, "field 'layout_account_current'", RelativeLayout.class);
    target.layout_img_bank = Utils.findRequiredViewAsType(source, R.id.layout_img_bank, "field 'layout_img_bank'", NetImageView.class);
    target.layout_tv_account_type = Utils.findRequiredViewAsType(source, R.id.layout_tv_account_type, "field 'layout_tv_account_type'", TextView.class);
    target.layout_tv_account = Utils.findRequiredViewAsType(source, R.id.layout_tv_account, "field 'layout_tv_account'", TextView.class);
    target.layout_btn_withdraw = Utils.findRequiredViewAsType(source, R.id.layout_btn_withdraw, "field 'layout_btn_withdraw'", NoShadowButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A local copy is taken before the field is cleared, so the views can still be released below.
    BalanceWithdrawActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity holds no references to its views.
    target.layout_et_balance = null;
    target.layout_tv_balance = null;
    target.layout_account_add = null;
    target.layout_account_current = null;
    target.layout_img_bank = null;
    target.layout_tv_account_type = null;
    target.layout_tv_account = null;
    target.layout_btn_withdraw = null;
  }
}
