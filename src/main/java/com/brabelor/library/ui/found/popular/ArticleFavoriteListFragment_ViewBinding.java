/*
 * Fills ArticleFavoriteListFragment's two annotated view fields from an inflated view and clears
 * them again on unbind.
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

public class ArticleFavoriteListFragment_ViewBinding implements Unbinder {
  private ArticleFavoriteListFragment target;

  @UiThread
  public ArticleFavoriteListFragment_ViewBinding(ArticleFavoriteListFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the layout lacks this id or the view has another type, so
    // both views must exist in the fragment layout.
    target.layout_null_data_view = Utils.findRequiredViewAsType(source, R.id.layout_null_data_view, "field 'layout_null_data_view'", NormalNullDataView.class);
    target.layout_listview = Utils.findRequiredViewAsType(source, R.id.layout_listview, "field 'layout_listview'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleFavoriteListFragment target = this.target;
    // Unbinding is allowed once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_null_data_view = null;
    target.layout_listview = null;
  }
}
