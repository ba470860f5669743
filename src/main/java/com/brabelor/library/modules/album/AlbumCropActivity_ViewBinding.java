/*
 * Looks up the crop view in the activity's layout, stores it in AlbumCropActivity.cropImageView,
 * and clears that field again on unbind.
 */
package com.brabelor.library.modules.album;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.isseiaoki.simplecropview.CropImageView;
import com.brabelor.library.R;

public class AlbumCropActivity_ViewBinding implements Unbinder {
  private AlbumCropActivity target;

  @UiThread
  public AlbumCropActivity_ViewBinding(AlbumCropActivity target) {
    // Without an explicit root view, lookups run against the window's decor view, so the
    // activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AlbumCropActivity_ViewBinding(AlbumCropActivity target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or the view is not a CropImageView.
    target.cropImageView = Utils.findRequiredViewAsType(source, R.id.cropImageView, "field 'cropImageView'", CropImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AlbumCropActivity target = this.target;
    // A second unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cropImageView = null;
  }
}
