/*
 * Binds WorkAddActivity's four annotated view fields by id within a root view, which is the
 * window's decor view by default. unbind nulls those fields and clears the target first, so a
 * second unbind throws IllegalStateException.
 */
package com.tw.evmeza.ui.usercenter.userinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tw.evmeza.R;

public class WorkAddActivity_ViewBinding implements Unbinder {
  private WorkAddActivity target;

  @UiThread
  public WorkAddActivity_ViewBinding(WorkAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WorkAddActivity_ViewBinding(WorkAddActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a TextView, so a
    // layout mismatch fails at bind time.
    target.layout_tv_institution = Utils.findRequiredViewAsType(source, R.id.layout_tv_institution, "field 'layout_tv_institution'", TextView.class);
    target.layout_tv_department = Utils.findRequiredViewAsType(source, R.id.layout_tv_department, "field 'layout_tv_department'", TextView.class);
    // The two clickable rows are typed as plain View, so no cast check applies to them.
    target.layout_institution = Utils.findRequiredView(source, R.id.layout_institution, "field 'layout_institution'");
    target.layout_department = Utils.findRequiredView(source, R.id.layout_department, "field 'layout_department'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WorkAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_tv_institution = null;
    target.layout_tv_department = null;
    target.layout_institution = null;
    target.layout_department = null;
  }
}
