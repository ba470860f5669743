/*
 * Connects ResetPwdActivity's two password fields and confirm view to a view tree, using the
 * window's decor view when no root is given. Every id must be present, and layout_ok stays a plain
 * View. unbind nulls the fields and can run only once; after that it throws IllegalStateException.
 */
package com.brabelor.library.ui.usercenter.password;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabelor.library.R;

public class ResetPwdActivity_ViewBinding implements Unbinder {
  private ResetPwdActivity target;

  @UiThread
  public ResetPwdActivity_ViewBinding(ResetPwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPwdActivity_ViewBinding(ResetPwdActivity target, View source) {
    this.target = target;

    target.layout_et_pwd = Utils.findRequiredViewAsType(source, R.id.layout_et_pwd, "field 'layout_et_pwd'", EditText.class);
    target.layout_et_pwd2 = Utils.findRequiredViewAsType(source, R.id.layout_et_pwd2, "field 'layout_et_pwd2'", EditText.class);
    target.layout_ok = Utils.findRequiredView(source, R.id.layout_ok, "field 'layout_ok'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first is what makes a repeated unbind fail on the check above.
    this.target = null;

    target.layout_et_pwd = null;
    target.layout_et_pwd2 = null;
    target.layout_ok = null;
  }
}
