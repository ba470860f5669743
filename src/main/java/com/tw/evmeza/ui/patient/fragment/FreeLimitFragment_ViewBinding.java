/*
 * Connects a FreeLimitFragment to its layout with Butter Knife and later releases those links. The
 * constructor looks up each required view in the root view by resource ID and writes it into the
 * matching fragment field. unbind() nulls the same fields and the stored fragment. The constructor
 * must run on an inflated root view before the fragment reads any of these fields, and unbind()
 * may run only once per binding.
 */
package com.tw.evmeza.ui.patient.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.customview.MyGridView;
import com.tw.evmeza.R;

/**
 * Holds the fragment until unbind(), and uses it as the marker that the bindings are still live.
 */
public class FreeLimitFragment_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until the first unbind(). A null value means the bindings
   * were already cleared.
   */
  private FreeLimitFragment target;

  /**
   * Fills every view field in one pass, in layout order. The quoted field description is what
   * Butter Knife puts in its error when an ID is missing from source or the view has the wrong
   * type, so a layout change fails here, not at first use.
   */
  @UiThread
  public FreeLimitFragment_ViewBinding(FreeLimitFragment target, View source) {
    this.target = target;

    // Each lookup casts to the field's widget type. For example, layout_gridView_day must be a
    // MyGridView, or binding fails.
    target.mLayoutTvContentTooltip = Utils.findRequiredViewAsType(source, R.id.layout_tv_content_tooltip, "field 'mLayoutTvContentTooltip'", TextView.class);
    target.mLayoutGridView = Utils.findRequiredViewAsType(source, R.id.layout_gridView_day, "field 'mLayoutGridView'", MyGridView.class);
    target.mLayoutContentTop = Utils.findRequiredViewAsType(source, R.id.layout_content_top, "field 'mLayoutContentTop'", LinearLayout.class);
    target.mLayoutTvContentMore = Utils.findRequiredViewAsType(source, R.id.layout_tv_content_more, "field 'mLayoutTvContentMore'", TextView.class);
    target.mLayoutCheckbox = Utils.findRequiredViewAsType(source, R.id.layout_checkbox, "field 'mLayoutCheckbox'", CheckBox.class);
    target.mLayoutTv1 = Utils.findRequiredViewAsType(source, R.id.layout_tv_1, "field 'mLayoutTv1'", TextView.class);
    target.mLayoutTv2 = Utils.findRequiredViewAsType(source, R.id.layout_tv_2, "field 'mLayoutTv2'", TextView.class);
    target.mLayoutFreeLimit = Utils.findRequiredViewAsType(source, R.id.layout_free_limit, "field 'mLayoutFreeLimit'", RelativeLayout.class);
    target.mLayoutCheckboxAll = Utils.findRequiredViewAsType(source, R.id.layout_checkbox_all, "field 'mLayoutCheckboxAll'", CheckBox.class);
    target.mLayoutTvAll1 = Utils.findRequiredViewAsType(source, R.id.layout_tv_all_1, "field 'mLayoutTvAll1'", TextView.class);
    target.mLayoutTvAll2 = Utils.findRequiredViewAsType(source, R.id.layout_tv_all_2, "field 'mLayoutTvAll2'", TextView.class);
    target.mLayoutAllUsers = Utils.findRequiredViewAsType(source, R.id.layout_all_users, "field 'mLayoutAllUsers'", RelativeLayout.class);
    target.mLayoutCheckboxPart = Utils.findRequiredViewAsType(source, R.id.layout_checkbox_part, "field 'mLayoutCheckboxPart'", CheckBox.class);
    target.mLayoutTvPart1 = Utils.findRequiredViewAsType(source, R.id.layout_tv_part_1, "field 'mLayoutTvPart1'", TextView.class);
    target.mLayoutTvPart2 = Utils.findRequiredViewAsType(source, R.id.layout_tv_part_2, "field 'mLayoutTvPart2'", TextView.class);
    target.mLayoutTvPart3 = Utils.findRequiredViewAsType(source, R.id.layout_tv_part_3, "field 'mLayoutTvPart3'", TextView.class);
    target.mLayoutImgPart3 = Utils.findRequiredViewAsType(source, R.id.layout_img_part_3, "field 'mLayoutImgPart3'", ImageView.class);
    target.mLayoutImgRightPart = Utils.findRequiredViewAsType(source, R.id.layout_img_right_part, "field 'mLayoutImgRightPart'", ImageView.class);
    target.mLayoutPartUsers = Utils.findRequiredViewAsType(source, R.id.layout_part_users, "field 'mLayoutPartUsers'", RelativeLayout.class);
    target.mLayoutContentBottom = Utils.findRequiredViewAsType(source, R.id.layout_content_bottom, "field 'mLayoutContentBottom'", LinearLayout.class);
    // This lookup has no target type because the field is held as a plain View, so any widget with
    // this ID is accepted.
    target.mLayoutLineMore = Utils.findRequiredView(source, R.id.layout_line_more, "field 'mLayoutLineMore'");
    target.mLayoutBtnOK = Utils.findRequiredViewAsType(source, R.id.layout_btn_ok, "field 'mLayoutBtnOK'", Button.class);
    target.mLayoutCheckboxTop = Utils.findRequiredViewAsType(source, R.id.layout_checkbox_top, "field 'mLayoutCheckboxTop'", CheckBox.class);
    target.mLayoutTvTopTitle = Utils.findRequiredViewAsType(source, R.id.layout_tv_top_title, "field 'mLayoutTvTopTitle'", TextView.class);
    target.mLayoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'mLayoutTop'", LinearLayout.class);
    target.mLayoutScrollView = Utils.findRequiredViewAsType(source, R.id.layout_scrollView, "field 'mLayoutScrollView'", ScrollView.class);
  }

  /**
   * Releases the view references so the fragment no longer holds the view hierarchy once its view
   * is gone. Afterwards every bound field is null until a new binding is made.
   */
  @Override
  @CallSuper
  public void unbind() {
    FreeLimitFragment target = this.target;
    // A second unbind() on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are nulled. Any later call then takes the exception
    // path above.
    this.target = null;

    // Nulls the fields in the same order they were bound, covering every field the constructor
    // set.
    target.mLayoutTvContentTooltip = null;
    target.mLayoutGridView = null;
    target.mLayoutContentTop = null;
    target.mLayoutTvContentMore = null;
    target.mLayoutCheckbox = null;
    target.mLayoutTv1 = null;
    target.mLayoutTv2 = null;
    target.mLayoutFreeLimit = null;
    target.mLayoutCheckboxAll = null;
    target.mLayoutTvAll1 = null;
    target.mLayoutTvAll2 = null;
    target.mLayoutAllUsers = null;
    target.mLayoutCheckboxPart = null;
    target.mLayoutTvPart1 = null;
    target.mLayoutTvPart2 = null;
    target.mLayoutTvPart3 = null;
    target.mLayoutImgPart3 = null;
    target.mLayoutImgRightPart = null;
    target.mLayoutPartUsers = null;
    target.mLayoutContentBottom = null;
    target.mLayoutLineMore = null;
    target.mLayoutBtnOK = null;
    target.mLayoutCheckboxTop = null;
    target.mLayoutTvTopTitle = null;
    target.mLayoutTop = null;
    target.mLayoutScrollView = null;
  }
}
