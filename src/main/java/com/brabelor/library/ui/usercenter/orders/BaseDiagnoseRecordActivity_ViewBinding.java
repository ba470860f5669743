/*
 * Butter Knife binder that assigns BaseDiagnoseRecordActivity's tabs and pager fields from a view
 * tree by id, and clears them again in unbind.
 */
package com.brabelor.library.ui.usercenter.orders;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.viewpager.CustomViewPager;
import com.brabelor.library.R;

public class BaseDiagnoseRecordActivity_ViewBinding implements Unbinder {
  private BaseDiagnoseRecordActivity target;

  @UiThread
  public BaseDiagnoseRecordActivity_ViewBinding(BaseDiagnoseRecordActivity target) {
    // The activity window's decor view is the search root, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseDiagnoseRecordActivity_ViewBinding(BaseDiagnoseRecordActivity target, View source) {
    this.target = target;

    // A missing id or a view of the wrong type throws, with the quoted field name in the error
    // message.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", CustomViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseDiagnoseRecordActivity target = this.target;
    // A second unbind throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.pager = null;
  }
}
