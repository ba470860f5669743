/*
 * ButterKnife binding that assigns WithdrawPwdActivity's set-password button and clears it on
 * unbind, which may run only once.
 */
package com.tw.evmeza.ui.usercenter.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tw.evmeza.R;

public class WithdrawPwdActivity_ViewBinding implements Unbinder {
  private WithdrawPwdActivity target;

  @UiThread
  public WithdrawPwdActivity_ViewBinding(WithdrawPwdActivity target) {
    // The decor view is the search root, so binding must follow setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WithdrawPwdActivity_ViewBinding(WithdrawPwdActivity target, View source) {
    this.target = target;

    target.layout_btn_set_pwd = Utils.findRequiredViewAsType(source, R.id.layout_btn_set_pwd, "field 'layout_btn_set_pwd'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WithdrawPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_btn_set_pwd = null;
  }
}
