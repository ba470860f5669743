/*
 * Wires TeacherRequestActivity to its layout. It looks up the four display views plus the reject
 * and agree buttons under the root view, and routes button clicks to clickReject and clickAgree
 * through debouncing listeners. unbind reverses this: it nulls the activity's fields, detaches
 * both click listeners, and throws if called a second time.
 */
package com.tw.evmeza.ui.usercenter.assistant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ag.controls.polygon_imageview.PolygonImageView;
import com.tw.evmeza.R;

public class TeacherRequestActivity_ViewBinding implements Unbinder {
  private TeacherRequestActivity target;

  /**
   * The button is kept here so unbind can remove its listener, because the activity has no field
   * for the buttons.
   */
  private View viewReject;

  private View viewAgree;

  @UiThread
  public TeacherRequestActivity_ViewBinding(TeacherRequestActivity target) {
    // The window's decor view serves as the root, so the activity's layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeacherRequestActivity_ViewBinding(final TeacherRequestActivity target, View source) {
    this.target = target;

    View view;
    target.layout_tv_percent = Utils.findRequiredViewAsType(source, R.id.layout_tv_percent, "field 'layout_tv_percent'", TextView.class);
    target.layout_img_head = Utils.findRequiredViewAsType(source, R.id.layout_img_head, "field 'layout_img_head'", PolygonImageView.class);
    target.layout_tv_name = Utils.findRequiredViewAsType(source, R.id.layout_tv_name, "field 'layout_tv_name'", TextView.class);
    target.layout_tv_msg = Utils.findRequiredViewAsType(source, R.id.layout_tv_msg, "field 'layout_tv_msg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_btn_reject, "method 'clickReject'");
    viewReject = view;
    // DebouncingOnClickListener filters rapid repeat taps, which keeps one tap from sending the
    // request more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickReject();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_btn_agree, "method 'clickAgree'");
    viewAgree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.clickAgree();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TeacherRequestActivity target = this.target;
    // This guard makes a second unbind fail loudly instead of silently nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_tv_percent = null;
    target.layout_img_head = null;
    target.layout_tv_name = null;
    target.layout_tv_msg = null;

    viewReject.setOnClickListener(null);
    viewReject = null;
    viewAgree.setOnClickListener(null);
    viewAgree = null;
  }
}
