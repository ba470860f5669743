/*
 * Finds the WebView, progress bar and add button of a WebViewActivity in its decor view, or in a
 * given root, and assigns them to its fields, failing if a required view is missing or has the
 * wrong type.
 */
package com.brabelor.library.ui.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.customview.NoShadowButton;
import com.brabelor.library.R;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    target.layout_webView = Utils.findRequiredViewAsType(source, R.id.layout_webView, "field 'layout_webView'", WebView.class);
    target.layout_progress_bar = Utils.findRequiredViewAsType(source, R.id.layout_progress_bar, "field 'layout_progress_bar'", ProgressBar.class);
    target.mLayoutBtnAdd = Utils.findRequiredViewAsType(source, R.id.layout_btn_add, "field 'mLayoutBtnAdd'", NoShadowButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WebViewActivity target = this.target;
    // unbind may run only once. It clears the target first, then nulls each view field so the
    // activity stops holding the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_webView = null;
    target.layout_progress_bar = null;
    target.mLayoutBtnAdd = null;
  }
}
