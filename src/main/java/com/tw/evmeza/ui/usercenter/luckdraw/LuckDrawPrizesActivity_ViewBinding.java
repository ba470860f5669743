/*
 * Binds the tab strip and pager of LuckDrawPrizesActivity, found under the window's decor view
 * unless another root is given, and sets both fields back to null in unbind. A second unbind
 * throws IllegalStateException because the target is already gone.
 */
package com.tw.evmeza.ui.usercenter.luckdraw;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.viewpager.CustomViewPager;
import com.tw.evmeza.R;

public class LuckDrawPrizesActivity_ViewBinding implements Unbinder {
  private LuckDrawPrizesActivity target;

  @UiThread
  public LuckDrawPrizesActivity_ViewBinding(LuckDrawPrizesActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LuckDrawPrizesActivity_ViewBinding(LuckDrawPrizesActivity target, View source) {
    this.target = target;

    // Both views are required. A missing id or a different view type makes the lookup throw while
    // the binding is being constructed.
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", CustomViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckDrawPrizesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.pager = null;
  }
}
