/*
 * Attaches PagerListFragment's null-data view and pull-to-refresh list to views inside the
 * fragment's layout, and detaches them on unbind. Only the two-argument constructor exists, so the
 * caller must pass the fragment's root view as source.
 */
package com.tw.evmeza.ui.learning.pager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.tw.evmeza.R;
import com.brabelor.library.widgets.NormalNullDataView;

public class PagerListFragment_ViewBinding implements Unbinder {
  private PagerListFragment target;

  @UiThread
  public PagerListFragment_ViewBinding(PagerListFragment target, View source) {
    this.target = target;

    // Both lookups search only under source. A missing id or a wrong type fails here, with the
    // quoted field name in the error.
    target.layout_null_data_view = Utils.findRequiredViewAsType(source, R.id.layout_null_data_view, "field 'layout_null_data_view'", NormalNullDataView.class);
    target.layout_listview = Utils.findRequiredViewAsType(source, R.id.layout_listview, "field 'layout_listview'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PagerListFragment target = this.target;
    // unbind may run once. It clears target first, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_null_data_view = null;
    target.layout_listview = null;
  }
}
