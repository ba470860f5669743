/*
 * Binds the add-number row, the swipeable pull-to-refresh list and the empty-data view of a
 * PhoneCallEditActivity, and clears them on unbind. The one-argument constructor searches the
 * window's decor view; the two-argument constructor accepts any root view. After unbind, target is
 * null and another call throws.
 */
package com.tw.evmeza.ui.chat.call;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.controls.pullrefreshview.PullToRefreshSwipeListView;
import com.tw.evmeza.R;
import com.brabelor.library.widgets.NormalNullDataView;

public class PhoneCallEditActivity_ViewBinding implements Unbinder {
  private PhoneCallEditActivity target;

  @UiThread
  public PhoneCallEditActivity_ViewBinding(PhoneCallEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneCallEditActivity_ViewBinding(PhoneCallEditActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or the view has another class. So
    // the layout must hold all three ids.
    target.mLayoutPhoneAdd = Utils.findRequiredViewAsType(source, R.id.layout_phone_add, "field 'mLayoutPhoneAdd'", NormalTextImageRightView.class);
    target.mLayoutListView = Utils.findRequiredViewAsType(source, R.id.layout_listView, "field 'mLayoutListView'", PullToRefreshSwipeListView.class);
    target.mLayoutNullDataView = Utils.findRequiredViewAsType(source, R.id.layout_null_data_view, "field 'mLayoutNullDataView'", NormalNullDataView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneCallEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated unbind fail at the check above.
    this.target = null;

    target.mLayoutPhoneAdd = null;
    target.mLayoutListView = null;
    target.mLayoutNullDataView = null;
  }
}
