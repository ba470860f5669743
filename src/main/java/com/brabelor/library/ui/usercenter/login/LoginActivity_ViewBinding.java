/*
 * Fills LoginActivity's view fields from the layout and clears them again. The one-argument
 * constructor searches the activity window's decor view; the two-argument one looks up each field
 * by id in the given view. findRequiredViewAsType fails with an exception naming the field when
 * the view is missing or of another type. unbind nulls every field and may be called only once.
 */
package com.brabelor.library.ui.usercenter.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabelor.library.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; set to null by unbind, which is how a second unbind is detected.
   */
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    target.layout_et_no = Utils.findRequiredViewAsType(source, R.id.layout_et_no, "field 'layout_et_no'", EditText.class);
    target.layout_et_pwd = Utils.findRequiredViewAsType(source, R.id.layout_et_pwd, "field 'layout_et_pwd'", EditText.class);
    target.layout_login = Utils.findRequiredViewAsType(source, R.id.layout_login, "field 'layout_login'", RelativeLayout.class);
    target.layout_wx_login = Utils.findRequiredViewAsType(source, R.id.layout_wx_login, "field 'layout_wx_login'", RelativeLayout.class);
    target.layout_scrollView = Utils.findRequiredViewAsType(source, R.id.layout_scrollView, "field 'layout_scrollView'", ScrollView.class);
    target.mLayoutTvFindpwd = Utils.findRequiredViewAsType(source, R.id.layout_tv_findpwd, "field 'mLayoutTvFindpwd'", TextView.class);
    target.mLayoutTvRegister = Utils.findRequiredViewAsType(source, R.id.layout_tv_register, "field 'mLayoutTvRegister'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second call finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity no longer holds these views after unbinding.
    target.layout_et_no = null;
    target.layout_et_pwd = null;
    target.layout_login = null;
    target.layout_wx_login = null;
    target.layout_scrollView = null;
    target.mLayoutTvFindpwd = null;
    target.mLayoutTvRegister = null;
  }
}
