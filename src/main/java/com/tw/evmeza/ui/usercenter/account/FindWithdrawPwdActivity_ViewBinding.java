/*
 * Finds the card list and button of FindWithdrawPwdActivity by ID and assigns them to its fields;
 * unbind sets both back to null.
 */
package com.tw.evmeza.ui.usercenter.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tw.evmeza.R;

public class FindWithdrawPwdActivity_ViewBinding implements Unbinder {
  private FindWithdrawPwdActivity target;

  @UiThread
  public FindWithdrawPwdActivity_ViewBinding(FindWithdrawPwdActivity target) {
    // Looks the views up under the activity's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindWithdrawPwdActivity_ViewBinding(FindWithdrawPwdActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is absent or the view is not of the stated class.
    target.layout_listView = Utils.findRequiredViewAsType(source, R.id.layout_listView, "field 'layout_listView'", ListView.class);
    target.layout_btn_add = Utils.findRequiredViewAsType(source, R.id.layout_btn_add, "field 'layout_btn_add'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindWithdrawPwdActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_listView = null;
    target.layout_btn_add = null;
  }
}
