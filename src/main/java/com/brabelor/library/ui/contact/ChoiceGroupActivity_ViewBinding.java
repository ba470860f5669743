/*
 * Finds the ChoiceGroupActivity list view by ID as a ListView when binding, and sets it back to
 * null on unbind. The one-argument constructor searches from the activity's decor view. A second
 * unbind throws, because target has already been cleared.
 */
package com.brabelor.library.ui.contact;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabelor.library.R;

public class ChoiceGroupActivity_ViewBinding implements Unbinder {
  private ChoiceGroupActivity target;

  @UiThread
  public ChoiceGroupActivity_ViewBinding(ChoiceGroupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoiceGroupActivity_ViewBinding(ChoiceGroupActivity target, View source) {
    this.target = target;

    // This throws if layout_listview is missing or is not a ListView.
    target.layout_listview = Utils.findRequiredViewAsType(source, R.id.layout_listview, "field 'layout_listview'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoiceGroupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_listview = null;
  }
}
