/*
 * Binds QuickInputActivity's two row views to the layout and releases them again. The one-argument
 * constructor searches from the window decor view. unbind clears the target before nulling the
 * fields, so calling it twice throws IllegalStateException.
 */
package com.tw.evmeza.ui.usercenter.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tw.evmeza.R;

public class QuickInputActivity_ViewBinding implements Unbinder {
  private QuickInputActivity target;

  @UiThread
  public QuickInputActivity_ViewBinding(QuickInputActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuickInputActivity_ViewBinding(QuickInputActivity target, View source) {
    this.target = target;

    // These are plain View lookups with no type cast, so only the id has to be present.
    target.layout_diagnose_result = Utils.findRequiredView(source, R.id.layout_diagnose_result, "field 'layout_diagnose_result'");
    target.layout_quick_reply = Utils.findRequiredView(source, R.id.layout_quick_reply, "field 'layout_quick_reply'");
  }

  @Override
  @CallSuper
  public void unbind() {
    QuickInputActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_diagnose_result = null;
    target.layout_quick_reply = null;
  }
}
