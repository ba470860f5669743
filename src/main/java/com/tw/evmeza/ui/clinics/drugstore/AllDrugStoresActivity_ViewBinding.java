/*
 * Butter Knife binding that finds each annotated view of AllDrugStoresActivity by id under a root
 * view and assigns it to the matching field. A required view that is missing makes the lookup fail
 * with the field name in its message. unbind reverses the binding by nulling every field, and it
 * may be called only once.
 */
package com.tw.evmeza.ui.clinics.drugstore;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.tw.evmeza.R;
import com.brabelor.library.widgets.NormalNullDataView;

public class AllDrugStoresActivity_ViewBinding implements Unbinder {
  private AllDrugStoresActivity target;

  @UiThread
  public AllDrugStoresActivity_ViewBinding(AllDrugStoresActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllDrugStoresActivity_ViewBinding(AllDrugStoresActivity target, View source) {
    this.target = target;

    target.layout_tv_area_title = Utils.findRequiredViewAsType(source, R.id.layout_tv_area_title, "field 'layout_tv_area_title'", TextView.class);
    target.layout_img_area = Utils.findRequiredViewAsType(source, R.id.layout_img_area, "field 'layout_img_area'", ImageView.class);
    target.layout_tv_school_search_title = Utils.findRequiredViewAsType(source, R.id.layout_tv_school_search_title, "field 'layout_tv_school_search_title'", TextView.class);
    target.layout_school_area = Utils.findRequiredViewAsType(source, R.id.layout_school_area, "field 'layout_school_area'", ImageView.class);
    target.layout_buttons = Utils.findRequiredViewAsType(source, R.id.layout_buttons, "field 'layout_buttons'", RelativeLayout.class);
    target.layout_popwindow = Utils.findRequiredView(source, R.id.layout_popwindow, "field 'layout_popwindow'");
    target.layoutListview = Utils.findRequiredViewAsType(source, R.id.layout_listview, "field 'layoutListview'", PullToRefreshListView.class);
    target.layoutNullDataView = Utils.findRequiredViewAsType(source, R.id.layout_null_data_view, "field 'layoutNullDataView'", NormalNullDataView.class);
    target.layout_area = Utils.findRequiredView(source, R.id.layout_area, "field 'layout_area'");
    target.layout_school_search = Utils.findRequiredView(source, R.id.layout_school_search, "field 'layout_school_search'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AllDrugStoresActivity target = this.target;
    // A second unbind throws. The target reference is dropped before the fields are nulled, so
    // this binder no longer holds the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_tv_area_title = null;
    target.layout_img_area = null;
    target.layout_tv_school_search_title = null;
    target.layout_school_area = null;
    target.layout_buttons = null;
    target.layout_popwindow = null;
    target.layoutListview = null;
    target.layoutNullDataView = null;
    target.layout_area = null;
    target.layout_school_search = null;
  }
}
