/*
 * Finds six required views by id inside a source view and assigns them to the package-visible
 * fields of a SufferBlackInfoActivity. unbind later nulls every one of them so the activity stops
 * holding its views. When built from the activity alone, the search root is the window's decor
 * view, so the content layout must already be set.
 */
package com.tw.evmeza.ui.chat.suffer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.normalview.NormalTextImageRightView;
import com.tw.evmeza.R;
import com.brabelor.library.widgets.UserTopView;

public class SufferBlackInfoActivity_ViewBinding implements Unbinder {
  private SufferBlackInfoActivity target;

  @UiThread
  public SufferBlackInfoActivity_ViewBinding(SufferBlackInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SufferBlackInfoActivity_ViewBinding(SufferBlackInfoActivity target, View source) {
    this.target = target;

    target.layout_top = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'layout_top'", UserTopView.class);
    target.layout_age = Utils.findRequiredViewAsType(source, R.id.layout_age, "field 'layout_age'", NormalTextImageRightView.class);
    target.layout_area = Utils.findRequiredViewAsType(source, R.id.layout_area, "field 'layout_area'", NormalTextImageRightView.class);
    // The menu and blacklist-remove views are bound as plain View, so any view type carrying these
    // ids fits.
    target.layout_img_menu = Utils.findRequiredView(source, R.id.layout_img_menu, "field 'layout_img_menu'");
    target.layout_img_back = Utils.findRequiredViewAsType(source, R.id.layout_img_back, "field 'layout_img_back'", ImageView.class);
    target.layout_blacklist_remove = Utils.findRequiredView(source, R.id.layout_blacklist_remove, "field 'layout_blacklist_remove'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SufferBlackInfoActivity target = this.target;
    // Unbinding twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_top = null;
    target.layout_age = null;
    target.layout_area = null;
    target.layout_img_menu = null;
    target.layout_img_back = null;
    target.layout_blacklist_remove = null;
  }
}
