/*
 * Fills the activity's tab pager and drug store icon fields from its view tree by ID, and clears
 * them again on unbind.
 */
package com.tw.evmeza.ui.clinics.medicine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.normalview.NormalTabPagerView;
import com.tw.evmeza.R;

public class MedicineTypesActivity_ViewBinding implements Unbinder {
  private MedicineTypesActivity target;

  @UiThread
  public MedicineTypesActivity_ViewBinding(MedicineTypesActivity target) {
    // With no root given, the window's decor view is searched, so the whole activity layout is
    // covered.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MedicineTypesActivity_ViewBinding(MedicineTypesActivity target, View source) {
    this.target = target;

    // Each lookup requires the view to exist and be of the given type; the quoted field name
    // appears in the error when it does not.
    target.mLayoutTabPager = Utils.findRequiredViewAsType(source, R.id.layout_tabPager, "field 'mLayoutTabPager'", NormalTabPagerView.class);
    target.layout_img_drugstore = Utils.findRequiredViewAsType(source, R.id.layout_img_drugstore, "field 'layout_img_drugstore'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicineTypesActivity target = this.target;
    // A second unbind call fails here because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutTabPager = null;
    target.layout_img_drugstore = null;
  }
}
