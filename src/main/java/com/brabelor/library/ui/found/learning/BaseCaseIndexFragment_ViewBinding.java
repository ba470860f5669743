/*
 * Connects a BaseCaseIndexFragment to its layout: the constructor looks up the title and recycler
 * views under source and stores them in the fragment's fields, and unbind clears those fields
 * again.
 */
package com.brabelor.library.ui.found.learning;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.normalview.NormalTitleView;
import com.brabelor.library.R;
import com.malinskiy.superrecyclerview.SuperRecyclerView;

/**
 * Binds the fragment's title view and recycler view; both are required.
 */
public class BaseCaseIndexFragment_ViewBinding implements Unbinder {
  private BaseCaseIndexFragment target;

  @UiThread
  public BaseCaseIndexFragment_ViewBinding(BaseCaseIndexFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted field name goes into that error message.
    target.layoutTitleView = Utils.findRequiredViewAsType(source, R.id.layoutTitleView, "field 'layoutTitleView'", NormalTitleView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SuperRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseCaseIndexFragment target = this.target;
    // unbind works once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTitleView = null;
    target.recyclerView = null;
  }
}
