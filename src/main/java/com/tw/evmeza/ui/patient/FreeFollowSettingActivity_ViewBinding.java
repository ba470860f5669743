/*
 * Looks up each view the activity declares with @BindView by its id inside a root view, casts it
 * to the field's type and stores it in the field, and later sets the same fields back to null.
 * Construction binds and unbind releases, and unbind can run only once per binding.
 */
package com.tw.evmeza.ui.patient;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.customview.MyGridView;
import com.ag.controls.customview.NoShadowButton;
import com.tw.evmeza.R;

public class FreeFollowSettingActivity_ViewBinding implements Unbinder {
  private FreeFollowSettingActivity target;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content must already be set
   * for the ids to be found.
   */
  @UiThread
  public FreeFollowSettingActivity_ViewBinding(FreeFollowSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FreeFollowSettingActivity_ViewBinding(FreeFollowSettingActivity target, View source) {
    this.target = target;

    target.mLayoutBtn1 = Utils.findRequiredViewAsType(source, R.id.layout_btn_1, "field 'mLayoutBtn1'", NoShadowButton.class);
    target.mLayoutImg1 = Utils.findRequiredViewAsType(source, R.id.layout_img_1, "field 'mLayoutImg1'", ImageView.class);
    target.mLayoutBtn2 = Utils.findRequiredViewAsType(source, R.id.layout_btn_2, "field 'mLayoutBtn2'", NoShadowButton.class);
    target.mLayoutImg2 = Utils.findRequiredViewAsType(source, R.id.layout_img_2, "field 'mLayoutImg2'", ImageView.class);
    target.mLayoutBtn3 = Utils.findRequiredViewAsType(source, R.id.layout_btn_3, "field 'mLayoutBtn3'", NoShadowButton.class);
    target.mLayoutImg3 = Utils.findRequiredViewAsType(source, R.id.layout_img_3, "field 'mLayoutImg3'", ImageView.class);
    target.mLayoutTvContentTooltip = Utils.findRequiredViewAsType(source, R.id.layout_tv_content_tooltip, "field 'mLayoutTvContentTooltip'", TextView.class);
    // This field is a plain View, so no cast is needed.
    target.mLayoutLine = Utils.findRequiredView(source, R.id.layout_line, "field 'mLayoutLine'");
    target.mLayoutTvContentMsg = Utils.findRequiredViewAsType(source, R.id.layout_tv_content_msg, "field 'mLayoutTvContentMsg'", TextView.class);
    target.mLayoutTooltip = Utils.findRequiredViewAsType(source, R.id.layout_tooltip, "field 'mLayoutTooltip'", RelativeLayout.class);
    target.mLayoutGridViewDay = Utils.findRequiredViewAsType(source, R.id.layout_gridView_day, "field 'mLayoutGridViewDay'", MyGridView.class);
    target.mLayoutGridViewMessage = Utils.findRequiredViewAsType(source, R.id.layout_gridView_message, "field 'mLayoutGridViewMessage'", MyGridView.class);
    target.mLayoutDayMessage = Utils.findRequiredViewAsType(source, R.id.layout_day_message, "field 'mLayoutDayMessage'", LinearLayout.class);
    target.mLayoutTvTopTooltip = Utils.findRequiredViewAsType(source, R.id.layout_tv_top_tooltip, "field 'mLayoutTvTopTooltip'", TextView.class);
    target.mLayoutTvTopTitle = Utils.findRequiredViewAsType(source, R.id.layout_tv_top_title, "field 'mLayoutTvTopTitle'", TextView.class);
  }

  /**
   * Drops every view reference so the activity no longer holds the layout after unbinding.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local and then cleared, so a second unbind fails with
    // IllegalStateException instead of silently nulling fields again.
    FreeFollowSettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutBtn1 = null;
    target.mLayoutImg1 = null;
    target.mLayoutBtn2 = null;
    target.mLayoutImg2 = null;
    target.mLayoutBtn3 = null;
    target.mLayoutImg3 = null;
    target.mLayoutTvContentTooltip = null;
    target.mLayoutLine = null;
    target.mLayoutTvContentMsg = null;
    target.mLayoutTooltip = null;
    target.mLayoutGridViewDay = null;
    target.mLayoutGridViewMessage = null;
    target.mLayoutDayMessage = null;
    target.mLayoutTvTopTooltip = null;
    target.mLayoutTvTopTitle = null;
  }
}
