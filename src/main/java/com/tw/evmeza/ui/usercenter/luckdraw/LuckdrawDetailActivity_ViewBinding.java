/*
 * Connects each view field that LuckdrawDetailActivity marks with @BindView to its view in the
 * activity's layout, and clears those fields again on unbind. Every lookup uses
 * findRequiredViewAsType, so a missing ID or a view of the wrong type fails during binding with
 * the quoted field name in the message.
 */
package com.tw.evmeza.ui.usercenter.luckdraw;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tw.evmeza.R;

public class LuckdrawDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind; a null value marks the bindings as already cleared.
   */
  private LuckdrawDetailActivity target;

  @UiThread
  public LuckdrawDetailActivity_ViewBinding(LuckdrawDetailActivity target) {
    // Uses the window's decor view as the search root, so views anywhere in the activity's content
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LuckdrawDetailActivity_ViewBinding(LuckdrawDetailActivity target, View source) {
    this.target = target;

    target.mLayoutTvName = Utils.findRequiredViewAsType(source, R.id.layout_tv_name, "field 'mLayoutTvName'", TextView.class);
    target.mLayoutImgLuckdraw = Utils.findRequiredViewAsType(source, R.id.layout_img_luckdraw, "field 'mLayoutImgLuckdraw'", ImageView.class);
    target.mLayoutTvLuckdrawTime = Utils.findRequiredViewAsType(source, R.id.layout_tv_luckdraw_time, "field 'mLayoutTvLuckdrawTime'", TextView.class);
    target.mLayoutTvExchangeTime = Utils.findRequiredViewAsType(source, R.id.layout_tv_exchange_time, "field 'mLayoutTvExchangeTime'", TextView.class);
    target.mLayoutTvState = Utils.findRequiredViewAsType(source, R.id.layout_tv_state, "field 'mLayoutTvState'", TextView.class);
    target.mLayoutTvUnexchangeTitle = Utils.findRequiredViewAsType(source, R.id.layout_tv_unexchange_title, "field 'mLayoutTvUnexchangeTitle'", TextView.class);
    target.mLayoutTvExchanged1 = Utils.findRequiredViewAsType(source, R.id.layout_tv_exchanged_1, "field 'mLayoutTvExchanged1'", TextView.class);
    target.mLayoutTvExchanged2 = Utils.findRequiredViewAsType(source, R.id.layout_tv_exchanged_2, "field 'mLayoutTvExchanged2'", TextView.class);
    target.mLayoutUnexchange = Utils.findRequiredViewAsType(source, R.id.layout_unexchange, "field 'mLayoutUnexchange'", RelativeLayout.class);
    target.mLayoutTvExchanged = Utils.findRequiredViewAsType(source, R.id.layout_tv_exchanged, "field 'mLayoutTvExchanged'", TextView.class);
    // The layout ID layout_content_2 is bound to the field mLayoutContent; the ID and the field
    // name differ.
    target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content_2, "field 'mLayoutContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LuckdrawDetailActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so this binding no longer holds the
    // activity.
    this.target = null;

    target.mLayoutTvName = null;
    target.mLayoutImgLuckdraw = null;
    target.mLayoutTvLuckdrawTime = null;
    target.mLayoutTvExchangeTime = null;
    target.mLayoutTvState = null;
    target.mLayoutTvUnexchangeTitle = null;
    target.mLayoutTvExchanged1 = null;
    target.mLayoutTvExchanged2 = null;
    target.mLayoutUnexchange = null;
    target.mLayoutTvExchanged = null;
    target.mLayoutContent = null;
  }
}
