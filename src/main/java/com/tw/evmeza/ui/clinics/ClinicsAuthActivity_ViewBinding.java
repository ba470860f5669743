/*
 * Looks up ClinicsAuthActivity's single list view by id and clears it on unbind. The first unbind
 * drops the target, so a second call throws.
 */
package com.tw.evmeza.ui.clinics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tw.evmeza.R;

public class ClinicsAuthActivity_ViewBinding implements Unbinder {
  private ClinicsAuthActivity target;

  @UiThread
  public ClinicsAuthActivity_ViewBinding(ClinicsAuthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClinicsAuthActivity_ViewBinding(ClinicsAuthActivity target, View source) {
    this.target = target;

    // Throws if the searched hierarchy has no view with this id or the view found is not a
    // ListView.
    target.layout_listView = Utils.findRequiredViewAsType(source, R.id.layout_listView, "field 'layout_listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClinicsAuthActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before nulling the field is what makes a repeated unbind fail.
    this.target = null;

    target.layout_listView = null;
  }
}
