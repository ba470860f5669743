/*
 * ButterKnife binding for AllocateMedicalFeeActivity. It assigns the percent label and the grid,
 * and wires the percent row to getPercent and the OK button to clickOK through
 * DebouncingOnClickListener, which drops rapid repeat clicks. unbind nulls the fields, detaches
 * both listeners and may run only once.
 */
package com.tw.evmeza.ui.usercenter.assistant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tw.evmeza.R;

public class AllocateMedicalFeeActivity_ViewBinding implements Unbinder {
  private AllocateMedicalFeeActivity target;

  /**
   * Kept so unbind can detach the click listener from this view.
   */
  private View layoutPercentView;

  private View layoutBtnOkView;

  @UiThread
  public AllocateMedicalFeeActivity_ViewBinding(AllocateMedicalFeeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AllocateMedicalFeeActivity_ViewBinding(final AllocateMedicalFeeActivity target, View source) {
    this.target = target;

    View view;
    target.layout_tv_percent = Utils.findRequiredViewAsType(source, R.id.layout_tv_percent, "field 'layout_tv_percent'", TextView.class);
    target.layout_gridview = Utils.findRequiredViewAsType(source, R.id.layout_gridview, "field 'layout_gridview'", GridView.class);
    // The description string names the method in the error raised when the view is missing.
    view = Utils.findRequiredView(source, R.id.layout_percent, "method 'getPercent'");
    layoutPercentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getPercent();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_btn_ok, "method 'clickOK'");
    layoutBtnOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickOK();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AllocateMedicalFeeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_tv_percent = null;
    target.layout_gridview = null;

    // Removing the listeners stops a later click from calling into an unbound activity.
    layoutPercentView.setOnClickListener(null);
    layoutPercentView = null;
    layoutBtnOkView.setOnClickListener(null);
    layoutBtnOkView = null;
  }
}
