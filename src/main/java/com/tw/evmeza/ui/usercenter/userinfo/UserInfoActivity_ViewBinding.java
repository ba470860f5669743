/*
 * Connects UserInfoActivity's annotated view fields to the inflated layout. The constructor looks
 * up each view by ID under the given root, the activity's decor view by default, and assigns it
 * with a type check, failing on any missing view. unbind nulls the same fields and can run only
 * once per binding.
 */
package com.tw.evmeza.ui.usercenter.userinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.controls.polygon_imageview.PolygonImageView;
import com.tw.evmeza.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content is
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoActivity_ViewBinding(UserInfoActivity target, View source) {
    this.target = target;

    // The quoted name only labels the error raised when the ID is missing or the view has the
    // wrong type.
    target.layout_img_head = Utils.findRequiredViewAsType(source, R.id.layout_img_head, "field 'layout_img_head'", PolygonImageView.class);
    target.layout_nick = Utils.findRequiredViewAsType(source, R.id.layout_nick, "field 'layout_nick'", NormalTextImageRightView.class);
    target.layout_sex = Utils.findRequiredViewAsType(source, R.id.layout_sex, "field 'layout_sex'", NormalTextImageRightView.class);
    target.layout_mobile = Utils.findRequiredViewAsType(source, R.id.layout_mobile, "field 'layout_mobile'", NormalTextImageRightView.class);
    target.layoutSchool = Utils.findRequiredViewAsType(source, R.id.layout_school, "field 'layoutSchool'", NormalTextImageRightView.class);
    target.layoutWorkInstitute = Utils.findRequiredViewAsType(source, R.id.layout_work_institute, "field 'layoutWorkInstitute'", NormalTextImageRightView.class);
    target.layoutDisease = Utils.findRequiredViewAsType(source, R.id.layout_disease, "field 'layoutDisease'", NormalTextImageRightView.class);
    target.layoutHonour = Utils.findRequiredViewAsType(source, R.id.layout_honour, "field 'layoutHonour'", NormalTextImageRightView.class);
    target.layoutJob = Utils.findRequiredViewAsType(source, R.id.layout_job, "field 'layoutJob'", NormalTextImageRightView.class);
    target.layout_wx_login = Utils.findRequiredViewAsType(source, R.id.layout_wx_login, "field 'layout_wx_login'", NormalTextImageRightView.class);
    target.mLayoutManageNoTx = Utils.findRequiredViewAsType(source, R.id.layout_manage_no_tx, "field 'mLayoutManageNoTx'", NormalTextImageRightView.class);
    target.mLayoutUpdatepwd = Utils.findRequiredViewAsType(source, R.id.layout_updatepwd, "field 'mLayoutUpdatepwd'", NormalTextImageRightView.class);
    target.mLayoutUpdatepwdTx = Utils.findRequiredViewAsType(source, R.id.layout_updatepwd_tx, "field 'mLayoutUpdatepwdTx'", NormalTextImageRightView.class);
    target.mLayoutHead = Utils.findRequiredViewAsType(source, R.id.layout_head, "field 'mLayoutHead'", RelativeLayout.class);
  }

  /**
   * Clearing target first makes a second call throw instead of silently running again.
   */
  @Override
  @CallSuper
  public void unbind() {
    UserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_img_head = null;
    target.layout_nick = null;
    target.layout_sex = null;
    target.layout_mobile = null;
    target.layoutSchool = null;
    target.layoutWorkInstitute = null;
    target.layoutDisease = null;
    target.layoutHonour = null;
    target.layoutJob = null;
    target.layout_wx_login = null;
    target.mLayoutManageNoTx = null;
    target.mLayoutUpdatepwd = null;
    target.mLayoutUpdatepwdTx = null;
    target.mLayoutHead = null;
  }
}
