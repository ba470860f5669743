/*
 * Butter Knife binder for MobileActivity. It looks up each bound field's view in a view tree by id
 * and assigns it, and unbind sets those fields back to null.
 */
package com.brabelor.library.ui.usercenter.mobile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabelor.library.R;

public class MobileActivity_ViewBinding implements Unbinder {
  private MobileActivity target;

  @UiThread
  public MobileActivity_ViewBinding(MobileActivity target) {
    // When no root view is given, the activity window's decor view is searched, so the layout must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MobileActivity_ViewBinding(MobileActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has the wrong type. The
    // quoted field name is used in that error message.
    target.layout_et_mobile_old = Utils.findRequiredViewAsType(source, R.id.layout_et_mobile_old, "field 'layout_et_mobile_old'", EditText.class);
    target.layout_et_valid_old = Utils.findRequiredViewAsType(source, R.id.layout_et_valid_old, "field 'layout_et_valid_old'", EditText.class);
    target.layout_et_mobile_new = Utils.findRequiredViewAsType(source, R.id.layout_et_mobile_new, "field 'layout_et_mobile_new'", EditText.class);
    target.layout_et_valid_new = Utils.findRequiredViewAsType(source, R.id.layout_et_valid_new, "field 'layout_et_valid_new'", EditText.class);
    target.layout_get_validcode_new = Utils.findRequiredViewAsType(source, R.id.layout_get_validcode_new, "field 'layout_get_validcode_new'", RelativeLayout.class);
    target.layout_tv_valid_second_new = Utils.findRequiredViewAsType(source, R.id.layout_tv_valid_second_new, "field 'layout_tv_valid_second_new'", TextView.class);
    target.layout_get_validcode_old = Utils.findRequiredViewAsType(source, R.id.layout_get_validcode_old, "field 'layout_get_validcode_old'", RelativeLayout.class);
    target.layout_tv_valid_second_old = Utils.findRequiredViewAsType(source, R.id.layout_tv_valid_second_old, "field 'layout_tv_valid_second_old'", TextView.class);
    // These two fields are declared as plain View, so no type check is made.
    target.layout_tv_contact_customer = Utils.findRequiredView(source, R.id.layout_tv_contact_customer, "field 'layout_tv_contact_customer'");
    target.layout_update = Utils.findRequiredView(source, R.id.layout_update, "field 'layout_update'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MobileActivity target = this.target;
    // unbind works once. A second call throws because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_et_mobile_old = null;
    target.layout_et_valid_old = null;
    target.layout_et_mobile_new = null;
    target.layout_et_valid_new = null;
    target.layout_get_validcode_new = null;
    target.layout_tv_valid_second_new = null;
    target.layout_get_validcode_old = null;
    target.layout_tv_valid_second_old = null;
    target.layout_tv_contact_customer = null;
    target.layout_update = null;
  }
}
