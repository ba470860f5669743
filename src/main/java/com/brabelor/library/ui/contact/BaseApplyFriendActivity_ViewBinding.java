/*
 * Looks up the views of BaseApplyFriendActivity and stores them in its fields, then clears them
 * again on unbind. The one-argument constructor searches from the window's decor view, and the
 * two-argument one resolves each of the 21 ids to its expected widget type. unbind first marks the
 * binding as cleared and then nulls every field it set, and a second call throws.
 */
package com.brabelor.library.ui.contact;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.polygon_imageview.PolygonImageView;
import com.brabelor.library.R;

public class BaseApplyFriendActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and unbind. unbind uses it to detect a repeated call.
   */
  private BaseApplyFriendActivity target;

  @UiThread
  public BaseApplyFriendActivity_ViewBinding(BaseApplyFriendActivity target) {
    // Searching from the decor view covers the whole window, so this must run after the layout is
    // set, because each required lookup fails on a missing id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseApplyFriendActivity_ViewBinding(BaseApplyFriendActivity target, View source) {
    this.target = target;

    // The quoted field description is passed so a failed lookup names the field whose view was
    // missing or of the wrong type.
    target.mLayoutImgHead = Utils.findRequiredViewAsType(source, R.id.layout_img_head, "field 'mLayoutImgHead'", PolygonImageView.class);
    target.mLayoutImgType = Utils.findRequiredViewAsType(source, R.id.layout_img_type, "field 'mLayoutImgType'", TextView.class);
    target.mLayoutTvNickname = Utils.findRequiredViewAsType(source, R.id.layout_tv_nickname, "field 'mLayoutTvNickname'", TextView.class);
    target.mLayoutTvUserinfo = Utils.findRequiredViewAsType(source, R.id.layout_tv_userinfo, "field 'mLayoutTvUserinfo'", TextView.class);
    target.mLayoutUserinfo = Utils.findRequiredViewAsType(source, R.id.layout_userinfo, "field 'mLayoutUserinfo'", RelativeLayout.class);
    target.mLayoutTvValidLeft = Utils.findRequiredViewAsType(source, R.id.layout_tv_valid_left, "field 'mLayoutTvValidLeft'", TextView.class);
    target.mLayoutTvValidMessage = Utils.findRequiredViewAsType(source, R.id.layout_tv_valid_message, "field 'mLayoutTvValidMessage'", TextView.class);
    target.mLayoutValid = Utils.findRequiredViewAsType(source, R.id.layout_valid, "field 'mLayoutValid'", RelativeLayout.class);
    target.mLayoutTvSourceTitle = Utils.findRequiredViewAsType(source, R.id.layout_tv_source_title, "field 'mLayoutTvSourceTitle'", TextView.class);
    target.mLayoutTvSourceContent = Utils.findRequiredViewAsType(source, R.id.layout_tv_source_content, "field 'mLayoutTvSourceContent'", TextView.class);
    target.mLayoutSource = Utils.findRequiredViewAsType(source, R.id.layout_source, "field 'mLayoutSource'", RelativeLayout.class);
    target.mLayoutTvRelationTitle = Utils.findRequiredViewAsType(source, R.id.layout_tv_relation_title, "field 'mLayoutTvRelationTitle'", TextView.class);
    target.mLayoutTvRelationContent = Utils.findRequiredViewAsType(source, R.id.layout_tv_relation_content, "field 'mLayoutTvRelationContent'", TextView.class);
    target.mLayoutRelation = Utils.findRequiredViewAsType(source, R.id.layout_relation, "field 'mLayoutRelation'", RelativeLayout.class);
    target.mLayoutEtValidRemark = Utils.findRequiredViewAsType(source, R.id.layout_et_valid_remark, "field 'mLayoutEtValidRemark'", EditText.class);
    target.mLayoutTvGroup = Utils.findRequiredViewAsType(source, R.id.layout_tv_group, "field 'mLayoutTvGroup'", TextView.class);
    target.mLayoutTvGroupChoice = Utils.findRequiredViewAsType(source, R.id.layout_tv_group_choice, "field 'mLayoutTvGroupChoice'", TextView.class);
    target.mLayoutImgGroup = Utils.findRequiredViewAsType(source, R.id.layout_img_group, "field 'mLayoutImgGroup'", ImageView.class);
    target.mLayoutGroup = Utils.findRequiredViewAsType(source, R.id.layout_group, "field 'mLayoutGroup'", RelativeLayout.class);
    target.mLayoutIgore = Utils.findRequiredViewAsType(source, R.id.layout_igore, "field 'mLayoutIgore'", RelativeLayout.class);
    target.mLayoutAgree = Utils.findRequiredViewAsType(source, R.id.layout_agree, "field 'mLayoutAgree'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseApplyFriendActivity target = this.target;
    // A second unbind ends here with an IllegalStateException rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the guard above trips on any later
    // call.
    this.target = null;

    // Nulling each view field releases the activity's references to the bound widgets.
    target.mLayoutImgHead = null;
    target.mLayoutImgType = null;
    target.mLayoutTvNickname = null;
    target.mLayoutTvUserinfo = null;
    target.mLayoutUserinfo = null;
    target.mLayoutTvValidLeft = null;
    target.mLayoutTvValidMessage = null;
    target.mLayoutValid = null;
    target.mLayoutTvSourceTitle = null;
    target.mLayoutTvSourceContent = null;
    target.mLayoutSource = null;
    target.mLayoutTvRelationTitle = null;
    target.mLayoutTvRelationContent = null;
    target.mLayoutRelation = null;
    target.mLayoutEtValidRemark = null;
    target.mLayoutTvGroup = null;
    target.mLayoutTvGroupChoice = null;
    target.mLayoutImgGroup = null;
    target.mLayoutGroup = null;
    target.mLayoutIgore = null;
    target.mLayoutAgree = null;
  }
}
