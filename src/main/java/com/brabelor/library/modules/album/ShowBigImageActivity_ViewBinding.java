/*
 * Looks up the activity's three view fields by resource id and assigns them, then clears them on
 * unbind. The one-argument constructor searches the activity's decor view. A required view that is
 * missing or of the wrong type makes binding fail.
 */
package com.brabelor.library.modules.album;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabelor.library.R;

public class ShowBigImageActivity_ViewBinding implements Unbinder {
  private ShowBigImageActivity target;

  @UiThread
  public ShowBigImageActivity_ViewBinding(ShowBigImageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowBigImageActivity_ViewBinding(ShowBigImageActivity target, View source) {
    this.target = target;

    target.layout_tv_count = Utils.findRequiredViewAsType(source, R.id.layout_tv_count, "field 'layout_tv_count'", TextView.class);
    target.layout_viewpager = Utils.findRequiredViewAsType(source, R.id.layout_viewpager, "field 'layout_viewpager'", ViewPager.class);
    target.layout_img_del = Utils.findRequiredViewAsType(source, R.id.layout_img_del, "field 'layout_img_del'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowBigImageActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_tv_count = null;
    target.layout_viewpager = null;
    target.layout_img_del = null;
  }
}
