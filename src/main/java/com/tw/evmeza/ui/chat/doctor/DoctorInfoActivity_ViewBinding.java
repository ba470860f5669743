/*
 * Binds the views of DoctorInfoActivity by resource ID and clears them again. The one-argument
 * constructor searches the activity's window decor view, and the two-argument one fills each field
 * from the root it is given. unbind nulls every field it set.
 */
package com.tw.evmeza.ui.chat.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.controls.normalview.NormalTextSwitchView;
import com.tw.evmeza.R;
import com.brabelor.library.widgets.ChatRecordFileView;
import com.brabelor.library.widgets.UserTopView;

public class DoctorInfoActivity_ViewBinding implements Unbinder {
  private DoctorInfoActivity target;

  @UiThread
  public DoctorInfoActivity_ViewBinding(DoctorInfoActivity target) {
    // Uses the whole window as the search root, so it has to run after the activity's layout is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DoctorInfoActivity_ViewBinding(DoctorInfoActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing ID or a view of another type fails here with the field
    // name in the message, instead of leaving a null field.
    target.layout_top = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layout_top'", UserTopView.class);
    target.layout_remark = Utils.findRequiredViewAsType(source, R.id.layout_remark, "field 'layout_remark'", NormalTextImageRightView.class);
    target.layout_group = Utils.findRequiredViewAsType(source, R.id.layout_group, "field 'layout_group'", NormalTextImageRightView.class);
    target.layout_super_love = Utils.findRequiredViewAsType(source, R.id.layout_super_love, "field 'layout_super_love'", NormalTextSwitchView.class);
    target.layout_chat_files = Utils.findRequiredViewAsType(source, R.id.layout_chat_files, "field 'layout_chat_files'", ChatRecordFileView.class);
    // The menu and the three rows are bound as plain View with no cast.
    target.layout_img_menu = Utils.findRequiredView(source, R.id.layout_img_menu, "field 'layout_img_menu'");
    target.layout_img_back = Utils.findRequiredViewAsType(source, R.id.layout_img_back, "field 'layout_img_back'", ImageView.class);
    target.layout_doctor_summary = Utils.findRequiredView(source, R.id.layout_doctor_summary, "field 'layout_doctor_summary'");
    target.layout_to_doctor = Utils.findRequiredView(source, R.id.layout_to_doctor, "field 'layout_to_doctor'");
    target.layout_send_message = Utils.findRequiredView(source, R.id.layout_send_message, "field 'layout_send_message'");
  }

  @Override
  @CallSuper
  public void unbind() {
    DoctorInfoActivity target = this.target;
    // A second unbind throws instead of doing nothing. target is cleared before the fields so the
    // binding keeps no reference to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_top = null;
    target.layout_remark = null;
    target.layout_group = null;
    target.layout_super_love = null;
    target.layout_chat_files = null;
    target.layout_img_menu = null;
    target.layout_img_back = null;
    target.layout_doctor_summary = null;
    target.layout_to_doctor = null;
    target.layout_send_message = null;
  }
}
