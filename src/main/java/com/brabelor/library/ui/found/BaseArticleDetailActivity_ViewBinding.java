/*
 * Assigns the WebView and ViewStub fields of a BaseArticleDetailActivity by looking them up by id
 * in a view tree, and sets them back to null on unbind. The one-argument constructor searches the
 * activity window's decor view. unbind can run only once, because a second call finds target
 * already null and throws IllegalStateException.
 */
package com.brabelor.library.ui.found;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabelor.library.R;

public class BaseArticleDetailActivity_ViewBinding implements Unbinder {
  private BaseArticleDetailActivity target;

  @UiThread
  public BaseArticleDetailActivity_ViewBinding(BaseArticleDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseArticleDetailActivity_ViewBinding(BaseArticleDetailActivity target, View source) {
    this.target = target;

    // Both views are required, so the lookup fails here if the layout lacks the id or the view has
    // a different type, instead of leaving the field null.
    target.layout_webView = Utils.findRequiredViewAsType(source, R.id.layout_webView, "field 'layout_webView'", WebView.class);
    target.layout_viewStub = Utils.findRequiredViewAsType(source, R.id.layout_viewStub, "field 'layout_viewStub'", ViewStub.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the views can still be
    // nulled on it after this.target is reset.
    BaseArticleDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_webView = null;
    target.layout_viewStub = null;
  }
}
