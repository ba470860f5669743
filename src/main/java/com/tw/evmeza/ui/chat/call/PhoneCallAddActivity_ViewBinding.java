/*
 * Binds the cancel text and the mobile number input of a PhoneCallAddActivity, and clears them on
 * unbind. The one-argument constructor searches the window's decor view. unbind throws if called a
 * second time.
 */
package com.tw.evmeza.ui.chat.call;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tw.evmeza.R;

public class PhoneCallAddActivity_ViewBinding implements Unbinder {
  private PhoneCallAddActivity target;

  @UiThread
  public PhoneCallAddActivity_ViewBinding(PhoneCallAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneCallAddActivity_ViewBinding(PhoneCallAddActivity target, View source) {
    this.target = target;

    // Throws, naming the field, if the id is missing or the view is not of the expected type.
    target.mLayoutTvCancel = Utils.findRequiredViewAsType(source, R.id.layout_tv_cancel, "field 'mLayoutTvCancel'", TextView.class);
    target.mLayoutEtMobile = Utils.findRequiredViewAsType(source, R.id.layout_et_mobile, "field 'mLayoutEtMobile'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneCallAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind hit the check above.
    this.target = null;

    target.mLayoutTvCancel = null;
    target.mLayoutEtMobile = null;
  }
}
