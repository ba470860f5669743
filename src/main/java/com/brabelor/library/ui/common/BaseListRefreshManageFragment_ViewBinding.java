/*
 * Connects BaseListRefreshManageFragment to its layout. The constructor looks up each of the
 * twelve annotated views in source by ID and stores it, cast to its type, into the matching field,
 * and unbind clears the same twelve fields. One instance serves one target and can be unbound only
 * once.
 */
package com.brabelor.library.ui.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.pullrefreshview.PullToRefreshSwipeListView;
import com.brabelor.library.R;
import com.brabelor.library.widgets.NormalNullDataView;

public class BaseListRefreshManageFragment_ViewBinding implements Unbinder {
  private BaseListRefreshManageFragment target;

  @UiThread
  public BaseListRefreshManageFragment_ViewBinding(BaseListRefreshManageFragment target,
      View source) {
    // The target is kept so that unbind can reach the same fields later.
    this.target = target;

    // Each lookup throws, with a message naming the field, if the ID is absent or the view is of
    // another type, so the layout must contain all twelve views.
    target.mLayoutControl = Utils.findRequiredViewAsType(source, R.id.layout_control, "field 'mLayoutControl'", LinearLayout.class);
    target.layout_more_manage = Utils.findRequiredViewAsType(source, R.id.layout_more_manage, "field 'layout_more_manage'", RelativeLayout.class);
    target.mLayoutTvCount = Utils.findRequiredViewAsType(source, R.id.layout_tv_count, "field 'mLayoutTvCount'", TextView.class);
    target.mLayoutTvControl = Utils.findRequiredViewAsType(source, R.id.layout_tv_control, "field 'mLayoutTvControl'", TextView.class);
    target.layout_check = Utils.findRequiredViewAsType(source, R.id.layout_check, "field 'layout_check'", RelativeLayout.class);
    target.item_checkbox = Utils.findRequiredViewAsType(source, R.id.item_checkbox, "field 'item_checkbox'", CheckBox.class);
    target.layout_tv_cancel = Utils.findRequiredViewAsType(source, R.id.layout_tv_cancel, "field 'layout_tv_cancel'", TextView.class);
    target.layout_delete = Utils.findRequiredViewAsType(source, R.id.layout_delete, "field 'layout_delete'", RelativeLayout.class);
    target.layout_tv_choice_tooltip = Utils.findRequiredViewAsType(source, R.id.layout_tv_choice_tooltip, "field 'layout_tv_choice_tooltip'", TextView.class);
    target.layout_btn_delete = Utils.findRequiredViewAsType(source, R.id.layout_btn_delete, "field 'layout_btn_delete'", Button.class);
    target.mLayoutListview = Utils.findRequiredViewAsType(source, R.id.layout_listview, "field 'mLayoutListview'", PullToRefreshSwipeListView.class);
    target.mLayoutNullDataView = Utils.findRequiredViewAsType(source, R.id.layout_null_data_view, "field 'mLayoutNullDataView'", NormalNullDataView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseListRefreshManageFragment target = this.target;
    // A second unbind throws, because the first one clears the stored target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping every view reference keeps the fragment from holding on to its view hierarchy after
    // unbinding.
    target.mLayoutControl = null;
    target.layout_more_manage = null;
    target.mLayoutTvCount = null;
    target.mLayoutTvControl = null;
    target.layout_check = null;
    target.item_checkbox = null;
    target.layout_tv_cancel = null;
    target.layout_delete = null;
    target.layout_tv_choice_tooltip = null;
    target.layout_btn_delete = null;
    target.mLayoutListview = null;
    target.mLayoutNullDataView = null;
  }
}
