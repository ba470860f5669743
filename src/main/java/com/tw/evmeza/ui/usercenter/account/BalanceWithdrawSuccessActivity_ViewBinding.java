/*
 * Binds and unbinds the single timer TextView of BalanceWithdrawSuccessActivity, looking it up
 * under the decor view or a given root. A second unbind throws.
 */
package com.tw.evmeza.ui.usercenter.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tw.evmeza.R;

public class BalanceWithdrawSuccessActivity_ViewBinding implements Unbinder {
  private BalanceWithdrawSuccessActivity target;

  @UiThread
  public BalanceWithdrawSuccessActivity_ViewBinding(BalanceWithdrawSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BalanceWithdrawSuccessActivity_ViewBinding(BalanceWithdrawSuccessActivity target,
      View source) {
    this.target = target;

    // Throws if the layout has no layout_tv_timer, or if that view is not a TextView.
    target.layout_tv_timer = Utils.findRequiredViewAsType(source, R.id.layout_tv_timer, "field 'layout_tv_timer'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BalanceWithdrawSuccessActivity target = this.target;
    // Clearing target makes any later unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_tv_timer = null;
  }
}
