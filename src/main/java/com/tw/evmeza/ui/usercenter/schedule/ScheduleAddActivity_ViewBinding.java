/*
 * Connects ScheduleAddActivity to its layout: it finds the five required input views and wires
 * four click targets to startDate, endDate, delete and save through debouncing listeners. Each
 * clickable view is kept in a field so unbind can detach its listener. unbind then nulls the
 * activity's view fields, and it throws if it is called a second time.
 */
package com.tw.evmeza.ui.usercenter.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ag.controls.switchbutton.SwitchButton;
import com.tw.evmeza.R;

public class ScheduleAddActivity_ViewBinding implements Unbinder {
  private ScheduleAddActivity target;

  private View startDateView;

  private View endDateView;

  private View deleteView;

  private View saveView;

  @UiThread
  public ScheduleAddActivity_ViewBinding(ScheduleAddActivity target) {
    // The single-argument form searches the activity window's decor view for every bound id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScheduleAddActivity_ViewBinding(final ScheduleAddActivity target, View source) {
    this.target = target;

    target.layout_et_schedule_subject = Utils.findRequiredViewAsType(source, R.id.layout_et_schedule_subject, "field 'layout_et_schedule_subject'", EditText.class);
    target.layout_et_remark = Utils.findRequiredViewAsType(source, R.id.layout_et_remark, "field 'layout_et_remark'", EditText.class);
    target.layout_tv_start_date = Utils.findRequiredViewAsType(source, R.id.layout_tv_start_date, "field 'layout_tv_start_date'", TextView.class);
    target.layout_tv_end_date = Utils.findRequiredViewAsType(source, R.id.layout_tv_end_date, "field 'layout_tv_end_date'", TextView.class);
    target.layout_switch_remind = Utils.findRequiredViewAsType(source, R.id.layout_switch_remind, "field 'layout_switch_remind'", SwitchButton.class);
    View view;
    // Each required lookup fails with the given description if the id is missing from the layout.
    // The local view variable is reused for all four click targets.
    view = Utils.findRequiredView(source, R.id.layout_start_date, "method 'startDate'");
    startDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.startDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_end_date, "method 'endDate'");
    endDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.endDate();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_btn_delete, "method 'delete'");
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.delete();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_btn_save, "method 'save'");
    saveView = view;
    // The save button in layout_buttons calls the same save method as the title-bar action set in
    // add mode.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.save();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ScheduleAddActivity target = this.target;
    // target is nulled right after this check, so calling unbind twice throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_et_schedule_subject = null;
    target.layout_et_remark = null;
    target.layout_tv_start_date = null;
    target.layout_tv_end_date = null;
    target.layout_switch_remind = null;

    // Listeners are removed before the references are dropped, so the views stop calling into the
    // activity.
    startDateView.setOnClickListener(null);
    startDateView = null;
    endDateView.setOnClickListener(null);
    endDateView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
