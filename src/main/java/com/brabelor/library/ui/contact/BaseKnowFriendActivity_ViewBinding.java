/*
 * Butter Knife view binding that assigns the list view and the empty-data view of the know-friend
 * screen and nulls both on a single allowed unbind. The one-argument constructor searches the
 * window's decor view.
 */
package com.brabelor.library.ui.contact;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.pullrefreshview.PullToRefreshSwipeListView;
import com.brabelor.library.R;
import com.brabelor.library.widgets.NormalNullDataView;

public class BaseKnowFriendActivity_ViewBinding implements Unbinder {
  private BaseKnowFriendActivity target;

  @UiThread
  public BaseKnowFriendActivity_ViewBinding(BaseKnowFriendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseKnowFriendActivity_ViewBinding(BaseKnowFriendActivity target, View source) {
    this.target = target;

    target.layoutListview = Utils.findRequiredViewAsType(source, R.id.layout_listview, "field 'layoutListview'", PullToRefreshSwipeListView.class);
    target.layoutNullDataView = Utils.findRequiredViewAsType(source, R.id.layout_null_data_view, "field 'layoutNullDataView'", NormalNullDataView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseKnowFriendActivity target = this.target;
    // Throws if unbind was already called once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutListview = null;
    target.layoutNullDataView = null;
  }
}
