/*
 * Fills BottomShareDialog's title TextView and three button LinearLayouts by looking up required
 * views under a root view, which defaults to the dialog window's decor view. A missing view or a
 * wrong type makes the lookup fail. unbind sets all four fields back to null, and it may run only
 * once.
 */
package com.brabelor.library.widgets.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabelor.library.R;

public class BottomShareDialog_ViewBinding implements Unbinder {
  private BottomShareDialog target;

  @UiThread
  public BottomShareDialog_ViewBinding(BottomShareDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BottomShareDialog_ViewBinding(BottomShareDialog target, View source) {
    this.target = target;

    target.mLayoutTvTitle = Utils.findRequiredViewAsType(source, R.id.layout_tv_title, "field 'mLayoutTvTitle'", TextView.class);
    target.mLayoutSavePhoto = Utils.findRequiredViewAsType(source, R.id.layout_save_photo, "field 'mLayoutSavePhoto'", LinearLayout.class);
    target.mLayoutSendWeixin = Utils.findRequiredViewAsType(source, R.id.layout_send_weixin, "field 'mLayoutSendWeixin'", LinearLayout.class);
    target.mLayoutSendQq = Utils.findRequiredViewAsType(source, R.id.layout_send_qq, "field 'mLayoutSendQq'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomShareDialog target = this.target;
    // A second unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutTvTitle = null;
    target.mLayoutSavePhoto = null;
    target.mLayoutSendWeixin = null;
    target.mLayoutSendQq = null;
  }
}
