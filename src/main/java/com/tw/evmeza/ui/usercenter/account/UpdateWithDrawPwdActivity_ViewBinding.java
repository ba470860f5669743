/*
 * ButterKnife binding for UpdateWithDrawPwdActivity. The constructor finds its seven views under a
 * root view and assigns them to the activity's package-visible fields. findRequiredView fails at
 * bind time if an id is missing, and findRequiredViewAsType also fails if the type differs. unbind
 * nulls every field and may run only once.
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

import com.tw.evmeza.R;

public class UpdateWithDrawPwdActivity_ViewBinding implements Unbinder {
  private UpdateWithDrawPwdActivity target;

  @UiThread
  public UpdateWithDrawPwdActivity_ViewBinding(UpdateWithDrawPwdActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateWithDrawPwdActivity_ViewBinding(UpdateWithDrawPwdActivity target, View source) {
    this.target = target;

    target.layout_tv_old_pwd = Utils.findRequiredViewAsType(source, R.id.layout_tv_old_pwd, "field 'layout_tv_old_pwd'", TextView.class);
    target.layout_old_pwd = Utils.findRequiredViewAsType(source, R.id.layout_old_pwd, "field 'layout_old_pwd'", RelativeLayout.class);
    target.layout_et_old_pwd = Utils.findRequiredViewAsType(source, R.id.layout_et_old_pwd, "field 'layout_et_old_pwd'", EditText.class);
    target.layout_et_pwd = Utils.findRequiredViewAsType(source, R.id.layout_et_pwd, "field 'layout_et_pwd'", EditText.class);
    target.layout_et_pwd2 = Utils.findRequiredViewAsType(source, R.id.layout_et_pwd2, "field 'layout_et_pwd2'", EditText.class);
    target.layout_tv_forget_pwd = Utils.findRequiredViewAsType(source, R.id.layout_tv_forget_pwd, "field 'layout_tv_forget_pwd'", TextView.class);
    // The OK button only needs to be a View, so no type check is made.
    target.layout_btn_ok = Utils.findRequiredView(source, R.id.layout_btn_ok, "field 'layout_btn_ok'");
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateWithDrawPwdActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_tv_old_pwd = null;
    target.layout_old_pwd = null;
    target.layout_et_old_pwd = null;
    target.layout_et_pwd = null;
    target.layout_et_pwd2 = null;
    target.layout_tv_forget_pwd = null;
    target.layout_btn_ok = null;
  }
}
