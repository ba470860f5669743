/*
 * Binds PatientMedicalActivity's annotated view fields to views found under a root view and clears
 * them again on unbind. The one-argument constructor uses the window's decor view as that root.
 * Each lookup is required, so a missing id or a wrong view type fails when binding. unbind works
 * once; a second call throws IllegalStateException.
 */
package com.tw.evmeza.ui.patient;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.pullrefreshview.PullToRefreshSwipeListView;
import com.tw.evmeza.R;
import com.brabelor.library.widgets.NormalNullDataView;

public class PatientMedicalActivity_ViewBinding implements Unbinder {
  private PatientMedicalActivity target;

  @UiThread
  public PatientMedicalActivity_ViewBinding(PatientMedicalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PatientMedicalActivity_ViewBinding(PatientMedicalActivity target, View source) {
    this.target = target;

    // The quoted field names appear only in the error message raised when a view is missing or has
    // the wrong type.
    target.layout_tv_sex = Utils.findRequiredViewAsType(source, R.id.layout_tv_sex, "field 'layout_tv_sex'", TextView.class);
    target.layout_tv_age = Utils.findRequiredViewAsType(source, R.id.layout_tv_age, "field 'layout_tv_age'", TextView.class);
    target.layout_tv_gms = Utils.findRequiredViewAsType(source, R.id.layout_tv_gms, "field 'layout_tv_gms'", TextView.class);
    target.layoutListview = Utils.findRequiredViewAsType(source, R.id.layout_listview, "field 'layoutListview'", PullToRefreshSwipeListView.class);
    target.layoutNullDataView = Utils.findRequiredViewAsType(source, R.id.layout_null_data_view, "field 'layoutNullDataView'", NormalNullDataView.class);
    target.layout_drug_allergic = Utils.findRequiredView(source, R.id.layout_drug_allergic, "field 'layout_drug_allergic'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PatientMedicalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so the check above catches any later call.
    this.target = null;

    target.layout_tv_sex = null;
    target.layout_tv_age = null;
    target.layout_tv_gms = null;
    target.layoutListview = null;
    target.layoutNullDataView = null;
    target.layout_drug_allergic = null;
  }
}
