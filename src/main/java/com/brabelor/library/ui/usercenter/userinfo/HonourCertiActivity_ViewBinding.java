/*
 * Connects HonourCertiActivity's pull-to-refresh grid and its empty-data view to their views by
 * resource ID, and clears both fields again on unbind.
 */
package com.brabelor.library.ui.usercenter.userinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.pullrefreshview.PullToRefreshGridView;
import com.brabelor.library.R;
import com.brabelor.library.widgets.NormalNullDataView;

public class HonourCertiActivity_ViewBinding implements Unbinder {
  private HonourCertiActivity target;

  @UiThread
  public HonourCertiActivity_ViewBinding(HonourCertiActivity target) {
    // With no source view given, the activity window's decor view is the root that the lookups
    // search.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HonourCertiActivity_ViewBinding(HonourCertiActivity target, View source) {
    this.target = target;

    // Butter Knife's required lookup fails at once if the view is missing or of another type.
    target.layoutGridView = Utils.findRequiredViewAsType(source, R.id.layout_gridView, "field 'layoutGridView'", PullToRefreshGridView.class);
    target.layoutNullDataView = Utils.findRequiredViewAsType(source, R.id.layout_null_data_view, "field 'layoutNullDataView'", NormalNullDataView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HonourCertiActivity target = this.target;
    // The first unbind clears target, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutGridView = null;
    target.layoutNullDataView = null;
  }
}
