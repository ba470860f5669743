/*
 * Attaches the detail activity's view fields to views found by id under a root view, and clears
 * them again. The one-argument constructor uses the activity window's decor view as that root.
 * Each lookup passes a field description that names the field. unbind clears target before it
 * nulls the fields, so calling it a second time throws IllegalStateException.
 */
package com.brabelor.library.ui.patient;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.normalview.NormalTextImageRightView;
import com.brabelor.library.R;
import com.brabelor.library.widgets.VoiceView;

/**
 * 处方详情页面（分部门显示）
 */
public class BaseMedicalDetailActivity_ViewBinding implements Unbinder {
    /**
     * Stays non-null from construction until unbind, and acts as the marker that the bindings are
     * still live.
     */
    private BaseMedicalDetailActivity target;

    @UiThread
    public BaseMedicalDetailActivity_ViewBinding(BaseMedicalDetailActivity target) {
        // Because the root is the decor view, every id is searched for across the whole window.
        this(target,target.getWindow().getDecorView());
    }

    @UiThread
    public BaseMedicalDetailActivity_ViewBinding(BaseMedicalDetailActivity target,View source){
        this.target = target;
        // In ButterKnife this lookup fails when the id is absent or the view has a different type,
        // and the quoted field name goes into that error.
        target.layout_scrollView = Utils.findRequiredViewAsType(source, R.id.layout_scrollView, "field 'layout_scrollView'", ScrollView.class);
        target.layout_tv_time_department = Utils.findRequiredViewAsType(source, R.id.layout_tv_time_department, "field 'layout_tv_time_department'", NormalTextImageRightView.class);
        target.layout_diagnose_result = Utils.findRequiredViewAsType(source, R.id.layout_diagnose_result, "field 'layout_diagnose_result'", RelativeLayout.class);
        target.item_record_diagnose_result = Utils.findRequiredViewAsType(source, R.id.item_record_diagnose_result, "field 'item_record_diagnose_result'", VoiceView.class);
        target.item_tv_content_diagnose_result = Utils.findRequiredViewAsType(source, R.id.item_tv_content_diagnose_result, "field 'item_tv_content_diagnose_result'", TextView.class);
        target.layout_medicines = Utils.findRequiredViewAsType(source, R.id.layout_medicines, "field 'layout_medicines'", RelativeLayout.class);
        target.item_listview_medicine = Utils.findRequiredViewAsType(source, R.id.item_listview_medicine, "field 'item_listview_medicine'", ListView.class);
        target.layout_tv_recipel_no = Utils.findRequiredViewAsType(source, R.id.layout_tv_recipel_no, "field 'layout_tv_recipel_no'", TextView.class);
        // The ViewStub itself is bound here, not any layout it might later inflate.
        target.mLayoutViewStub = Utils.findRequiredViewAsType(source, R.id.layout_viewStub, "field 'mLayoutViewStub'", ViewStub.class);
        target.mLayoutRecommendDrugshop = Utils.findRequiredViewAsType(source, R.id.layout_recommend_drugshop, "field 'mLayoutRecommendDrugshop'", NormalTextImageRightView.class);
        target.mLayoutTvDrugshop = Utils.findRequiredViewAsType(source, R.id.layout_tv_drugshop, "field 'mLayoutTvDrugshop'", TextView.class);
        target.mLayoutTvDrugshopTooltip = Utils.findRequiredViewAsType(source, R.id.layout_tv_drugshop_tooltip, "field 'mLayoutTvDrugshopTooltip'", TextView.class);
        target.mLayoutDrugshopContent = Utils.findRequiredViewAsType(source, R.id.layout_drugshop_content, "field 'mLayoutDrugshopContent'", LinearLayout.class);
        target.mLayoutTvState = Utils.findRequiredViewAsType(source, R.id.layout_tv_state, "field 'mLayoutTvState'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseMedicalDetailActivity activity = target;
        // target is checked first, so a second unbind fails at once instead of nulling the fields
        // again.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
        // Nulling every field lets the activity drop its references to these views once unbinding
        // is done.
        activity.layout_scrollView = null;
        activity.layout_tv_time_department = null;
        activity.layout_diagnose_result = null;
        activity.item_record_diagnose_result = null;
        activity.item_tv_content_diagnose_result = null;
        activity.layout_medicines = null;
        activity.item_listview_medicine = null;
        activity.layout_tv_recipel_no = null;
        activity.mLayoutViewStub = null;
        activity.mLayoutRecommendDrugshop = null;
        activity.mLayoutTvDrugshop = null;
        activity.mLayoutTvDrugshopTooltip = null;
        activity.mLayoutDrugshopContent = null;
        activity.mLayoutTvState = null;
    }
}
