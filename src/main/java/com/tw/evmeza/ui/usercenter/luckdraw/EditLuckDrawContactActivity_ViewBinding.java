/*
 * Binds the five views of the lottery contact form into EditLuckDrawContactActivity's fields and
 * clears them again, following the ButterKnife binding pattern. The constructor must run before
 * unbind, and unbind works only once.
 */
package com.tw.evmeza.ui.usercenter.luckdraw;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.customview.NoShadowButton;
import com.tw.evmeza.R;

public class EditLuckDrawContactActivity_ViewBinding implements Unbinder {
  private EditLuckDrawContactActivity target;

  @UiThread
  public EditLuckDrawContactActivity_ViewBinding(EditLuckDrawContactActivity target) {
    // Searches from the window's decor view, so the ids may sit anywhere in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditLuckDrawContactActivity_ViewBinding(EditLuckDrawContactActivity target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the quoted field when the id is missing
    // or its view has another type.
    target.mLayoutEtMobile = Utils.findRequiredViewAsType(source, R.id.layout_et_mobile, "field 'mLayoutEtMobile'", EditText.class);
    target.mLayoutEtContact = Utils.findRequiredViewAsType(source, R.id.layout_et_contact, "field 'mLayoutEtContact'", EditText.class);
    target.mLayoutBtnSubmit = Utils.findRequiredViewAsType(source, R.id.layout_btn_submit, "field 'mLayoutBtnSubmit'", NoShadowButton.class);
    target.mLayutContentRoot = Utils.findRequiredViewAsType(source, R.id.layut_content_root, "field 'mLayutContentRoot'", LinearLayout.class);
    target.mLayoutTooltipView = Utils.findRequiredViewAsType(source, R.id.layout_tooltip_view, "field 'mLayoutTooltipView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditLuckDrawContactActivity target = this.target;
    // Clearing target before the fields makes any repeat call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutEtMobile = null;
    target.mLayoutEtContact = null;
    target.mLayoutBtnSubmit = null;
    target.mLayutContentRoot = null;
    target.mLayoutTooltipView = null;
  }
}
