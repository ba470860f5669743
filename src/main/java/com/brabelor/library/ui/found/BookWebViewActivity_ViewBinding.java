/*
 * Assigns the eight view fields of BookWebViewActivity by looking each one up by id and type in a
 * view tree, and sets them back to null in unbind. The one-argument constructor uses the activity
 * window's decor view as that tree, so it needs the activity's layout to be set already. target is
 * kept only so that unbind can clear the fields. unbind may run once; a second call finds target
 * null and throws IllegalStateException.
 */
package com.brabelor.library.ui.found;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabelor.library.R;

public class BookWebViewActivity_ViewBinding implements Unbinder {
  private BookWebViewActivity target;

  @UiThread
  public BookWebViewActivity_ViewBinding(BookWebViewActivity target) {
    // The decor view holds the whole window content, so a view with any of these ids anywhere in
    // the layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BookWebViewActivity_ViewBinding(BookWebViewActivity target, View source) {
    this.target = target;

    // Every lookup is required, so a missing id or a view of the wrong type makes binding fail
    // here instead of leaving a field null for later code to hit.
    target.layout_webView = Utils.findRequiredViewAsType(source, R.id.layout_webView, "field 'layout_webView'", WebView.class);
    target.layout_progress_bar = Utils.findRequiredViewAsType(source, R.id.layout_progress_bar, "field 'layout_progress_bar'", ProgressBar.class);
    target.layout_player = Utils.findRequiredViewAsType(source, R.id.layout_player, "field 'layout_player'", RelativeLayout.class);
    target.layout_img_player = Utils.findRequiredViewAsType(source, R.id.layout_img_player, "field 'layout_img_player'", ImageView.class);
    target.layout_tv_player_title = Utils.findRequiredViewAsType(source, R.id.layout_tv_player_title, "field 'layout_tv_player_title'", TextView.class);
    target.layout_tv_player_time = Utils.findRequiredViewAsType(source, R.id.layout_tv_player_time, "field 'layout_tv_player_time'", TextView.class);
    target.layout_guide = Utils.findRequiredViewAsType(source, R.id.layout_guide, "field 'layout_guide'", RelativeLayout.class);
    target.layout_img_guide = Utils.findRequiredViewAsType(source, R.id.layout_img_guide, "field 'layout_img_guide'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local before this.target is cleared, so the fields below can still
    // be nulled on the activity.
    BookWebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this point the activity's view fields are null, so any callback that still runs, such
    // as the progress listener with its null check, must not assume they are set.
    target.layout_webView = null;
    target.layout_progress_bar = null;
    target.layout_player = null;
    target.layout_img_player = null;
    target.layout_tv_player_title = null;
    target.layout_tv_player_time = null;
    target.layout_guide = null;
    target.layout_img_guide = null;
  }
}
