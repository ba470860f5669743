/*
 * Fills BindMobileActivity's view fields from its layout and clears them on unbind. The
 * one-argument constructor searches the activity window's decor view, and the two-argument one
 * looks up each field by id in the given view. findRequiredViewAsType throws, naming the field, if
 * a view is missing or of another type. After unbind the fields are null, and a second unbind
 * throws.
 */
package com.brabelor.library.ui.usercenter.mobile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabelor.library.R;

public class BindMobileActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as already cleared.
   */
  private BindMobileActivity target;

  @UiThread
  public BindMobileActivity_ViewBinding(BindMobileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindMobileActivity_ViewBinding(BindMobileActivity target, View source) {
    this.target = target;

    target.layout_et_mobile = Utils.findRequiredViewAsType(source, R.id.layout_et_mobile, "field 'layout_et_mobile'", EditText.class);
    target.layout_et_valid = Utils.findRequiredViewAsType(source, R.id.layout_et_valid, "field 'layout_et_valid'", EditText.class);
    target.layout_get_validcode = Utils.findRequiredViewAsType(source, R.id.layout_get_validcode, "field 'layout_get_validcode'", RelativeLayout.class);
    target.layout_tv_valid_second = Utils.findRequiredViewAsType(source, R.id.layout_tv_valid_second, "field 'layout_tv_valid_second'", TextView.class);
    target.layout_btn_check = Utils.findRequiredViewAsType(source, R.id.layout_btn_check, "field 'layout_btn_check'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindMobileActivity target = this.target;
    // A repeated unbind ends here with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_et_mobile = null;
    target.layout_et_valid = null;
    target.layout_get_validcode = null;
    target.layout_tv_valid_second = null;
    target.layout_btn_check = null;
  }
}
