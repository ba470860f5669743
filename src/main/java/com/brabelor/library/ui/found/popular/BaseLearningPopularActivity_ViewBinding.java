/*
 * Binds the empty-data view and pull-to-refresh list of a BaseLearningPopularActivity by resource
 * id, and clears both fields again on unbind.
 */
package com.brabelor.library.ui.found.popular;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.brabelor.library.R;
import com.brabelor.library.widgets.NormalNullDataView;

public class BaseLearningPopularActivity_ViewBinding implements Unbinder {
  private BaseLearningPopularActivity target;

  @UiThread
  public BaseLearningPopularActivity_ViewBinding(BaseLearningPopularActivity target) {
    // Without an explicit root, views are looked up from the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseLearningPopularActivity_ViewBinding(BaseLearningPopularActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type.
    target.layout_null_data_view = Utils.findRequiredViewAsType(source, R.id.layout_null_data_view, "field 'layout_null_data_view'", NormalNullDataView.class);
    target.layoutListview = Utils.findRequiredViewAsType(source, R.id.layout_listview, "field 'layoutListview'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseLearningPopularActivity target = this.target;
    // Unbinding a second time throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_null_data_view = null;
    target.layoutListview = null;
  }
}
