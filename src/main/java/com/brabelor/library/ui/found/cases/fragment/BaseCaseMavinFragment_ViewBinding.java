/*
 * Connects BaseCaseMavinFragment's empty-data view and pull-to-refresh list to the given layout
 * and clears both on unbind. Each lookup is a required lookup, so the layout must contain both
 * IDs.
 */
package com.brabelor.library.ui.found.cases.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.brabelor.library.R;
import com.brabelor.library.widgets.NormalNullDataView;

public class BaseCaseMavinFragment_ViewBinding implements Unbinder {
  private BaseCaseMavinFragment target;

  @UiThread
  public BaseCaseMavinFragment_ViewBinding(BaseCaseMavinFragment target, View source) {
    this.target = target;

    // The expected type is checked during the lookup, so a view of another class under this ID
    // fails here rather than later.
    target.layout_null_data_view = Utils.findRequiredViewAsType(source, R.id.layout_null_data_view, "field 'layout_null_data_view'", NormalNullDataView.class);
    target.layout_listview = Utils.findRequiredViewAsType(source, R.id.layout_listview, "field 'layout_listview'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseCaseMavinFragment target = this.target;
    // A second unbind throws, because the target was already set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releasing both views lets the old layout be freed after the fragment's view is destroyed.
    target.layout_null_data_view = null;
    target.layout_listview = null;
  }
}
