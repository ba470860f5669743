/*
 * ButterKnife binder that fills the activity's list and empty-data fields from its inflated views
 * and sets them back to null on unbind.
 */
package com.brabelor.library.ui.found.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.brabelor.library.R;
import com.brabelor.library.widgets.NormalNullDataView;

public class LearningShareMessageActivity_ViewBinding implements Unbinder {
  private LearningShareMessageActivity target;

  @UiThread
  public LearningShareMessageActivity_ViewBinding(LearningShareMessageActivity target) {
    // Without an explicit root, views are searched from the window's decor view, so the content
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LearningShareMessageActivity_ViewBinding(LearningShareMessageActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is missing or the view has another type, and names
    // the field in its message.
    target.layoutListview = Utils.findRequiredViewAsType(source, R.id.layout_listview, "field 'layoutListview'", PullToRefreshListView.class);
    target.layoutNullDataView = Utils.findRequiredViewAsType(source, R.id.layout_null_data_view, "field 'layoutNullDataView'", NormalNullDataView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LearningShareMessageActivity target = this.target;
    // A binder can be unbound only once; a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutListview = null;
    target.layoutNullDataView = null;
  }
}
