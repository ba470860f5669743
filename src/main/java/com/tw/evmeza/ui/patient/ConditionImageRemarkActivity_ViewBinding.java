/*
 * Fills ConditionImageRemarkActivity's four view fields by looking up their IDs under a root view,
 * and clears them again on unbind.
 */
package com.tw.evmeza.ui.patient;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.pullrefreshview.PullToRefreshGridView;
import com.tw.evmeza.R;
import com.brabelor.library.widgets.NormalNullDataView;

public class ConditionImageRemarkActivity_ViewBinding implements Unbinder {
  private ConditionImageRemarkActivity target;

  @UiThread
  public ConditionImageRemarkActivity_ViewBinding(ConditionImageRemarkActivity target) {
    // With no root given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConditionImageRemarkActivity_ViewBinding(ConditionImageRemarkActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing ID or a view of another type fails here rather than
    // leaving a null field.
    target.layout_delete = Utils.findRequiredViewAsType(source, R.id.layout_delete, "field 'layout_delete'", RelativeLayout.class);
    target.layout_btn_upload = Utils.findRequiredViewAsType(source, R.id.layout_btn_upload, "field 'layout_btn_upload'", Button.class);
    target.layoutGridview = Utils.findRequiredViewAsType(source, R.id.layout_gridview, "field 'layoutGridview'", PullToRefreshGridView.class);
    target.layoutNullDataView = Utils.findRequiredViewAsType(source, R.id.layout_null_data_view, "field 'layoutNullDataView'", NormalNullDataView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConditionImageRemarkActivity target = this.target;
    // The target is cleared before the fields are nulled, so a second unbind throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_delete = null;
    target.layout_btn_upload = null;
    target.layoutGridview = null;
    target.layoutNullDataView = null;
  }
}
