/*
 * Butter Knife binding that fills the six view fields of AudioDownloadingFragment from an inflated
 * layout and clears them again on unbind.
 */
package com.brabelor.library.ui.found.cases.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.pullrefreshview.PullToRefreshSwipeListView;
import com.brabelor.library.R;
import com.brabelor.library.widgets.NormalNullDataView;

public class AudioDownloadingFragment_ViewBinding implements Unbinder {
  /**
   * Held from construction until unbind; null marks the bindings as already cleared.
   */
  private AudioDownloadingFragment target;

  @UiThread
  public AudioDownloadingFragment_ViewBinding(AudioDownloadingFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source or the view has another class, and the
    // quoted field name goes into that message.
    target.mLayoutPause = Utils.findRequiredViewAsType(source, R.id.layout_pause, "field 'mLayoutPause'", RelativeLayout.class);
    target.mLayoutTvPause = Utils.findRequiredViewAsType(source, R.id.layout_tv_pause, "field 'mLayoutTvPause'", TextView.class);
    target.mLayoutDelete = Utils.findRequiredViewAsType(source, R.id.layout_delete, "field 'mLayoutDelete'", RelativeLayout.class);
    target.mLayoutListview = Utils.findRequiredViewAsType(source, R.id.layout_listview, "field 'mLayoutListview'", PullToRefreshSwipeListView.class);
    target.mLayoutNullDataView = Utils.findRequiredViewAsType(source, R.id.layout_null_data_view, "field 'mLayoutNullDataView'", NormalNullDataView.class);
    target.mLayoutImgPause = Utils.findRequiredViewAsType(source, R.id.layout_img_pause, "field 'mLayoutImgPause'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws because target is already null. Nulling the fields drops the
    // fragment's references to views that are no longer needed.
    AudioDownloadingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutPause = null;
    target.mLayoutTvPause = null;
    target.mLayoutDelete = null;
    target.mLayoutListview = null;
    target.mLayoutNullDataView = null;
    target.mLayoutImgPause = null;
  }
}
