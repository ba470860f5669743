/*
 * Binds the record button and list view of RecordRemarkActivity to views found by id under a root
 * view, and nulls them again on unbind.
 */
package com.tw.evmeza.ui.patient;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tw.evmeza.R;

public class RecordRemarkActivity_ViewBinding implements Unbinder {
  private RecordRemarkActivity target;

  @UiThread
  public RecordRemarkActivity_ViewBinding(RecordRemarkActivity target) {
    // The decor view serves as root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecordRemarkActivity_ViewBinding(RecordRemarkActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent or has another view
    // type.
    target.mLayoutBtnRecord = Utils.findRequiredViewAsType(source, R.id.layout_btn_record, "field 'mLayoutBtnRecord'", LinearLayout.class);
    target.mLayoutListView = Utils.findRequiredViewAsType(source, R.id.layout_listView, "field 'mLayoutListView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecordRemarkActivity target = this.target;
    // Unbinding twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutBtnRecord = null;
    target.mLayoutListView = null;
  }
}
