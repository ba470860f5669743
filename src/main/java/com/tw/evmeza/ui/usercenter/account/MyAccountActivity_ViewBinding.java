/*
 * Finds the six views of MyAccountActivity by ID under one root and assigns them to its fields.
 * Unbind drops the target reference and nulls every one of those fields.
 */
package com.tw.evmeza.ui.usercenter.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.pullrefreshview.PullToRefreshSwipeListView;
import com.tw.evmeza.R;
import com.brabelor.library.widgets.NormalNullDataView;

public class MyAccountActivity_ViewBinding implements Unbinder {
  private MyAccountActivity target;

  @UiThread
  public MyAccountActivity_ViewBinding(MyAccountActivity target) {
    // Uses the decor view of the activity's window as the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAccountActivity_ViewBinding(MyAccountActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the ID is not in the layout or the view is not a TextView.
    target.layout_tv_income_total = Utils.findRequiredViewAsType(source, R.id.layout_tv_income_total, "field 'layout_tv_income_total'", TextView.class);
    target.layout_tv_balance = Utils.findRequiredViewAsType(source, R.id.layout_tv_balance, "field 'layout_tv_balance'", TextView.class);
    target.layoutListview = Utils.findRequiredViewAsType(source, R.id.layout_listview, "field 'layoutListview'", PullToRefreshSwipeListView.class);
    target.layoutNullDataView = Utils.findRequiredViewAsType(source, R.id.layout_null_data_view, "field 'layoutNullDataView'", NormalNullDataView.class);
    // The two buttons are kept as plain View, so findRequiredView is used with no type check.
    target.layout_btn_cash = Utils.findRequiredView(source, R.id.layout_btn_cash, "field 'layout_btn_cash'");
    target.layout_get_detail = Utils.findRequiredView(source, R.id.layout_get_detail, "field 'layout_get_detail'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAccountActivity target = this.target;
    // Calling unbind after bindings are cleared throws rather than nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_tv_income_total = null;
    target.layout_tv_balance = null;
    target.layoutListview = null;
    target.layoutNullDataView = null;
    target.layout_btn_cash = null;
    target.layout_get_detail = null;
  }
}
