/*
 * Connects the three view fields of LearningSecretaryActivity to views in its layout and releases
 * them on unbind. The one-argument form searches the activity's whole decor view, and the
 * two-argument form searches under any given view. Each lookup fails at bind time if the id is
 * missing or the view has a different type.
 */
package com.tw.evmeza.ui.learning.secretary;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.tw.evmeza.R;
import com.brabelor.library.widgets.NormalNullDataView;

public class LearningSecretaryActivity_ViewBinding implements Unbinder {
  private LearningSecretaryActivity target;

  @UiThread
  public LearningSecretaryActivity_ViewBinding(LearningSecretaryActivity target) {
    // Delegates with the decor view, so any view in the window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LearningSecretaryActivity_ViewBinding(LearningSecretaryActivity target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised for a missing or mistyped view.
    target.layout_empty_tooltip = Utils.findRequiredViewAsType(source, R.id.layout_empty_tooltip, "field 'layout_empty_tooltip'", RelativeLayout.class);
    target.layout_no_data = Utils.findRequiredViewAsType(source, R.id.layout_no_data, "field 'layout_no_data'", NormalNullDataView.class);
    target.layout_listview = Utils.findRequiredViewAsType(source, R.id.layout_listview, "field 'layout_listview'", PullToRefreshListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LearningSecretaryActivity target = this.target;
    // target doubles as a bound flag: null means the bindings are already cleared, so a second
    // call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views.
    target.layout_empty_tooltip = null;
    target.layout_no_data = null;
    target.layout_listview = null;
  }
}
