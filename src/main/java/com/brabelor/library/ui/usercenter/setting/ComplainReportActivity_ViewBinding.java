/*
 * Connects ComplainReportActivity to its layout. The constructor finds the remark editor and the
 * submit button in the source view and assigns them to the activity's fields. unbind clears both
 * fields and detaches the binder from the activity. The one-argument form uses the window's decor
 * view as the source.
 */
package com.brabelor.library.ui.usercenter.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabelor.library.R;
import com.brabelor.library.widgets.MultiEditText;

public class ComplainReportActivity_ViewBinding implements Unbinder {
  private ComplainReportActivity target;

  @UiThread
  public ComplainReportActivity_ViewBinding(ComplainReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplainReportActivity_ViewBinding(ComplainReportActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the message.
    target.layout_et_remark = Utils.findRequiredViewAsType(source, R.id.layout_et_remark, "field 'layout_et_remark'", MultiEditText.class);
    target.layout_btn_submit = Utils.findRequiredViewAsType(source, R.id.layout_btn_submit, "field 'layout_btn_submit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplainReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_et_remark = null;
    target.layout_btn_submit = null;
  }
}
