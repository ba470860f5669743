/*
 * Connects the recommendation form's area row, name and contact fields, submit button and popup
 * anchor view to the activity fields by their IDs, and clears them again on unbind.
 */
package com.tw.evmeza.ui.clinics.drugstore;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.customview.NoShadowButton;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.tw.evmeza.R;

public class RecommendDrugStoreActivity_ViewBinding implements Unbinder {
    private RecommendDrugStoreActivity target;

    @UiThread
    public RecommendDrugStoreActivity_ViewBinding(RecommendDrugStoreActivity target) {
        // The one-argument form searches the activity's decor view for the bound views.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecommendDrugStoreActivity_ViewBinding(RecommendDrugStoreActivity target, View source) {
        this.target = target;

        // A missing view or a view of the wrong type fails here, and the quoted field name shows
        // which one.
        target.mLayoutArea = Utils.findRequiredViewAsType(source, R.id.layout_area, "field 'mLayoutArea'", NormalTextImageRightView.class);
        target.mLayoutEtName = Utils.findRequiredViewAsType(source, R.id.layout_et_name, "field 'mLayoutEtName'", EditText.class);
        target.mLayoutEtTel = Utils.findRequiredViewAsType(source, R.id.layout_et_tel, "field 'mLayoutEtTel'", EditText.class);
        target.mLayoutBtnSubmit = Utils.findRequiredViewAsType(source, R.id.layout_btn_submit, "field 'mLayoutBtnSubmit'", NoShadowButton.class);
        // layout_popwindow is looked up as a plain View because it only serves as the anchor for
        // the area popup.
        target.layout_popwindow = Utils.findRequiredView(source, R.id.layout_popwindow, "field 'layout_popwindow'");
    }

    @Override
    @CallSuper
    public void unbind() {
        RecommendDrugStoreActivity target = this.target;
        // A second unbind throws, because the first call has already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the activity from keeping references to its views after
        // unbind.
        target.mLayoutArea = null;
        target.mLayoutEtName = null;
        target.mLayoutEtTel = null;
        target.mLayoutBtnSubmit = null;
        target.layout_popwindow = null;
    }
}
