/*
 * Fills FreeFollowActivity's two row fields by ID from a root view, and nulls them on unbind.
 */
package com.tw.evmeza.ui.patient;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.normalview.NormalTextImageRightView;
import com.tw.evmeza.R;

public class FreeFollowActivity_ViewBinding implements Unbinder {
  private FreeFollowActivity target;

  @UiThread
  public FreeFollowActivity_ViewBinding(FreeFollowActivity target) {
    // Defaults the search root to the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreeFollowActivity_ViewBinding(FreeFollowActivity target, View source) {
    this.target = target;

    target.mLayoutFollowSetting = Utils.findRequiredViewAsType(source, R.id.layout_follow_setting, "field 'mLayoutFollowSetting'", NormalTextImageRightView.class);
    target.mLayoutUpdateAll = Utils.findRequiredViewAsType(source, R.id.layout_update_all, "field 'mLayoutUpdateAll'", NormalTextImageRightView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FreeFollowActivity target = this.target;
    // Clearing the target first makes a second unbind throw instead of repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutFollowSetting = null;
    target.mLayoutUpdateAll = null;
  }
}
