/*
 * Binds the tabs and pager fields of PrescriptRecordActivity to views found by id under a root
 * view, and clears them again on unbind.
 */
package com.tw.evmeza.ui.patient;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.viewpager.CustomViewPager;
import com.tw.evmeza.R;

public class PrescriptRecordActivity_ViewBinding implements Unbinder {
  private PrescriptRecordActivity target;

  @UiThread
  public PrescriptRecordActivity_ViewBinding(PrescriptRecordActivity target) {
    // Uses the window's decor view as root, so the activity's content must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PrescriptRecordActivity_ViewBinding(PrescriptRecordActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent or has another view
    // type.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", CustomViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PrescriptRecordActivity target = this.target;
    // A second unbind throws, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.pager = null;
  }
}
