/*
 * Connects a MedicineSettingDialog to the views of its layout and later lets them go again. The
 * constructor looks up each view by resource ID under one root view, checks that it has the
 * expected class, and writes it straight into the matching dialog field, so those fields must be
 * visible from this package. unbind undoes this by nulling the same fields and dropping its link
 * to the dialog, so a binding can be cleared only once. Views must be bound before dialog code
 * reads these fields, and no code should read them after unbind.
 */
package com.tw.evmeza.ui.clinics.medicine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.customview.MyGridView;
import com.ag.controls.customview.NoShadowButton;
import com.tw.evmeza.R;

public class MedicineSettingDialog_ViewBinding implements Unbinder {
  /**
   * The dialog whose fields were filled in. unbind sets it to null, and that null is how a second
   * unbind call is detected.
   */
  private MedicineSettingDialog target;

  /**
   * Convenience constructor that searches the dialog's whole window, starting at its decor view.
   * The layout must already be installed in the window, or every lookup below fails.
   */
  @UiThread
  public MedicineSettingDialog_ViewBinding(MedicineSettingDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Main constructor. If a view is missing under source, or has a different class than its field,
   * the lookup throws an exception whose message carries the quoted field description. Binding
   * therefore stops at the first bad ID and leaves the later fields unset.
   */
  @UiThread
  public MedicineSettingDialog_ViewBinding(MedicineSettingDialog target, View source) {
    // Stored before the lookups so that unbind knows which dialog to clear.
    this.target = target;

    // Each string argument only labels the field in error messages. The field itself is chosen by
    // the assignment on the left, so renaming a field means changing both places.
    target.layout_top_title = Utils.findRequiredViewAsType(source, R.id.layout_top_title, "field 'layout_top_title'", RelativeLayout.class);
    target.mItemTvTitle = Utils.findRequiredViewAsType(source, R.id.item_tv_title, "field 'mItemTvTitle'", TextView.class);
    target.mItemTvExplain = Utils.findRequiredViewAsType(source, R.id.item_tv_explain, "field 'mItemTvExplain'", TextView.class);
    target.mItemTvCompany = Utils.findRequiredViewAsType(source, R.id.item_tv_company, "field 'mItemTvCompany'", TextView.class);
    target.mLayoutImgDel = Utils.findRequiredViewAsType(source, R.id.layout_img_del, "field 'mLayoutImgDel'", ImageView.class);
    target.mLayoutImgDrug = Utils.findRequiredViewAsType(source, R.id.layout_img_drug, "field 'mLayoutImgDrug'", ImageView.class);
    target.mItemTvSub = Utils.findRequiredViewAsType(source, R.id.item_tv_sub, "field 'mItemTvSub'", TextView.class);
    target.mItemTvCount = Utils.findRequiredViewAsType(source, R.id.item_tv_count, "field 'mItemTvCount'", TextView.class);
    target.mItemTvAdd = Utils.findRequiredViewAsType(source, R.id.item_tv_add, "field 'mItemTvAdd'", TextView.class);
    target.mLayoutScrollView = Utils.findRequiredViewAsType(source, R.id.layout_scrollView, "field 'mLayoutScrollView'", ScrollView.class);
    target.mLayoutBtnOk = Utils.findRequiredViewAsType(source, R.id.layout_btn_ok, "field 'mLayoutBtnOk'", NoShadowButton.class);
    target.layout_view_root = Utils.findRequiredViewAsType(source, R.id.layout_view_root, "field 'layout_view_root'", RelativeLayout.class);
    target.mLayoutTvCountTooltip = Utils.findRequiredViewAsType(source, R.id.layout_tv_count_tooltip, "field 'mLayoutTvCountTooltip'", TextView.class);
    target.mLayoutTvDrugUseTitle = Utils.findRequiredViewAsType(source, R.id.layout_tv_drug_use_title, "field 'mLayoutTvDrugUseTitle'", TextView.class);
    target.mLayoutTvSubDosage = Utils.findRequiredViewAsType(source, R.id.layout_tv_sub_dosage, "field 'mLayoutTvSubDosage'", TextView.class);
    target.mLayoutTvCountDosage = Utils.findRequiredViewAsType(source, R.id.layout_tv_count_dosage, "field 'mLayoutTvCountDosage'", TextView.class);
    target.mLayoutTvAddDosage = Utils.findRequiredViewAsType(source, R.id.layout_tv_add_dosage, "field 'mLayoutTvAddDosage'", TextView.class);
    target.mLayoutDosage1 = Utils.findRequiredViewAsType(source, R.id.layout_dosage_1, "field 'mLayoutDosage1'", TextView.class);
    target.mLayoutDosage2 = Utils.findRequiredViewAsType(source, R.id.layout_dosage_2, "field 'mLayoutDosage2'", TextView.class);
    target.mLayoutDosageMore = Utils.findRequiredViewAsType(source, R.id.layout_dosage_more, "field 'mLayoutDosageMore'", TextView.class);
    // The three grid views are bound as MyGridView from the library. The layout must declare that
    // class at these IDs, or the type check rejects the view.
    target.mLayoutGridViewDosage = Utils.findRequiredViewAsType(source, R.id.layout_gridView_dosage, "field 'mLayoutGridViewDosage'", MyGridView.class);
    target.mLayoutUsage1 = Utils.findRequiredViewAsType(source, R.id.layout_usage_1, "field 'mLayoutUsage1'", TextView.class);
    target.mLayoutUsage2 = Utils.findRequiredViewAsType(source, R.id.layout_usage_2, "field 'mLayoutUsage2'", TextView.class);
    target.mLayoutUsage3 = Utils.findRequiredViewAsType(source, R.id.layout_usage_3, "field 'mLayoutUsage3'", TextView.class);
    target.mLayoutUsageMore = Utils.findRequiredViewAsType(source, R.id.layout_usage_more, "field 'mLayoutUsageMore'", TextView.class);
    target.mLayoutGridViewUsage = Utils.findRequiredViewAsType(source, R.id.layout_gridView_usage, "field 'mLayoutGridViewUsage'", MyGridView.class);
    target.mLayoutFrequency1 = Utils.findRequiredViewAsType(source, R.id.layout_frequency_1, "field 'mLayoutFrequency1'", TextView.class);
    target.mLayoutFrequency2 = Utils.findRequiredViewAsType(source, R.id.layout_frequency_2, "field 'mLayoutFrequency2'", TextView.class);
    target.mLayoutFrequency3 = Utils.findRequiredViewAsType(source, R.id.layout_frequency_3, "field 'mLayoutFrequency3'", TextView.class);
    target.mLayoutFrequencyMore = Utils.findRequiredViewAsType(source, R.id.layout_frequency_more, "field 'mLayoutFrequencyMore'", TextView.class);
    target.mLayoutGridViewFrequency = Utils.findRequiredViewAsType(source, R.id.layout_gridView_frequency, "field 'mLayoutGridViewFrequency'", MyGridView.class);
    target.mLayoutEtRemark = Utils.findRequiredViewAsType(source, R.id.layout_et_remark, "field 'mLayoutEtRemark'", EditText.class);
    // These IDs are spelled "layut", and the fields share that spelling. The IDs must match the
    // layout resource exactly as written, or the lookup fails at run time.
    target.mLayutDosageList = Utils.findRequiredViewAsType(source, R.id.layut_dosage_list, "field 'mLayutDosageList'", RelativeLayout.class);
    target.mLayutUsageList = Utils.findRequiredViewAsType(source, R.id.layut_usage_list, "field 'mLayutUsageList'", RelativeLayout.class);
    target.mLayutFrequencyList = Utils.findRequiredViewAsType(source, R.id.layut_frequency_list, "field 'mLayutFrequencyList'", RelativeLayout.class);
    target.mLayoutDrugDetail = Utils.findRequiredViewAsType(source, R.id.layout_drug_detail, "field 'mLayoutDrugDetail'", LinearLayout.class);
    // mItemTvPrice is bound to layout_tv_price, not to an item_ ID. Renaming either the field or
    // the ID must keep this pairing.
    target.mItemTvPrice = Utils.findRequiredViewAsType(source, R.id.layout_tv_price, "field 'mItemTvPrice'", TextView.class);
    target.mItemTvTimer = Utils.findRequiredViewAsType(source, R.id.item_tv_timer, "field 'mItemTvTimer'", TextView.class);
    target.item_img_tag = Utils.findRequiredViewAsType(source, R.id.item_img_tag, "field 'item_img_tag'", ImageView.class);
  }

  /**
   * Clears every field bound in the constructor. A second call throws IllegalStateException,
   * because the first call already set target to null.
   */
  @Override
  @CallSuper
  public void unbind() {
    MedicineSettingDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer holds the dialog. Any later unbind call
    // then fails the check above.
    this.target = null;

    // After this point the dialog no longer holds any of its views. Dialog code that runs
    // afterwards and reads one of these fields gets null.
    target.layout_top_title = null;
    target.mItemTvTitle = null;
    target.mItemTvExplain = null;
    target.mItemTvCompany = null;
    target.mLayoutImgDel = null;
    target.mLayoutImgDrug = null;
    target.mItemTvSub = null;
    target.mItemTvCount = null;
    target.mItemTvAdd = null;
    target.mLayoutScrollView = null;
    target.mLayoutBtnOk = null;
    target.layout_view_root = null;
    target.mLayoutTvCountTooltip = null;
    target.mLayoutTvDrugUseTitle = null;
    target.mLayoutTvSubDosage = null;
    target.mLayoutTvCountDosage = null;
    target.mLayoutTvAddDosage = null;
    target.mLayoutDosage1 = null;
    target.mLayoutDosage2 = null;
    target.mLayoutDosageMore = null;
    target.mLayoutGridViewDosage = null;
    target.mLayoutUsage1 = null;
    target.mLayoutUsage2 = null;
    target.mLayoutUsage3 = null;
    target.mLayoutUsageMore = null;
    target.mLayoutGridViewUsage = null;
    target.mLayoutFrequency1 = null;
    target.mLayoutFrequency2 = null;
    target.mLayoutFrequency3 = null;
    target.mLayoutFrequencyMore = null;
    target.mLayoutGridViewFrequency = null;
    target.mLayoutEtRemark = null;
    target.mLayutDosageList = null;
    target.mLayutUsageList = null;
    target.mLayutFrequencyList = null;
    target.mLayoutDrugDetail = null;
    target.mItemTvPrice = null;
    target.mItemTvTimer = null;
    target.item_img_tag = null;
  }
}
