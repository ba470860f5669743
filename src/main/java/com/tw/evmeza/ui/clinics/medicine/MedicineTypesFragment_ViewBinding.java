/*
 * Fills the fragment's list, grid and empty-data view fields from the given view by ID, and clears
 * them again on unbind.
 */
package com.tw.evmeza.ui.clinics.medicine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tw.evmeza.R;
import com.brabelor.library.widgets.NormalNullDataView;

public class MedicineTypesFragment_ViewBinding implements Unbinder {
  private MedicineTypesFragment target;

  @UiThread
  public MedicineTypesFragment_ViewBinding(MedicineTypesFragment target, View source) {
    this.target = target;

    target.mLayoutListView = Utils.findRequiredViewAsType(source, R.id.layout_listView, "field 'mLayoutListView'", ListView.class);
    target.mLayoutGridView = Utils.findRequiredViewAsType(source, R.id.layout_gridView, "field 'mLayoutGridView'", GridView.class);
    target.mLayoutNullDataView = Utils.findRequiredViewAsType(source, R.id.layout_null_data_view, "field 'mLayoutNullDataView'", NormalNullDataView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicineTypesFragment target = this.target;
    // Calling unbind twice fails here; clearing target first makes any later call fail in the same
    // way.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutListView = null;
    target.mLayoutGridView = null;
    target.mLayoutNullDataView = null;
  }
}
