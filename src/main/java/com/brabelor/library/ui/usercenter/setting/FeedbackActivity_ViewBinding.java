/*
 * Connects FeedbackActivity to its layout. The constructor looks up the remark editor and the
 * submit button by id in the source view and stores them in the activity's fields, throwing if
 * either is missing or of the wrong type. unbind clears both fields.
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

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
    this.target = target;

    target.layout_et_remark = Utils.findRequiredViewAsType(source, R.id.layout_et_remark, "field 'layout_et_remark'", MultiEditText.class);
    target.layout_btn_submit = Utils.findRequiredViewAsType(source, R.id.layout_btn_submit, "field 'layout_btn_submit'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedbackActivity target = this.target;
    // The first call nulls target, so unbinding a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_et_remark = null;
    target.layout_btn_submit = null;
  }
}
