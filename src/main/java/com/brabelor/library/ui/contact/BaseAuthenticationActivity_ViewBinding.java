/*
 * Butter Knife view binding that finds eleven views of the authentication screen's layout and
 * stores them in the activity's fields, then sets those fields back to null when unbound. One
 * constructor searches the window's decor view and the other searches a view it is given. Each
 * instance can be unbound only once.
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

public class BaseAuthenticationActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity: set by the constructor and cleared by unbind, so null here means the
   * bindings have already been released.
   */
  private BaseAuthenticationActivity target;

  @UiThread
  public BaseAuthenticationActivity_ViewBinding(BaseAuthenticationActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set when this binding is created.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseAuthenticationActivity_ViewBinding(BaseAuthenticationActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing or the view has another type. The quoted
    // field name is the text used in that error message.
    target.mLayoutImgHead = Utils.findRequiredViewAsType(source, R.id.layout_img_head, "field 'mLayoutImgHead'", PolygonImageView.class);
    target.mLayoutImgType = Utils.findRequiredViewAsType(source, R.id.layout_img_type, "field 'mLayoutImgType'", TextView.class);
    target.mLayoutTvNickname = Utils.findRequiredViewAsType(source, R.id.layout_tv_nickname, "field 'mLayoutTvNickname'", TextView.class);
    target.mLayoutTvUserinfo = Utils.findRequiredViewAsType(source, R.id.layout_tv_userinfo, "field 'mLayoutTvUserinfo'", TextView.class);
    target.mLayoutEtValidMessage = Utils.findRequiredViewAsType(source, R.id.layout_et_valid_message, "field 'mLayoutEtValidMessage'", EditText.class);
    target.mLayoutEtValidRemark = Utils.findRequiredViewAsType(source, R.id.layout_et_valid_remark, "field 'mLayoutEtValidRemark'", EditText.class);
    target.mLayoutTvGroupLeft = Utils.findRequiredViewAsType(source, R.id.layout_tv_group_left, "field 'mLayoutTvGroupLeft'", TextView.class);
    target.mLayoutTvGroup = Utils.findRequiredViewAsType(source, R.id.layout_tv_group, "field 'mLayoutTvGroup'", TextView.class);
    target.mLayoutImgRight = Utils.findRequiredViewAsType(source, R.id.layout_img_right, "field 'mLayoutImgRight'", ImageView.class);
    target.mLayoutGroup = Utils.findRequiredViewAsType(source, R.id.layout_group, "field 'mLayoutGroup'", RelativeLayout.class);
    target.mLayoutSendRequest = Utils.findRequiredViewAsType(source, R.id.layout_send_request, "field 'mLayoutSendRequest'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseAuthenticationActivity target = this.target;
    // A second call to unbind ends here with an exception, because the first call cleared the
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are nulled, so any later unbind call sees
    // the cleared state.
    this.target = null;

    target.mLayoutImgHead = null;
    target.mLayoutImgType = null;
    target.mLayoutTvNickname = null;
    target.mLayoutTvUserinfo = null;
    target.mLayoutEtValidMessage = null;
    target.mLayoutEtValidRemark = null;
    target.mLayoutTvGroupLeft = null;
    target.mLayoutTvGroup = null;
    target.mLayoutImgRight = null;
    target.mLayoutGroup = null;
    target.mLayoutSendRequest = null;
  }
}
