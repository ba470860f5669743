/*
 * Finds the two download toggle buttons and the button row in the activity's layout and stores
 * them in its fields. unbind clears the fields again and is allowed only once.
 */
package com.brabelor.library.ui.found.cases.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.customview.NoShadowButton;
import com.brabelor.library.R;

public class AudioDownloadManageActivity_ViewBinding implements Unbinder {
  private AudioDownloadManageActivity target;

  @UiThread
  public AudioDownloadManageActivity_ViewBinding(AudioDownloadManageActivity target) {
    // When no root view is given, the window's decor view is searched, which covers the whole
    // activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AudioDownloadManageActivity_ViewBinding(AudioDownloadManageActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the requested type, so a
    // layout without these ids fails at bind time.
    target.mLayoutBtnHasDownload = Utils.findRequiredViewAsType(source, R.id.layout_btn_has_download, "field 'mLayoutBtnHasDownload'", NoShadowButton.class);
    target.mLayoutBtnDownloading = Utils.findRequiredViewAsType(source, R.id.layout_btn_downloading, "field 'mLayoutBtnDownloading'", NoShadowButton.class);
    target.layout_top_buttons = Utils.findRequiredViewAsType(source, R.id.layout_top_buttons, "field 'layout_top_buttons'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AudioDownloadManageActivity target = this.target;
    // Unbinding a second time throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutBtnHasDownload = null;
    target.mLayoutBtnDownloading = null;
    target.layout_top_buttons = null;
  }
}
