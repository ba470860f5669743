/*
 * Looks up each annotated view of BaseFreeAcademicActivity by ID in a root view, casts it to the
 * field's type, and clears all thirteen fields again in unbind. The single-argument constructor
 * uses the window's decor view as the root, so the activity's layout must already be set. Each
 * instance can be unbound once.
 */
package com.brabelor.library.ui.found.cases.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.brabelor.library.R;
import com.brabelor.library.widgets.NormalNullDataView;

public class BaseFreeAcademicActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private BaseFreeAcademicActivity target;

  @UiThread
  public BaseFreeAcademicActivity_ViewBinding(BaseFreeAcademicActivity target) {
    // Uses the decor view so the lookup covers the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseFreeAcademicActivity_ViewBinding(BaseFreeAcademicActivity target, View source) {
    this.target = target;

    // The required lookup throws, naming the quoted field, when the ID is absent from the root or
    // the view has another type.
    target.layoutListview = Utils.findRequiredViewAsType(source, R.id.layout_listview, "field 'layoutListview'", PullToRefreshListView.class);
    target.layoutNullDataView = Utils.findRequiredViewAsType(source, R.id.layout_null_data_view, "field 'layoutNullDataView'", NormalNullDataView.class);
    target.layout_download = Utils.findRequiredViewAsType(source, R.id.layout_download, "field 'layout_download'", LinearLayout.class);
    target.layout_type = Utils.findRequiredViewAsType(source, R.id.layout_type, "field 'layout_type'", LinearLayout.class);
    target.layout_tv_type = Utils.findRequiredViewAsType(source, R.id.layout_tv_type, "field 'layout_tv_type'", TextView.class);
    target.layout_tv_download_tooltip = Utils.findRequiredViewAsType(source, R.id.layout_tv_download_tooltip, "field 'layout_tv_download_tooltip'", TextView.class);
    target.layout_more_download = Utils.findRequiredViewAsType(source, R.id.layout_more_download, "field 'layout_more_download'", RelativeLayout.class);
    target.layout_tv_choice_tooltip = Utils.findRequiredViewAsType(source, R.id.layout_tv_choice_tooltip, "field 'layout_tv_choice_tooltip'", TextView.class);
    target.layout_btn_download = Utils.findRequiredViewAsType(source, R.id.layout_btn_download, "field 'layout_btn_download'", Button.class);
    target.layout_tv_cancel_more_download = Utils.findRequiredViewAsType(source, R.id.layout_tv_cancel_more_download, "field 'layout_tv_cancel_more_download'", TextView.class);
    target.mLayoutImgOrder = Utils.findRequiredViewAsType(source, R.id.layout_img_order, "field 'mLayoutImgOrder'", ImageView.class);
    target.mLayoutTextOrder = Utils.findRequiredViewAsType(source, R.id.layout_text_order, "field 'mLayoutTextOrder'", TextView.class);
    target.mLayoutOrder = Utils.findRequiredViewAsType(source, R.id.layout_order, "field 'mLayoutOrder'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseFreeAcademicActivity target = this.target;
    // A second unbind call fails here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.layoutListview = null;
    target.layoutNullDataView = null;
    target.layout_download = null;
    target.layout_type = null;
    target.layout_tv_type = null;
    target.layout_tv_download_tooltip = null;
    target.layout_more_download = null;
    target.layout_tv_choice_tooltip = null;
    target.layout_btn_download = null;
    target.layout_tv_cancel_more_download = null;
    target.mLayoutImgOrder = null;
    target.mLayoutTextOrder = null;
    target.mLayoutOrder = null;
  }
}
