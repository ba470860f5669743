/*
 * Connects MedicineChoiceActivity's annotated view fields to views in its layout and clears them
 * again. The constructor finds each required view by ID and casts it, and unbind nulls the fields
 * and the stored target, so unbind works only once.
 */
package com.tw.evmeza.ui.clinics.medicine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.tw.evmeza.R;
import com.brabelor.library.widgets.NormalNullDataView;
import com.brabelor.library.widgets.NormalSearchView;

public class MedicineChoiceActivity_ViewBinding implements Unbinder {
  private MedicineChoiceActivity target;

  @UiThread
  public MedicineChoiceActivity_ViewBinding(MedicineChoiceActivity target) {
    // Uses the window's decor view as the root for every lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MedicineChoiceActivity_ViewBinding(MedicineChoiceActivity target, View source) {
    this.target = target;

    // Each lookup fails with a message naming the field if the layout lacks the ID or the view has
    // a different type.
    target.mLayoutSearchView = Utils.findRequiredViewAsType(source, R.id.layout_search_view, "field 'mLayoutSearchView'", NormalSearchView.class);
    target.mLayoutListview = Utils.findRequiredViewAsType(source, R.id.layout_listview, "field 'mLayoutListview'", PullToRefreshListView.class);
    target.mLayoutNullDataView = Utils.findRequiredViewAsType(source, R.id.layout_null_data_view, "field 'mLayoutNullDataView'", NormalNullDataView.class);
    target.mLayoutDrugCart = Utils.findRequiredViewAsType(source, R.id.layout_drug_cart, "field 'mLayoutDrugCart'", RelativeLayout.class);
    target.mLayoutDrugCartCircle = Utils.findRequiredViewAsType(source, R.id.layout_drug_cart_circle, "field 'mLayoutDrugCartCircle'", RelativeLayout.class);
    target.mLayoutTvDrugCount = Utils.findRequiredViewAsType(source, R.id.layout_tv_drug_count, "field 'mLayoutTvDrugCount'", TextView.class);
    target.mLayoutBtnComment = Utils.findRequiredViewAsType(source, R.id.layout_btn_comment, "field 'mLayoutBtnComment'", TextView.class);
    target.mLayoutBottomView = Utils.findRequiredViewAsType(source, R.id.layout_bottom_view, "field 'mLayoutBottomView'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicineChoiceActivity target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutSearchView = null;
    target.mLayoutListview = null;
    target.mLayoutNullDataView = null;
    target.mLayoutDrugCart = null;
    target.mLayoutDrugCartCircle = null;
    target.mLayoutTvDrugCount = null;
    target.mLayoutBtnComment = null;
    target.mLayoutBottomView = null;
  }
}
