/*
 * Finds the seven views of MedicineSelectedDialog, from the title and clear link to the list,
 * cart, comment button, bottom bar and count text, and assigns them to its fields; unbind sets
 * them back to null.
 */
package com.tw.evmeza.ui.clinics.medicine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.customview.NoShadowButton;
import com.ag.controls.swipelistview.SwipeMenuListView;
import com.tw.evmeza.R;

public class MedicineSelectedDialog_ViewBinding implements Unbinder {
  private MedicineSelectedDialog target;

  @UiThread
  public MedicineSelectedDialog_ViewBinding(MedicineSelectedDialog target) {
    // Without an explicit root, the dialog window's decor view is searched, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MedicineSelectedDialog_ViewBinding(MedicineSelectedDialog target, View source) {
    this.target = target;

    // Every lookup is required and typed: a missing ID or a view of the wrong class fails during
    // binding, with the field name in the message.
    target.mLayoutTvTitle = Utils.findRequiredViewAsType(source, R.id.layout_tv_title, "field 'mLayoutTvTitle'", TextView.class);
    target.mLayoutTvClear = Utils.findRequiredViewAsType(source, R.id.layout_tv_clear, "field 'mLayoutTvClear'", TextView.class);
    target.mLayoutListView = Utils.findRequiredViewAsType(source, R.id.layout_listView, "field 'mLayoutListView'", SwipeMenuListView.class);
    target.mLayoutDrugCart = Utils.findRequiredViewAsType(source, R.id.layout_drug_cart, "field 'mLayoutDrugCart'", RelativeLayout.class);
    target.mLayoutBtnComment = Utils.findRequiredViewAsType(source, R.id.layout_btn_comment, "field 'mLayoutBtnComment'", NoShadowButton.class);
    target.mLayoutBottomView = Utils.findRequiredViewAsType(source, R.id.layout_bottom_view, "field 'mLayoutBottomView'", RelativeLayout.class);
    target.mLayoutTvDrugCount = Utils.findRequiredViewAsType(source, R.id.layout_tv_drug_count, "field 'mLayoutTvDrugCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MedicineSelectedDialog target = this.target;
    // Clearing target first makes a second unbind throw an IllegalStateException rather than
    // repeat the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the dialog's references to its views once unbind runs.
    target.mLayoutTvTitle = null;
    target.mLayoutTvClear = null;
    target.mLayoutListView = null;
    target.mLayoutDrugCart = null;
    target.mLayoutBtnComment = null;
    target.mLayoutBottomView = null;
    target.mLayoutTvDrugCount = null;
  }
}
