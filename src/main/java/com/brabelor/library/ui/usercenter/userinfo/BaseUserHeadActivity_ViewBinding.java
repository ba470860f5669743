/*
 * Connects BaseUserHeadActivity's portrait image and change button to their views by resource ID,
 * and clears both fields again on unbind.
 */
package com.brabelor.library.ui.usercenter.userinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.customview.NoShadowButton;
import com.brabelor.library.R;

public class BaseUserHeadActivity_ViewBinding implements Unbinder {
  private BaseUserHeadActivity target;

  @UiThread
  public BaseUserHeadActivity_ViewBinding(BaseUserHeadActivity target) {
    // With no source view given, the activity window's decor view is the root that the lookups
    // search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseUserHeadActivity_ViewBinding(BaseUserHeadActivity target, View source) {
    this.target = target;

    // Butter Knife's required lookup fails at once if the view is missing or of another type,
    // rather than leaving a null field.
    target.mLayoutImgHead = Utils.findRequiredViewAsType(source, R.id.layout_img_head, "field 'mLayoutImgHead'", ImageView.class);
    target.mLayoutBtnChange = Utils.findRequiredViewAsType(source, R.id.layout_btn_change, "field 'mLayoutBtnChange'", NoShadowButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseUserHeadActivity target = this.target;
    // The first unbind clears target, so a second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutImgHead = null;
    target.mLayoutBtnChange = null;
  }
}
