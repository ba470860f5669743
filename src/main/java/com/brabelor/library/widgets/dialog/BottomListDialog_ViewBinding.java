/*
 * Fills BottomListDialog's ListView and NormalTitleView fields by looking up required views under
 * a root view, which defaults to the dialog window's decor view; unbind sets both back to null. A
 * missing view or a wrong type makes the lookup fail, so the layout must contain both ids.
 */
package com.brabelor.library.widgets.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.normalview.NormalTitleView;
import com.brabelor.library.R;

public class BottomListDialog_ViewBinding implements Unbinder {
  private BottomListDialog target;

  @UiThread
  public BottomListDialog_ViewBinding(BottomListDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BottomListDialog_ViewBinding(BottomListDialog target, View source) {
    this.target = target;

    target.mLayoutListView = Utils.findRequiredViewAsType(source, R.id.layout_listView, "field 'mLayoutListView'", ListView.class);
    target.mLayoutTitleView = Utils.findRequiredViewAsType(source, R.id.layout_title_view, "field 'mLayoutTitleView'", NormalTitleView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomListDialog target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutListView = null;
    target.mLayoutTitleView = null;
  }
}
