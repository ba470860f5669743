/*
 * Binds the activity's list and comment box fields by looking up their view IDs under a root view,
 * failing if either view is missing or has the wrong type. unbind clears both fields and the
 * stored target, so a second call throws.
 */
package com.brabelor.library.ui.found.newshare;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.malinskiy.superrecyclerview.SuperRecyclerView;
import com.brabelor.library.R;
import com.brabelor.library.widgets.CommentView;

public class NewLearningShareActivity_ViewBinding implements Unbinder {
  private NewLearningShareActivity target;

  @UiThread
  public NewLearningShareActivity_ViewBinding(NewLearningShareActivity target) {
    // The window's decor view serves as the root for the lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewLearningShareActivity_ViewBinding(NewLearningShareActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SuperRecyclerView.class);
    target.layout_commentView = Utils.findRequiredViewAsType(source, R.id.layout_commentView, "field 'layout_commentView'", CommentView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewLearningShareActivity target = this.target;
    // The target is cleared before the fields, and any later unbind call throws instead of doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.layout_commentView = null;
  }
}
