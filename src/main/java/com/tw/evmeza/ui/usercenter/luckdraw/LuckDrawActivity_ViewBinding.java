/*
 * Binds the twelve views of LuckDrawActivity's layout to its fields as soon as the binding is
 * constructed, and clears them all again in unbind. Each view is looked up by id under a root view
 * and cast to its field's type. The object holds the activity only until unbind, and unbind works
 * once.
 */
package com.tw.evmeza.ui.usercenter.luckdraw;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.viewflow.RectFlowIndicator;
import com.ag.controls.viewflow.ViewFlow;
import com.tw.evmeza.R;

public class LuckDrawActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled. Set to null by unbind, which marks the binding as spent.
   */
  private LuckDrawActivity target;

  @UiThread
  public LuckDrawActivity_ViewBinding(LuckDrawActivity target) {
    // Searches the whole window through its decor view, so the activity's content view must
    // already be set, otherwise the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LuckDrawActivity_ViewBinding(LuckDrawActivity target, View source) {
    this.target = target;

    // Each required lookup finds the view by id under source and casts it to the given class.
    // ButterKnife throws when the id is absent or the view has another type, using the quoted
    // field name in the message.
    target.mLayoutViewFlow = Utils.findRequiredViewAsType(source, R.id.layout_view_flow, "field 'mLayoutViewFlow'", ViewFlow.class);
    target.mLayoutFlowIndicator = Utils.findRequiredViewAsType(source, R.id.layout_flow_indicator, "field 'mLayoutFlowIndicator'", RectFlowIndicator.class);
    target.mLayoutViewFlowRoot = Utils.findRequiredViewAsType(source, R.id.layout_view_flow_root, "field 'mLayoutViewFlowRoot'", RelativeLayout.class);
    target.mLayoutWebView = Utils.findRequiredViewAsType(source, R.id.layout_webView, "field 'mLayoutWebView'", WebView.class);
    target.mLayoutImgBack = Utils.findRequiredViewAsType(source, R.id.layout_img_back, "field 'mLayoutImgBack'", ImageView.class);
    target.mLayoutImgSearch = Utils.findRequiredViewAsType(source, R.id.layout_img_search, "field 'mLayoutImgSearch'", ImageView.class);
    target.mLayoutEtSearch = Utils.findRequiredViewAsType(source, R.id.layout_et_search, "field 'mLayoutEtSearch'", TextView.class);
    target.mLayoutSearch = Utils.findRequiredViewAsType(source, R.id.layout_search, "field 'mLayoutSearch'", RelativeLayout.class);
    target.mLayoutImgRight = Utils.findRequiredViewAsType(source, R.id.layout_img_right, "field 'mLayoutImgRight'", ImageView.class);
    target.mLayoutTvUnreadCount = Utils.findRequiredViewAsType(source, R.id.layout_tv_unread_count, "field 'mLayoutTvUnreadCount'", TextView.class);
    target.mLayoutButtonRight = Utils.findRequiredViewAsType(source, R.id.layout_button_right, "field 'mLayoutButtonRight'", RelativeLayout.class);
    target.mLayoutSearchViewRoot = Utils.findRequiredViewAsType(source, R.id.layout_search_view_root, "field 'mLayoutSearchViewRoot'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckDrawActivity target = this.target;
    // A second call to unbind ends here, because the first call cleared the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the views be collected after unbind. The activity must not
    // use these fields afterwards.
    target.mLayoutViewFlow = null;
    target.mLayoutFlowIndicator = null;
    target.mLayoutViewFlowRoot = null;
    target.mLayoutWebView = null;
    target.mLayoutImgBack = null;
    target.mLayoutImgSearch = null;
    target.mLayoutEtSearch = null;
    target.mLayoutSearch = null;
    target.mLayoutImgRight = null;
    target.mLayoutTvUnreadCount = null;
    target.mLayoutButtonRight = null;
    target.mLayoutSearchViewRoot = null;
  }
}
