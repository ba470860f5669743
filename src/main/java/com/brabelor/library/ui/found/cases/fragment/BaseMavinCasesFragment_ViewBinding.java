/*
 * Connects BaseMavinCasesFragment's ListView and empty-data view to the given layout and clears
 * both on unbind. Each lookup is a required lookup, so the layout must contain both IDs.
 */
package com.brabelor.library.ui.found.cases.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabelor.library.R;
import com.brabelor.library.widgets.NormalNullDataView;

public class BaseMavinCasesFragment_ViewBinding implements Unbinder {
  private BaseMavinCasesFragment target;

  @UiThread
  public BaseMavinCasesFragment_ViewBinding(BaseMavinCasesFragment target, View source) {
    this.target = target;

    // The list is looked up as a plain ListView, which matches the non-refreshing list that
    // fragment uses.
    target.layout_listview = Utils.findRequiredViewAsType(source, R.id.layout_listview, "field 'layout_listview'", ListView.class);
    target.layout_null_data_view = Utils.findRequiredViewAsType(source, R.id.layout_null_data_view, "field 'layout_null_data_view'", NormalNullDataView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseMavinCasesFragment target = this.target;
    // A second unbind throws an IllegalStateException instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing both fields drops the fragment's hold on views from a destroyed layout.
    target.layout_listview = null;
    target.layout_null_data_view = null;
  }
}
