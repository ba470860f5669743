package com.brabelor.library.ui.found.share;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabelor.library.R;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

/**
 * Binds the share list's recycler view; the view is required, so a layout without it fails here.
 */
public class LearningShareListActivity_ViewBinding implements Unbinder {
  private LearningShareListActivity target;

  @UiThread
  public LearningShareListActivity_ViewBinding(LearningShareListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LearningShareListActivity_ViewBinding(LearningShareListActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SuperRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LearningShareListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
