/*
 * Butter Knife binder that fills the activity's two @BindView fields from the window's views and
 * sets them back to null on unbind.
 */
package com.tw.evmeza.ui.clinics.drugstore;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.tw.evmeza.R;
import com.brabelor.library.widgets.NormalNullDataView;

public class DrugStoreChildrenActivity_ViewBinding implements Unbinder {
  private DrugStoreChildrenActivity target;

  @UiThread
  public DrugStoreChildrenActivity_ViewBinding(DrugStoreChildrenActivity target) {
    // Uses the window's decor view as the root for lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DrugStoreChildrenActivity_ViewBinding(DrugStoreChildrenActivity target, View source) {
    this.target = target;
    // findRequiredViewAsType throws if the ID is missing or has another type, and its message
    // names the field.
    target.layoutListview = Utils.findRequiredViewAsType(source, R.id.layout_listview, "field 'layoutListview'", PullToRefreshListView.class);
    target.layoutNullDataView = Utils.findRequiredViewAsType(source, R.id.layout_null_data_view, "field 'layoutNullDataView'", NormalNullDataView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DrugStoreChildrenActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutListview = null;
    target.layoutNullDataView = null;
  }
}
