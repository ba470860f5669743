/*
 * Connects AboutUSActivity to its layout. The constructor looks up the version TextView in the
 * source view and stores it in the activity field, and unbind clears that field again. The
 * one-argument constructor uses the window's decor view as the source.
 */
package com.brabelor.library.ui.usercenter.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabelor.library.R;

public class AboutUSActivity_ViewBinding implements Unbinder {
  private AboutUSActivity target;

  @UiThread
  public AboutUSActivity_ViewBinding(AboutUSActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutUSActivity_ViewBinding(AboutUSActivity target, View source) {
    this.target = target;

    target.layout_tv_version = Utils.findRequiredViewAsType(source, R.id.layout_tv_version, "field 'layout_tv_version'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutUSActivity target = this.target;
    // The first unbind nulls target, so a second call fails here instead of touching the activity
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_tv_version = null;
  }
}
