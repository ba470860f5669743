/*
 * Binds MyContactSettingActivity's three switch fields (contact, work, school) to views in its
 * layout and releases them again. Without an explicit root, the lookup starts at the activity
 * window's decor view. Each lookup requires the id to exist and the view to be a
 * NormalTextSwitchView, or ButterKnife throws. unbind clears the stored target and then nulls each
 * field.
 */
package com.tw.evmeza.ui.usercenter.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.normalview.NormalTextSwitchView;
import com.tw.evmeza.R;

public class MyContactSettingActivity_ViewBinding implements Unbinder {
  private MyContactSettingActivity target;

  @UiThread
  public MyContactSettingActivity_ViewBinding(MyContactSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyContactSettingActivity_ViewBinding(MyContactSettingActivity target, View source) {
    this.target = target;

    target.mLayoutContactView = Utils.findRequiredViewAsType(source, R.id.layout_contact_view, "field 'mLayoutContactView'", NormalTextSwitchView.class);
    target.mLayoutWorkView = Utils.findRequiredViewAsType(source, R.id.layout_work_view, "field 'mLayoutWorkView'", NormalTextSwitchView.class);
    target.mLayoutSchoolView = Utils.findRequiredViewAsType(source, R.id.layout_school_view, "field 'mLayoutSchoolView'", NormalTextSwitchView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyContactSettingActivity target = this.target;
    // A binding can be released only once; after the target is cleared, a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutContactView = null;
    target.mLayoutWorkView = null;
    target.mLayoutSchoolView = null;
  }
}
