/*
 * Binds WorkHandAddActivity's four annotated view fields by id within a root view, which is the
 * window's decor view by default. unbind nulls them after clearing the target, so a second call
 * throws IllegalStateException.
 */
package com.tw.evmeza.ui.usercenter.userinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tw.evmeza.R;

public class WorkHandAddActivity_ViewBinding implements Unbinder {
  private WorkHandAddActivity target;

  @UiThread
  public WorkHandAddActivity_ViewBinding(WorkHandAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkHandAddActivity_ViewBinding(WorkHandAddActivity target, View source) {
    this.target = target;

    // Typed lookups fail at bind time if the id is missing or the view has the wrong class, so
    // layout mismatches are caught early.
    target.layout_tv_area = Utils.findRequiredViewAsType(source, R.id.layout_tv_area, "field 'layout_tv_area'", TextView.class);
    target.layout_et_name = Utils.findRequiredViewAsType(source, R.id.layout_et_name, "field 'layout_et_name'", EditText.class);
    target.layout_popwindow = Utils.findRequiredView(source, R.id.layout_popwindow, "field 'layout_popwindow'");
    target.layout_area = Utils.findRequiredView(source, R.id.layout_area, "field 'layout_area'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkHandAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_tv_area = null;
    target.layout_et_name = null;
    target.layout_popwindow = null;
    target.layout_area = null;
  }
}
