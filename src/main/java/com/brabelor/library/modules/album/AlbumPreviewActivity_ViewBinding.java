/*
 * Looks up the pager, checkbox and send button in the activity's layout, stores them in
 * AlbumPreviewActivity's fields, and sets those fields to null again on unbind.
 */
package com.brabelor.library.modules.album;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabelor.library.R;

public class AlbumPreviewActivity_ViewBinding implements Unbinder {
  private AlbumPreviewActivity target;

  @UiThread
  public AlbumPreviewActivity_ViewBinding(AlbumPreviewActivity target) {
    // Lookups default to the window's decor view, so the activity's content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlbumPreviewActivity_ViewBinding(AlbumPreviewActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view has another type, so all three views must
    // exist in the layout.
    target.layout_viewpager = Utils.findRequiredViewAsType(source, R.id.layout_viewpager, "field 'layout_viewpager'", ViewPager.class);
    target.layout_checkbox = Utils.findRequiredViewAsType(source, R.id.layout_checkbox, "field 'layout_checkbox'", CheckBox.class);
    target.layout_btn_send = Utils.findRequiredViewAsType(source, R.id.layout_btn_send, "field 'layout_btn_send'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumPreviewActivity target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_viewpager = null;
    target.layout_checkbox = null;
    target.layout_btn_send = null;
  }
}
