/*
 * Binds AlbumActivity's annotated fields and click handlers to its layout and undoes that in
 * unbind. The constructor looks up three views into target fields and attaches debounced click
 * listeners that call openAlbum, send and preview; the clicked views are kept in fields so unbind
 * can detach their listeners. unbind may run only once, after which the target's bound fields are
 * null.
 */
package com.brabelor.library.modules.album;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brabelor.library.R;

public class AlbumActivity_ViewBinding implements Unbinder {
  private AlbumActivity target;

  private View view2131493279;

  private View view2131493557;

  private View view2131493688;

  @UiThread
  public AlbumActivity_ViewBinding(AlbumActivity target) {
    // With no explicit root, views are searched from the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlbumActivity_ViewBinding(final AlbumActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException when the id is missing or of another
    // type, so a layout that drops one of these ids fails at bind time.
    target.layout_bottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'layout_bottom'", RelativeLayout.class);
    target.layout_tv_send_count = Utils.findRequiredViewAsType(source, R.id.layout_tv_send_count, "field 'layout_tv_send_count'", TextView.class);
    target.layout_tv_title = Utils.findRequiredViewAsType(source, R.id.layout_tv_title, "field 'layout_tv_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_album, "method 'openAlbum'");
    view2131493279 = view;
    // DebouncingOnClickListener drops a second click that lands before the first has been handled,
    // so a quick double tap opens the popup once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openAlbum();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_send, "method 'send'");
    view2131493557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.send();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_tv_preview, "method 'preview'");
    view2131493688 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.preview();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_bottom = null;
    target.layout_tv_send_count = null;
    target.layout_tv_title = null;

    view2131493279.setOnClickListener(null);
    view2131493279 = null;
    view2131493557.setOnClickListener(null);
    view2131493557 = null;
    view2131493688.setOnClickListener(null);
    view2131493688 = null;
  }
}
