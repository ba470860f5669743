/*
 * Looks up the three views that MedicineRecommendActivity uses for its advice note, medicine list
 * and recommend button, and assigns them to its fields; unbind clears them again.
 */
package com.tw.evmeza.ui.clinics.medicine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.customview.MyListView;
import com.ag.controls.customview.NoShadowButton;
import com.tw.evmeza.R;
import com.brabelor.library.widgets.DoctorConditionView;

public class MedicineRecommendActivity_ViewBinding implements Unbinder {
  private MedicineRecommendActivity target;

  @UiThread
  public MedicineRecommendActivity_ViewBinding(MedicineRecommendActivity target) {
    // With only the activity given, the window's decor view is the root searched for the views.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MedicineRecommendActivity_ViewBinding(MedicineRecommendActivity target, View source) {
    this.target = target;

    // Each lookup is required and typed, so a missing ID or a view of another class fails here
    // instead of at first use.
    target.mLayoutDoctorAdvise = Utils.findRequiredViewAsType(source, R.id.layout_doctor_advise, "field 'mLayoutDoctorAdvise'", DoctorConditionView.class);
    target.mLayoutListView = Utils.findRequiredViewAsType(source, R.id.layout_listView, "field 'mLayoutListView'", MyListView.class);
    target.mLayoutBtnRecommend = Utils.findRequiredViewAsType(source, R.id.layout_btn_recommend, "field 'mLayoutBtnRecommend'", NoShadowButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicineRecommendActivity target = this.target;
    // The target is dropped before the fields are cleared, so a second unbind throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutDoctorAdvise = null;
    target.mLayoutListView = null;
    target.mLayoutBtnRecommend = null;
  }
}
