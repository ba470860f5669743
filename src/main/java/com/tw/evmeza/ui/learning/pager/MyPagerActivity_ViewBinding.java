/*
 * Connects MyPagerActivity's tabs and pager fields to views in its layout and clears them again.
 * The one-argument constructor searches the window's decor view. unbind nulls the fields and may
 * run only once.
 */
package com.tw.evmeza.ui.learning.pager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.viewpager.CustomViewPager;
import com.tw.evmeza.R;

public class MyPagerActivity_ViewBinding implements Unbinder {
  private MyPagerActivity target;

  @UiThread
  public MyPagerActivity_ViewBinding(MyPagerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPagerActivity_ViewBinding(MyPagerActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType looks up the id and casts the view to the given type; the quoted
    // field name appears in its error if the view is absent or of another type.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", CustomViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPagerActivity target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.pager = null;
  }
}
