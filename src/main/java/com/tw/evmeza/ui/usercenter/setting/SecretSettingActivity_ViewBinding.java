/*
 * Binds SecretSettingActivity's two row views to views found under the given root, which defaults
 * to the window decor view. A missing id makes ButterKnife throw. unbind nulls the target first,
 * so a repeat call throws IllegalStateException.
 */
package com.tw.evmeza.ui.usercenter.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tw.evmeza.R;

public class SecretSettingActivity_ViewBinding implements Unbinder {
  private SecretSettingActivity target;

  @UiThread
  public SecretSettingActivity_ViewBinding(SecretSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SecretSettingActivity_ViewBinding(SecretSettingActivity target, View source) {
    this.target = target;

    target.layout_my_contact = Utils.findRequiredView(source, R.id.layout_my_contact, "field 'layout_my_contact'");
    target.layout_black_list = Utils.findRequiredView(source, R.id.layout_black_list, "field 'layout_black_list'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SecretSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_my_contact = null;
    target.layout_black_list = null;
  }
}
