/*
 * Binds PagerBoxActivity's list view and empty-data view by id from the given view, which defaults
 * to the window's decor view. unbind sets both fields to null.
 */
package com.tw.evmeza.ui.learning;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.tw.evmeza.R;
import com.brabelor.library.widgets.NormalNullDataView;

public class PagerBoxActivity_ViewBinding implements Unbinder {
  private PagerBoxActivity target;

  @UiThread
  public PagerBoxActivity_ViewBinding(PagerBoxActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PagerBoxActivity_ViewBinding(PagerBoxActivity target, View source) {
    this.target = target;

    target.layoutListview = Utils.findRequiredViewAsType(source, R.id.layout_listview, "field 'layoutListview'", PullToRefreshListView.class);
    target.layoutNullDataView = Utils.findRequiredViewAsType(source, R.id.layout_null_data_view, "field 'layoutNullDataView'", NormalNullDataView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PagerBoxActivity target = this.target;
    // Unbinding twice throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutListview = null;
    target.layoutNullDataView = null;
  }
}
