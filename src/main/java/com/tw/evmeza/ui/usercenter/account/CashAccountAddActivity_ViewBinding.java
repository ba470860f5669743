/*
 * Connects the six view fields of CashAccountAddActivity to views in its layout, and clears them
 * in unbind. The lookup root is the decor view or a root passed in. A second unbind throws.
 */
package com.tw.evmeza.ui.usercenter.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tw.evmeza.R;

public class CashAccountAddActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; a repeated unbind is detected by this.
   */
  private CashAccountAddActivity target;

  @UiThread
  public CashAccountAddActivity_ViewBinding(CashAccountAddActivity target) {
    // Looks the views up under the activity's decor view, the root of the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashAccountAddActivity_ViewBinding(CashAccountAddActivity target, View source) {
    this.target = target;

    // Throws if the ID is missing or the view has the wrong class. The quoted field name is used
    // in the error.
    target.layout_et_bank = Utils.findRequiredViewAsType(source, R.id.layout_et_bank, "field 'layout_et_bank'", EditText.class);
    target.layout_et_truename = Utils.findRequiredViewAsType(source, R.id.layout_et_truename, "field 'layout_et_truename'", TextView.class);
    target.layout_et_idcard = Utils.findRequiredViewAsType(source, R.id.layout_et_idcard, "field 'layout_et_idcard'", TextView.class);
    target.layout_et_mobile = Utils.findRequiredViewAsType(source, R.id.layout_et_mobile, "field 'layout_et_mobile'", TextView.class);
    target.layout_btn_save = Utils.findRequiredViewAsType(source, R.id.layout_btn_save, "field 'layout_btn_save'", Button.class);
    target.layout_tv_valid_tooltip = Utils.findRequiredViewAsType(source, R.id.layout_tv_valid_tooltip, "field 'layout_tv_valid_tooltip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashAccountAddActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases every view reference the activity holds.
    target.layout_et_bank = null;
    target.layout_et_truename = null;
    target.layout_et_idcard = null;
    target.layout_et_mobile = null;
    target.layout_btn_save = null;
    target.layout_tv_valid_tooltip = null;
  }
}
