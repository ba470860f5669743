/*
 * Connects CaseAudioFragment's two view fields to views in its inflated layout, and clears them
 * again on unbind.
 */
package com.brabelor.library.ui.found.cases.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.brabelor.library.R;
import com.brabelor.library.widgets.NormalNullDataView;

public class CaseAudioFragment_ViewBinding implements Unbinder {
  private CaseAudioFragment target;

  @UiThread
  public CaseAudioFragment_ViewBinding(CaseAudioFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is not found under source or the view has a
    // different type.
    target.layout_null_data_view = Utils.findRequiredViewAsType(source, R.id.layout_null_data_view, "field 'layout_null_data_view'", NormalNullDataView.class);
    target.layout_listview = Utils.findRequiredViewAsType(source, R.id.layout_listview, "field 'layout_listview'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CaseAudioFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind call throw instead of nulling the fields twice.
    this.target = null;

    target.layout_null_data_view = null;
    target.layout_listview = null;
  }
}
