/*
 * Connects the three annotated fields of BaseNewCaseIndexFragment to views under a given root. The
 * constructor finds each one by id and type, and unbind sets them back to null so the fragment
 * holds no references to those views.
 */
package com.brabelor.library.ui.found.learning;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.normalview.NormalTitleView;
import com.ag.controls.pullrefreshview.PullToRefreshScrollView;
import com.brabelor.library.R;

public class BaseNewCaseIndexFragment_ViewBinding implements Unbinder {
  private BaseNewCaseIndexFragment target;

  @UiThread
  public BaseNewCaseIndexFragment_ViewBinding(BaseNewCaseIndexFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or has another type, and names the field in the message.
    target.layoutTitleView = Utils.findRequiredViewAsType(source, R.id.layout_title_view, "field 'layoutTitleView'", NormalTitleView.class);
    target.mPullToRefreshScrollView = Utils.findRequiredViewAsType(source, R.id.layout_scrollView, "field 'mPullToRefreshScrollView'", PullToRefreshScrollView.class);
    target.layout_index_setting = Utils.findRequiredViewAsType(source, R.id.layout_index_setting, "field 'layout_index_setting'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseNewCaseIndexFragment target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTitleView = null;
    target.mPullToRefreshScrollView = null;
    target.layout_index_setting = null;
  }
}
