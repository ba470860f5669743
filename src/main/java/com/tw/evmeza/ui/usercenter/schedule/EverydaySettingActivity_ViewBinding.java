/*
 * Binds EverydaySettingActivity's four annotated view fields by looking up each id in the given
 * root view and checking its type, with the activity's decor view as the default root. unbind
 * nulls those fields and the stored target, so it may run only once per binding.
 */
package com.tw.evmeza.ui.usercenter.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.normalview.NormalTextSwitchView;
import com.tw.evmeza.R;

public class EverydaySettingActivity_ViewBinding implements Unbinder {
  private EverydaySettingActivity target;

  @UiThread
  public EverydaySettingActivity_ViewBinding(EverydaySettingActivity target) {
    // Uses the window's decor view as the root so that every view in the activity's content can be
    // found by id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EverydaySettingActivity_ViewBinding(EverydaySettingActivity target, View source) {
    this.target = target;

    target.layout_listview = Utils.findRequiredViewAsType(source, R.id.layout_listview, "field 'layout_listview'", ListView.class);
    target.layout_switch_button = Utils.findRequiredViewAsType(source, R.id.layout_switch_button, "field 'layout_switch_button'", NormalTextSwitchView.class);
    target.layout_open_clock = Utils.findRequiredViewAsType(source, R.id.layout_open_clock, "field 'layout_open_clock'", RelativeLayout.class);
    target.layout_img_notice_me = Utils.findRequiredViewAsType(source, R.id.layout_img_notice_me, "field 'layout_img_notice_me'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EverydaySettingActivity target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_listview = null;
    target.layout_switch_button = null;
    target.layout_open_clock = null;
    target.layout_img_notice_me = null;
  }
}
