/*
 * Connects a ChargeFragment's view fields to the views of its inflated layout and later clears
 * them. The constructor looks up each view by resource ID inside the source view and assigns it to
 * the matching field on the target, so the fragment can use those fields as soon as this object
 * exists. unbind reverses this by nulling the same fields and dropping the target reference. It
 * can succeed once per instance; a second call throws.
 */
package com.tw.evmeza.ui.patient.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.customview.MyListView;
import com.ag.controls.customview.NoShadowButton;
import com.tw.evmeza.R;

public class ChargeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled in; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private ChargeFragment target;

  @UiThread
  public ChargeFragment_ViewBinding(ChargeFragment target, View source) {
    this.target = target;

    target.mLayoutListViewOne = Utils.findRequiredViewAsType(source, R.id.layout_listView_one, "field 'mLayoutListViewOne'", MyListView.class);
    target.mLayoutListViewAll = Utils.findRequiredViewAsType(source, R.id.layout_listView_all, "field 'mLayoutListViewAll'", MyListView.class);
    target.mLayoutContentTop = Utils.findRequiredViewAsType(source, R.id.layout_content_top, "field 'mLayoutContentTop'", LinearLayout.class);
    target.mLayoutTvContentMore = Utils.findRequiredViewAsType(source, R.id.layout_tv_content_more, "field 'mLayoutTvContentMore'", TextView.class);
    // Bound as a plain View with no cast, so any view type with this ID is accepted.
    target.mLayoutLineMore = Utils.findRequiredView(source, R.id.layout_line_more, "field 'mLayoutLineMore'");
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
    // The layout must declare this view as a NoShadowButton or a subclass of it, or the cast check
    // fails.
    target.mLayoutBtnOk = Utils.findRequiredViewAsType(source, R.id.layout_btn_ok, "field 'mLayoutBtnOk'", NoShadowButton.class);
    target.mLayoutCheckboxTop = Utils.findRequiredViewAsType(source, R.id.layout_checkbox_top, "field 'mLayoutCheckboxTop'", CheckBox.class);
    target.mLayoutTvTopTitle = Utils.findRequiredViewAsType(source, R.id.layout_tv_top_title, "field 'mLayoutTvTopTitle'", TextView.class);
    target.mLayoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'mLayoutTop'", LinearLayout.class);
    target.mLayoutScrollView = Utils.findRequiredViewAsType(source, R.id.layout_scrollView, "field 'mLayoutScrollView'", ScrollView.class);
    target.mLayoutTvContentTooltip = Utils.findRequiredViewAsType(source, R.id.layout_tv_content_tooltip, "field 'mLayoutTvContentTooltip'", TextView.class);
  }

  /**
   * After this returns, the fragment's view fields are null and must not be used until a new
   * binding is made. Subclasses that override it must call super.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChargeFragment target = this.target;
    // A null target means unbind already ran, so a double unbind fails loudly instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binding is already marked finished; the local copy is
    // still used below.
    this.target = null;

    // Each field set in the constructor is nulled here. A field added to the constructor needs a
    // matching line here too, or the fragment keeps a reference to a stale view.
    target.mLayoutListViewOne = null;
    target.mLayoutListViewAll = null;
    target.mLayoutContentTop = null;
    target.mLayoutTvContentMore = null;
    target.mLayoutLineMore = null;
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
    target.mLayoutBtnOk = null;
    target.mLayoutCheckboxTop = null;
    target.mLayoutTvTopTitle = null;
    target.mLayoutTop = null;
    target.mLayoutScrollView = null;
    target.mLayoutTvContentTooltip = null;
  }
}
