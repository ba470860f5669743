/*
 * Butter Knife view binding for BaseCaseMavinDetailActivity. On construction it looks up twenty
 * views by id under one root view and stores each in a field of the activity. unbind later sets
 * those same fields back to null and detaches the activity. It is built once per activity, and
 * unbind may be called once.
 */
package com.brabelor.library.ui.found.cases.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.customview.NoShadowButton;
import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.brabelor.library.R;

public class BaseCaseMavinDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in. It is non-null from construction until unbind, and unbind
   * uses it to detect a second call.
   */
  private BaseCaseMavinDetailActivity target;

  /**
   * Uses the activity window's decor view as the search root, so every id must exist somewhere in
   * the activity's whole view tree.
   */
  @UiThread
  public BaseCaseMavinDetailActivity_ViewBinding(BaseCaseMavinDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseCaseMavinDetailActivity_ViewBinding(BaseCaseMavinDetailActivity target, View source) {
    this.target = target;

    target.layoutImgUser = Utils.findRequiredViewAsType(source, R.id.layout_img_user, "field 'layoutImgUser'", ImageView.class);
    target.layoutTvHospital = Utils.findRequiredViewAsType(source, R.id.layout_tv_hospital, "field 'layoutTvHospital'", TextView.class);
    target.layoutTvName = Utils.findRequiredViewAsType(source, R.id.layout_tv_name, "field 'layoutTvName'", TextView.class);
    target.layout_collect = Utils.findRequiredViewAsType(source, R.id.layout_collect, "field 'layout_collect'", LinearLayout.class);
    target.layoutImgCollect = Utils.findRequiredViewAsType(source, R.id.layout_img_collect, "field 'layoutImgCollect'", ImageView.class);
    target.layoutTvCollect = Utils.findRequiredViewAsType(source, R.id.layout_tv_collect, "field 'layoutTvCollect'", TextView.class);
    target.layoutTvDescTitle = Utils.findRequiredViewAsType(source, R.id.layout_tv_desc_title, "field 'layoutTvDescTitle'", TextView.class);
    target.layoutImgDesc = Utils.findRequiredViewAsType(source, R.id.layout_img_desc, "field 'layoutImgDesc'", ImageView.class);
    target.layoutDoctorDesc = Utils.findRequiredViewAsType(source, R.id.layout_doctor_desc, "field 'layoutDoctorDesc'", LinearLayout.class);
    target.layoutTvSubscribeCount = Utils.findRequiredViewAsType(source, R.id.layout_tv_subscribe_count, "field 'layoutTvSubscribeCount'", TextView.class);
    target.layout_like_view = Utils.findRequiredViewAsType(source, R.id.layout_like_view, "field 'layout_like_view'", LinearLayout.class);
    target.layout_like_view_img = Utils.findRequiredViewAsType(source, R.id.layout_like_view_img, "field 'layout_like_view_img'", ImageView.class);
    target.layoutTvLikeCount = Utils.findRequiredViewAsType(source, R.id.layout_tv_like_count, "field 'layoutTvLikeCount'", TextView.class);
    target.layoutFragmentRoot = Utils.findRequiredViewAsType(source, R.id.layout_fragment_root, "field 'layoutFragmentRoot'", LinearLayout.class);
    target.layoutBtnOpened = Utils.findRequiredViewAsType(source, R.id.layout_btn_opened, "field 'layoutBtnOpened'", NoShadowButton.class);
    // The only lookup here without a class argument: the field receives the plain View with no
    // cast.
    target.layoutLineBottomCenter = Utils.findRequiredView(source, R.id.layout_line_bottom_center, "field 'layoutLineBottomCenter'");
    target.layoutBtnSubscribe = Utils.findRequiredViewAsType(source, R.id.layout_btn_subscribe, "field 'layoutBtnSubscribe'", NoShadowButton.class);
    target.layoutBottomView = Utils.findRequiredViewAsType(source, R.id.layout_bottom_view, "field 'layoutBottomView'", RelativeLayout.class);
    target.activityCaseExpertDetail = Utils.findRequiredViewAsType(source, R.id.activity_case_expert_detail, "field 'activityCaseExpertDetail'", RelativeLayout.class);
    target.layoutScrollView = Utils.findRequiredViewAsType(source, R.id.layout_scrollView, "field 'layoutScrollView'", ObservableScrollView.class);
  }

  /**
   * Marked CallSuper so that a subclass binding which overrides this still runs the nulling of
   * these base fields.
   */
  @Override
  @CallSuper
  public void unbind() {
    BaseCaseMavinDetailActivity target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field resets, so the binding itself no longer holds the activity.
    this.target = null;

    target.layoutImgUser = null;
    target.layoutTvHospital = null;
    target.layoutTvName = null;
    target.layout_collect = null;
    target.layoutImgCollect = null;
    target.layoutTvCollect = null;
    target.layoutTvDescTitle = null;
    target.layoutImgDesc = null;
    target.layoutDoctorDesc = null;
    target.layoutTvSubscribeCount = null;
    target.layout_like_view = null;
    target.layout_like_view_img = null;
    target.layoutTvLikeCount = null;
    target.layoutFragmentRoot = null;
    target.layoutBtnOpened = null;
    target.layoutLineBottomCenter = null;
    target.layoutBtnSubscribe = null;
    target.layoutBottomView = null;
    target.activityCaseExpertDetail = null;
    target.layoutScrollView = null;
  }
}
