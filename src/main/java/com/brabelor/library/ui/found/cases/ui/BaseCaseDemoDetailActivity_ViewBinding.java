/*
 * Butter Knife binding that fills BaseCaseDemoDetailActivity's view fields by resource id and
 * nulls them on unbind. The activity constructor binds against the window's decor view, so lookups
 * search the whole window, while the other constructor takes any root view. Fields are written
 * directly, so they must be non-private members reachable from this package.
 */
package com.brabelor.library.ui.found.cases.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabelor.library.R;
import com.brabelor.library.widgets.NormalCaseItemView;

public class BaseCaseDemoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set once per binding; unbind treats null here as a sign that it already ran.
   */
  private BaseCaseDemoDetailActivity target;

  @UiThread
  public BaseCaseDemoDetailActivity_ViewBinding(BaseCaseDemoDetailActivity target) {
    // Every field below is required, so this constructor works only once the activity's content
    // view holds all the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseCaseDemoDetailActivity_ViewBinding(BaseCaseDemoDetailActivity target, View source) {
    this.target = target;

    // Each call is a required lookup: a missing id or a view of another class throws
    // IllegalStateException naming the field. The layout must therefore contain all thirty-one
    // ids.
    target.layout_tv_case_title = Utils.findRequiredViewAsType(source, R.id.layout_tv_case_title, "field 'layout_tv_case_title'", TextView.class);
    target.layout_tv_type = Utils.findRequiredViewAsType(source, R.id.layout_tv_type, "field 'layout_tv_type'", TextView.class);
    target.layoutTvName = Utils.findRequiredViewAsType(source, R.id.layout_tv_name, "field 'layoutTvName'", TextView.class);
    target.layoutTvDate = Utils.findRequiredViewAsType(source, R.id.layout_tv_date, "field 'layoutTvDate'", TextView.class);
    target.layoutTvLook = Utils.findRequiredViewAsType(source, R.id.layout_tv_look, "field 'layoutTvLook'", TextView.class);
    target.layoutImgLike = Utils.findRequiredViewAsType(source, R.id.layout_img_like, "field 'layoutImgLike'", ImageView.class);
    target.layoutTvLike = Utils.findRequiredViewAsType(source, R.id.layout_tv_like, "field 'layoutTvLike'", TextView.class);
    target.layoutImgPlayer = Utils.findRequiredViewAsType(source, R.id.layout_img_player, "field 'layoutImgPlayer'", ImageView.class);
    target.layoutTvVoiceTitle = Utils.findRequiredViewAsType(source, R.id.layout_tv_voice_title, "field 'layoutTvVoiceTitle'", TextView.class);
    target.layoutTvVoiceLength = Utils.findRequiredViewAsType(source, R.id.layout_tv_voice_length, "field 'layoutTvVoiceLength'", TextView.class);
    target.layoutVoices = Utils.findRequiredViewAsType(source, R.id.layout_voices, "field 'layoutVoices'", RelativeLayout.class);
    // The three line separators are fetched with findRequiredView and kept as plain View, so no
    // class check applies to them.
    target.layoutLine1 = Utils.findRequiredView(source, R.id.layout_line_1, "field 'layoutLine1'");
    // The three NormalCaseItemView fields are checked against the project's own widget class, so
    // changing that class in the layout breaks binding at runtime.
    target.layoutCaseItemDesc = Utils.findRequiredViewAsType(source, R.id.layout_case_item_desc, "field 'layoutCaseItemDesc'", NormalCaseItemView.class);
    target.layoutLine2 = Utils.findRequiredView(source, R.id.layout_line_2, "field 'layoutLine2'");
    target.layoutCaseItemDoc = Utils.findRequiredViewAsType(source, R.id.layout_case_item_doc, "field 'layoutCaseItemDoc'", NormalCaseItemView.class);
    target.layoutLine3 = Utils.findRequiredView(source, R.id.layout_line_3, "field 'layoutLine3'");
    target.layoutCaseItemResult = Utils.findRequiredViewAsType(source, R.id.layout_case_item_result, "field 'layoutCaseItemResult'", NormalCaseItemView.class);
    // Even the activity's root layout is bound by its own id and must be present in source.
    target.activityCaseDemoDetail = Utils.findRequiredViewAsType(source, R.id.activity_case_demo_detail, "field 'activityCaseDemoDetail'", RelativeLayout.class);
    target.layout_bottom_view = Utils.findRequiredViewAsType(source, R.id.layout_bottom_view, "field 'layout_bottom_view'", LinearLayout.class);
    target.layoutBtnBuy = Utils.findRequiredViewAsType(source, R.id.layout_btn_buy, "field 'layoutBtnBuy'", Button.class);
    target.layoutLineBottomCenter = Utils.findRequiredView(source, R.id.layout_line_bottom_center, "field 'layoutLineBottomCenter'");
    target.layoutBtnSubscribe = Utils.findRequiredViewAsType(source, R.id.layout_btn_subscribe, "field 'layoutBtnSubscribe'", Button.class);
    target.layout_buttons = Utils.findRequiredViewAsType(source, R.id.layout_buttons, "field 'layout_buttons'", RelativeLayout.class);
    target.layout_likes = Utils.findRequiredViewAsType(source, R.id.layout_likes, "field 'layout_likes'", RelativeLayout.class);
    target.layout_like_view = Utils.findRequiredViewAsType(source, R.id.layout_like_view, "field 'layout_like_view'", LinearLayout.class);
    target.layout_like_view_img = Utils.findRequiredViewAsType(source, R.id.layout_like_view_img, "field 'layout_like_view_img'", ImageView.class);
    target.layout_tv_buy_count = Utils.findRequiredViewAsType(source, R.id.layout_tv_buy_count, "field 'layout_tv_buy_count'", TextView.class);
    target.layout_like = Utils.findRequiredViewAsType(source, R.id.layout_like, "field 'layout_like'", LinearLayout.class);
    // Each lookup is independent, so the order of these assignments has no effect on the result.
    target.layout_download_control = Utils.findRequiredViewAsType(source, R.id.layout_download_control, "field 'layout_download_control'", LinearLayout.class);
    target.layout_img_download = Utils.findRequiredViewAsType(source, R.id.layout_img_download, "field 'layout_img_download'", ImageView.class);
    target.layout_tv_download = Utils.findRequiredViewAsType(source, R.id.layout_tv_download, "field 'layout_tv_download'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseCaseDemoDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field, one for one with the constructor, so the activity keeps no
    // reference to its views after unbind; a field added above must also be cleared here.
    target.layout_tv_case_title = null;
    target.layout_tv_type = null;
    target.layoutTvName = null;
    target.layoutTvDate = null;
    target.layoutTvLook = null;
    target.layoutImgLike = null;
    target.layoutTvLike = null;
    target.layoutImgPlayer = null;
    target.layoutTvVoiceTitle = null;
    target.layoutTvVoiceLength = null;
    target.layoutVoices = null;
    target.layoutLine1 = null;
    target.layoutCaseItemDesc = null;
    target.layoutLine2 = null;
    target.layoutCaseItemDoc = null;
    target.layoutLine3 = null;
    target.layoutCaseItemResult = null;
    target.activityCaseDemoDetail = null;
    target.layout_bottom_view = null;
    target.layoutBtnBuy = null;
    target.layoutLineBottomCenter = null;
    target.layoutBtnSubscribe = null;
    target.layout_buttons = null;
    target.layout_likes = null;
    target.layout_like_view = null;
    target.layout_like_view_img = null;
    target.layout_tv_buy_count = null;
    target.layout_like = null;
    target.layout_download_control = null;
    target.layout_img_download = null;
    target.layout_tv_download = null;
  }
}
