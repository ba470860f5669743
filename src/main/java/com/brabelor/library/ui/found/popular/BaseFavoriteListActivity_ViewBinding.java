/*
 * Fills BaseFavoriteListActivity's tab strip, pager and tab container fields from its views, and
 * routes clicks on the right image view to clickRight(). unbind undoes all of it.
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

public class BaseFavoriteListActivity_ViewBinding implements Unbinder {
  private BaseFavoriteListActivity target;

  private View view2131493459;

  @UiThread
  public BaseFavoriteListActivity_ViewBinding(BaseFavoriteListActivity target) {
    // The window's decor view serves as the lookup root when no source view is given.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseFavoriteListActivity_ViewBinding(final BaseFavoriteListActivity target, View source) {
    this.target = target;

    View view;
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    // The pager must be a CustomViewPager, since the activity calls setPagingEnabled on it; a
    // different type makes this lookup throw.
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", CustomViewPager.class);
    target.layout_tab_view = Utils.findRequiredViewAsType(source, R.id.layout_tab_view, "field 'layout_tab_view'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.layout_img_right, "method 'clickRight'");
    // Stored so unbind can remove the listener from this view.
    view2131493459 = view;
    // Debouncing drops a quick second tap, so one double tap advances the pager by one page rather
    // than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickRight();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseFavoriteListActivity target = this.target;
    // Target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabs = null;
    target.pager = null;
    target.layout_tab_view = null;

    // Detaching the listener keeps later taps from reaching clickRight after the fields are
    // nulled.
    view2131493459.setOnClickListener(null);
    view2131493459 = null;
  }
}
