/*
 * Finds an AttentionListActivity's list, add button and empty-data view in its decor view, or in a
 * given root, and assigns them to its fields, failing if a required view is missing or has the
 * wrong type. It also routes the add button's click to addAttention, and unbind undoes all of
 * this.
 */
package com.brabelor.library.ui.contact;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ag.controls.swipelistview.SwipeMenuListView;
import com.brabelor.library.R;
import com.brabelor.library.widgets.NormalNullDataView;

public class AttentionListActivity_ViewBinding implements Unbinder {
  private AttentionListActivity target;

  /**
   * Keeps a reference to the add button so unbind can remove its click listener later.
   */
  private View view2131493292;

  @UiThread
  public AttentionListActivity_ViewBinding(AttentionListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AttentionListActivity_ViewBinding(final AttentionListActivity target, View source) {
    this.target = target;

    View view;
    target.layout_listview = Utils.findRequiredViewAsType(source, R.id.layout_listview, "field 'layout_listview'", SwipeMenuListView.class);
    view = Utils.findRequiredView(source, R.id.layout_btn_add_attention, "field 'layout_btn_add_attention' and method 'addAttention'");
    target.layout_btn_add_attention = Utils.castView(view, R.id.layout_btn_add_attention, "field 'layout_btn_add_attention'", Button.class);
    view2131493292 = view;
    // The debouncing listener ignores clicks that come too soon after another, so a quick double
    // tap does not open the chooser twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.addAttention();
      }
    });
    target.layout_null_data_view = Utils.findRequiredViewAsType(source, R.id.layout_null_data_view, "field 'layout_null_data_view'", NormalNullDataView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AttentionListActivity target = this.target;
    // A second unbind throws. Otherwise the fields are nulled and the listener removed, so the
    // button no longer calls into the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_listview = null;
    target.layout_btn_add_attention = null;
    target.layout_null_data_view = null;

    view2131493292.setOnClickListener(null);
    view2131493292 = null;
  }
}
