/*
 * Binds the tab strip, pager and tab container of a BasePopularListActivity, and wires taps on
 * layout_img_right to clickRight. unbind clears the fields and detaches that listener; a second
 * call throws.
 */
package com.brabelor.library.ui.found.popular;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ag.controls.viewpager.CustomViewPager;
import com.brabelor.library.R;

public class BasePopularListActivity_ViewBinding implements Unbinder {
  private BasePopularListActivity target;

  /**
   * Keeps the clicked view so unbind can remove its listener later.
   */
  private View view2131493459;

  @UiThread
  public BasePopularListActivity_ViewBinding(BasePopularListActivity target) {
    // Lookups start from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BasePopularListActivity_ViewBinding(final BasePopularListActivity target, View source) {
    this.target = target;

    View view;
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", CustomViewPager.class);
    target.layout_tab_view = Utils.findRequiredViewAsType(source, R.id.layout_tab_view, "field 'layout_tab_view'", RelativeLayout.class);
    // The view is required; binding throws if the layout lacks it.
    view = Utils.findRequiredView(source, R.id.layout_img_right, "method 'clickRight'");
    view2131493459 = view;
    // The debouncing listener drops a repeat tap that arrives while an earlier one is still
    // pending, so the pager does not jump two tabs at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickRight();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BasePopularListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.pager = null;
    target.layout_tab_view = null;

    // Removing the listener stops the view from keeping a reference to the activity after unbind.
    view2131493459.setOnClickListener(null);
    view2131493459 = null;
  }
}
