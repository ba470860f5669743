/*
 * Fills AppUpdateDialog's two TextView fields by looking up required views under a root view,
 * which defaults to the dialog window's decor view, and clears them again on unbind.
 * Utils.findRequiredViewAsType fails when a view is missing or has another type, so the layout
 * must contain both ids.
 */
package com.brabelor.library.widgets.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabelor.library.R;

public class AppUpdateDialog_ViewBinding implements Unbinder {
  private AppUpdateDialog target;

  @UiThread
  public AppUpdateDialog_ViewBinding(AppUpdateDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppUpdateDialog_ViewBinding(AppUpdateDialog target, View source) {
    this.target = target;

    target.mLayoutTvUpdateContent = Utils.findRequiredViewAsType(source, R.id.layout_tv_update_content, "field 'mLayoutTvUpdateContent'", TextView.class);
    target.mLayoutTvUpdate = Utils.findRequiredViewAsType(source, R.id.layout_tv_update, "field 'mLayoutTvUpdate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppUpdateDialog target = this.target;
    // A second unbind throws, because target is set to null before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutTvUpdateContent = null;
    target.mLayoutTvUpdate = null;
  }
}
