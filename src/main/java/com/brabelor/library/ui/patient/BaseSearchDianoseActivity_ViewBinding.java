/*
 * Butter Knife binding that fills the three @BindView fields of BaseSearchDianoseActivity from a
 * view tree and later clears them. The one-argument constructor uses the window's decor view as
 * the root. unbind works once; a second call throws IllegalStateException.
 */
package com.brabelor.library.ui.patient;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.pullrefreshview.PullToRefreshSwipeListView;
import com.brabelor.library.R;
import com.brabelor.library.widgets.NormalNullDataView;
import com.brabelor.library.widgets.NormalSearchView;

public class BaseSearchDianoseActivity_ViewBinding implements Unbinder {
  private BaseSearchDianoseActivity target;

  @UiThread
  public BaseSearchDianoseActivity_ViewBinding(BaseSearchDianoseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseSearchDianoseActivity_ViewBinding(BaseSearchDianoseActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent or the view has another
    // type, so layout mismatches fail at bind time.
    target.layout_null_data_view = Utils.findRequiredViewAsType(source, R.id.layout_null_data_view, "field 'layout_null_data_view'", NormalNullDataView.class);
    target.layout_search_view = Utils.findRequiredViewAsType(source, R.id.layout_search_view, "field 'layout_search_view'", NormalSearchView.class);
    target.layout_listview = Utils.findRequiredViewAsType(source, R.id.layout_listview, "field 'layout_listview'", PullToRefreshSwipeListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseSearchDianoseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields so any later unbind call hits the already-cleared check.
    this.target = null;

    target.layout_null_data_view = null;
    target.layout_search_view = null;
    target.layout_listview = null;
  }
}
