/*
 * Connects MobileValidActivity's annotated view fields to views in a view tree and clears them
 * again. The one-argument constructor uses the activity window's decor view as the root. Each
 * lookup requires its id to be present and casts the view to the field's type, except
 * layout_update, which stays a plain View. unbind empties the target reference before nulling the
 * fields, so a second call throws IllegalStateException.
 */
package com.brabelor.library.ui.usercenter.password;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabelor.library.R;

public class MobileValidActivity_ViewBinding implements Unbinder {
  private MobileValidActivity target;

  @UiThread
  public MobileValidActivity_ViewBinding(MobileValidActivity target) {
    // The decor view is the root of the whole window, so every id in the content layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MobileValidActivity_ViewBinding(MobileValidActivity target, View source) {
    this.target = target;

    target.layout_et_mobile = Utils.findRequiredViewAsType(source, R.id.layout_et_mobile, "field 'layout_et_mobile'", EditText.class);
    target.layout_et_valid = Utils.findRequiredViewAsType(source, R.id.layout_et_valid, "field 'layout_et_valid'", EditText.class);
    target.layout_tv_contact_customer = Utils.findRequiredViewAsType(source, R.id.layout_tv_contact_customer, "field 'layout_tv_contact_customer'", TextView.class);
    target.layout_get_validcode = Utils.findRequiredViewAsType(source, R.id.layout_get_validcode, "field 'layout_get_validcode'", RelativeLayout.class);
    target.layout_tv_valid_second = Utils.findRequiredViewAsType(source, R.id.layout_tv_valid_second, "field 'layout_tv_valid_second'", TextView.class);
    target.layout_update = Utils.findRequiredView(source, R.id.layout_update, "field 'layout_update'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MobileValidActivity target = this.target;
    // A second unbind fails here because the reference was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_et_mobile = null;
    target.layout_et_valid = null;
    target.layout_tv_contact_customer = null;
    target.layout_get_validcode = null;
    target.layout_tv_valid_second = null;
    target.layout_update = null;
  }
}
