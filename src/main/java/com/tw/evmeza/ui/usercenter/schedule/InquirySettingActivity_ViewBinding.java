/*
 * Binds InquirySettingActivity's list, labels and duration row to their views and routes clicks on
 * four views to its handlers. Six views are only looked up, type-checked and stored into activity
 * fields; the duration row is both stored and wired to clinicsMinute, the schedule entry calls
 * everydaySetting, and two separate money views both call moneySetting. The private view fields
 * exist so unbind can detach those four listeners after nulling the activity fields.
 */
package com.tw.evmeza.ui.usercenter.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ag.controls.normalview.NormalTextImageRightView;
import com.tw.evmeza.R;

public class InquirySettingActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private InquirySettingActivity target;

  private View clinicsMinuteView;

  private View everydaySettingView;

  private View moneySettingView;

  private View moneySettingContentView;

  @UiThread
  public InquirySettingActivity_ViewBinding(InquirySettingActivity target) {
    // The window's decor view is the root searched for every id below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InquirySettingActivity_ViewBinding(final InquirySettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the requested
    // class.
    target.layout_listview_everyday = Utils.findRequiredViewAsType(source, R.id.layout_listview_everyday, "field 'layout_listview_everyday'", ListView.class);
    target.layout_tv_money = Utils.findRequiredViewAsType(source, R.id.layout_tv_money, "field 'layout_tv_money'", TextView.class);
    target.layout_tv_default_time = Utils.findRequiredViewAsType(source, R.id.layout_tv_default_time, "field 'layout_tv_default_time'", TextView.class);
    target.layout_tv_image_text = Utils.findRequiredViewAsType(source, R.id.layout_tv_image_text, "field 'layout_tv_image_text'", TextView.class);
    target.layout_tv_video = Utils.findRequiredViewAsType(source, R.id.layout_tv_video, "field 'layout_tv_video'", TextView.class);
    target.layout_tv_minute_money_toolip = Utils.findRequiredViewAsType(source, R.id.layout_tv_minute_money_toolip, "field 'layout_tv_minute_money_toolip'", TextView.class);
    // The duration row is the one view that is both an activity field and a click source.
    view = Utils.findRequiredView(source, R.id.layout_clinics_minute, "field 'layout_clinics_minute' and method 'clinicsMinute'");
    target.layout_clinics_minute = Utils.castView(view, R.id.layout_clinics_minute, "field 'layout_clinics_minute'", NormalTextImageRightView.class);
    clinicsMinuteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clinicsMinute();
      }
    });
    // The schedule entry is not stored in the activity; this private field is its only reference,
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.layout_everyday_setting, "method 'everydaySetting'");
    everydaySettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.everydaySetting();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_money_setting, "method 'moneySetting'");
    moneySettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moneySetting();
      }
    });
    // This second money view calls the same handler, so either view opens the money editor with
    // the same data.
    view = Utils.findRequiredView(source, R.id.layout_money_setting_content, "method 'moneySetting'");
    moneySettingContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.moneySetting();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InquirySettingActivity target = this.target;
    // Repeated unbind throws because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_listview_everyday = null;
    target.layout_tv_money = null;
    target.layout_tv_default_time = null;
    target.layout_tv_image_text = null;
    target.layout_tv_video = null;
    target.layout_tv_minute_money_toolip = null;
    target.layout_clinics_minute = null;

    // Only the four clickable views need their listeners removed; the other views just had their
    // activity fields cleared above.
    clinicsMinuteView.setOnClickListener(null);
    clinicsMinuteView = null;
    everydaySettingView.setOnClickListener(null);
    everydaySettingView = null;
    moneySettingView.setOnClickListener(null);
    moneySettingView = null;
    moneySettingContentView.setOnClickListener(null);
    moneySettingContentView = null;
  }
}
