/*
 * Connects BaseCaseDemoFragment's four view fields to the views in the given layout and clears
 * them again on unbind. Each lookup is a required lookup, so the layout must contain every one of
 * these IDs.
 */
package com.brabelor.library.ui.found.cases.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.brabelor.library.R;
import com.brabelor.library.widgets.NormalNullDataView;

public class BaseCaseDemoFragment_ViewBinding implements Unbinder {
  private BaseCaseDemoFragment target;

  @UiThread
  public BaseCaseDemoFragment_ViewBinding(BaseCaseDemoFragment target, View source) {
    this.target = target;

    target.layout_filter = Utils.findRequiredViewAsType(source, R.id.layout_filter, "field 'layout_filter'", NormalTextImageRightView.class);
    target.layout_null_data_view = Utils.findRequiredViewAsType(source, R.id.layout_null_data_view, "field 'layout_null_data_view'", NormalNullDataView.class);
    target.layout_line = Utils.findRequiredView(source, R.id.layout_line, "field 'layout_line'");
    target.layout_listview = Utils.findRequiredViewAsType(source, R.id.layout_listview, "field 'layout_listview'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseCaseDemoFragment target = this.target;
    // unbind works once per binding; a second call throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the old view tree once it is
    // destroyed.
    target.layout_filter = null;
    target.layout_null_data_view = null;
    target.layout_line = null;
    target.layout_listview = null;
  }
}
