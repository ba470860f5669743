/*
 * Connects the views of a diagnosis detail screen to the fields of DiagnoseDetailActivity and
 * later releases them, following the ButterKnife binding pattern. A constructor looks up each of
 * thirteen views by resource id under a root view and stores it in the matching activity field.
 * unbind clears those same fields and drops the activity reference. Construction must come first,
 * and unbind may run only once per instance.
 */
package com.tw.evmeza.ui.usercenter.diagnose;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.customview.DashedLine;
import com.tw.evmeza.R;
import com.brabelor.library.widgets.ClinicsOrderMoneyDetailView;

public class DiagnoseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; it becomes null after unbind, which is how a second unbind
   * is detected.
   */
  private DiagnoseDetailActivity target;

  /**
   * Uses the activity window's decor view as the search root, so every id must exist somewhere in
   * the activity's whole view tree.
   */
  @UiThread
  public DiagnoseDetailActivity_ViewBinding(DiagnoseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiagnoseDetailActivity_ViewBinding(DiagnoseDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException naming the quoted field if the id is
    // absent or the view is not of the given class. A layout change that drops or retypes any of
    // these views therefore fails here at bind time rather than later.
    target.layout_scrollview = Utils.findRequiredViewAsType(source, R.id.layout_scrollview, "field 'layout_scrollview'", ScrollView.class);
    target.layout_listview = Utils.findRequiredViewAsType(source, R.id.layout_listview, "field 'layout_listview'", ListView.class);
    target.layout_tv_name = Utils.findRequiredViewAsType(source, R.id.layout_tv_name, "field 'layout_tv_name'", TextView.class);
    target.layout_tv_state = Utils.findRequiredViewAsType(source, R.id.layout_tv_state, "field 'layout_tv_state'", TextView.class);
    target.layout_tv_due_diagnose_fee_left = Utils.findRequiredViewAsType(source, R.id.layout_tv_due_diagnose_fee_left, "field 'layout_tv_due_diagnose_fee_left'", TextView.class);
    target.layout_tv_due_diagnose_fee = Utils.findRequiredViewAsType(source, R.id.layout_tv_due_diagnose_fee, "field 'layout_tv_due_diagnose_fee'", TextView.class);
    target.layout_tv_desc = Utils.findRequiredViewAsType(source, R.id.layout_tv_desc, "field 'layout_tv_desc'", TextView.class);
    target.layout_btn_apply_for_intervene = Utils.findRequiredViewAsType(source, R.id.layout_btn_apply_for_intervene, "field 'layout_btn_apply_for_intervene'", Button.class);
    target.layout_btn_pay_notify = Utils.findRequiredViewAsType(source, R.id.layout_btn_pay_notify, "field 'layout_btn_pay_notify'", Button.class);
    target.layout_line_dash = Utils.findRequiredViewAsType(source, R.id.layout_line_dash, "field 'layout_line_dash'", DashedLine.class);
    target.layout_me_get_money = Utils.findRequiredViewAsType(source, R.id.layout_me_get_money, "field 'layout_me_get_money'", RelativeLayout.class);
    target.layout_order_money_detail_view = Utils.findRequiredViewAsType(source, R.id.layout_order_money_detail_view, "field 'layout_order_money_detail_view'", ClinicsOrderMoneyDetailView.class);
    target.layout_diagnose_img_help = Utils.findRequiredViewAsType(source, R.id.layout_diagnose_img_help, "field 'layout_diagnose_img_help'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The reference is copied and cleared before the fields are nulled, so a second call sees null
    // and throws instead of running again.
    DiagnoseDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout_scrollview = null;
    target.layout_listview = null;
    target.layout_tv_name = null;
    target.layout_tv_state = null;
    target.layout_tv_due_diagnose_fee_left = null;
    target.layout_tv_due_diagnose_fee = null;
    target.layout_tv_desc = null;
    target.layout_btn_apply_for_intervene = null;
    target.layout_btn_pay_notify = null;
    target.layout_line_dash = null;
    target.layout_me_get_money = null;
    target.layout_order_money_detail_view = null;
    target.layout_diagnose_img_help = null;
  }
}
