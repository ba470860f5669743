/*
 * Connects the profile activity's view fields to the views with matching IDs in a root view, and
 * sets them back to null on unbind. The one-argument constructor uses the window's decor view as
 * the root. Each required lookup fails with an error naming the field when the view is missing or
 * has the wrong type, so a layout without one of these IDs cannot bind.
 */
package com.tw.evmeza.ui.chat.suffer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.controls.normalview.NormalTextSwitchView;
import com.tw.evmeza.R;
import com.brabelor.library.widgets.UserTopView;

public class SufferInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind(), and null here means the bindings have been cleared.
   */
  private SufferInfoActivity target;

  @UiThread
  public SufferInfoActivity_ViewBinding(SufferInfoActivity target) {
    // The whole window is the search root, so views anywhere in the activity layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SufferInfoActivity_ViewBinding(SufferInfoActivity target, View source) {
    this.target = target;

    target.layout_top = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layout_top'", UserTopView.class);
    target.layout_age = Utils.findRequiredViewAsType(source, R.id.layout_age, "field 'layout_age'", NormalTextImageRightView.class);
    target.layout_area = Utils.findRequiredViewAsType(source, R.id.layout_area, "field 'layout_area'", NormalTextImageRightView.class);
    target.layout_remark = Utils.findRequiredViewAsType(source, R.id.layout_remark, "field 'layout_remark'", NormalTextImageRightView.class);
    target.layout_group = Utils.findRequiredViewAsType(source, R.id.layout_group, "field 'layout_group'", NormalTextImageRightView.class);
    target.layout_super_love = Utils.findRequiredViewAsType(source, R.id.layout_super_love, "field 'layout_super_love'", NormalTextSwitchView.class);
    // Bound as a plain View, with no type cast.
    target.layout_img_menu = Utils.findRequiredView(source, R.id.layout_img_menu, "field 'layout_img_menu'");
    target.layout_img_back = Utils.findRequiredViewAsType(source, R.id.layout_img_back, "field 'layout_img_back'", ImageView.class);
    target.mLayoutFreeFollow = Utils.findRequiredViewAsType(source, R.id.layout_free_follow, "field 'mLayoutFreeFollow'", NormalTextImageRightView.class);
    target.layout_tv_normal_address_value = Utils.findRequiredViewAsType(source, R.id.layout_tv_normal_address_value, "field 'layout_tv_normal_address_value'", TextView.class);
    target.layout_send_message = Utils.findRequiredView(source, R.id.layout_send_message, "field 'layout_send_message'");
    target.layout_health_files = Utils.findRequiredView(source, R.id.layout_health_files, "field 'layout_health_files'");
    target.layout_to_doctor = Utils.findRequiredView(source, R.id.layout_to_doctor, "field 'layout_to_doctor'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SufferInfoActivity target = this.target;
    // A second unbind() throws IllegalStateException, because the target reference was cleared the
    // first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a repeated call fails before it touches the
    // activity.
    this.target = null;

    target.layout_top = null;
    target.layout_age = null;
    target.layout_area = null;
    target.layout_remark = null;
    target.layout_group = null;
    target.layout_super_love = null;
    target.layout_img_menu = null;
    target.layout_img_back = null;
    target.mLayoutFreeFollow = null;
    target.layout_tv_normal_address_value = null;
    target.layout_send_message = null;
    target.layout_health_files = null;
    target.layout_to_doctor = null;
  }
}
