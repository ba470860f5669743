/*
 * Binds the twelve annotated view fields of RevenueRecordActivity to views found by id, and nulls
 * the same twelve fields in unbind().
 */
package com.tw.evmeza.ui.usercenter.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.customview.NoShadowButton;
import com.ag.controls.pullrefreshview.PullToRefreshSwipeListView;
import com.tw.evmeza.R;
import com.brabelor.library.widgets.NormalNullDataView;

public class RevenueRecordActivity_ViewBinding implements Unbinder {
    private RevenueRecordActivity target;

    /**
     * Uses the window's decor view as the root, so each lookup searches the whole activity's view
     * hierarchy.
     */
    @UiThread
    public RevenueRecordActivity_ViewBinding(RevenueRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup fails with an exception if its id is missing or its view is of another type, and
     * the message names the field. Fields are filled before the activity uses them in initPageView
     * and later steps.
     */
    @UiThread
    public RevenueRecordActivity_ViewBinding(RevenueRecordActivity target, View source) {
        this.target = target;

        target.mLayoutTvCount = Utils.findRequiredViewAsType(source, R.id.layout_tv_count, "field 'mLayoutTvCount'", TextView.class);
        target.mLayoutTvControl = Utils.findRequiredViewAsType(source, R.id.layout_tv_control, "field 'mLayoutTvControl'", TextView.class);
        target.mLayoutMoreManage = Utils.findRequiredViewAsType(source, R.id.layout_more_manage, "field 'mLayoutMoreManage'", RelativeLayout.class);
        // Finds the first view with this id from the root, which serves as the page's select-all
        // box.
        target.mItemCheckbox = Utils.findRequiredViewAsType(source, R.id.item_checkbox, "field 'mItemCheckbox'", CheckBox.class);
        target.mLayoutTvCancel = Utils.findRequiredViewAsType(source, R.id.layout_tv_cancel, "field 'mLayoutTvCancel'", TextView.class);
        target.mLayoutCheck = Utils.findRequiredViewAsType(source, R.id.layout_check, "field 'mLayoutCheck'", RelativeLayout.class);
        target.mLayoutControl = Utils.findRequiredViewAsType(source, R.id.layout_control, "field 'mLayoutControl'", LinearLayout.class);
        target.mLayoutTvChoiceTooltip = Utils.findRequiredViewAsType(source, R.id.layout_tv_choice_tooltip, "field 'mLayoutTvChoiceTooltip'", TextView.class);
        target.mLayoutBtnDelete = Utils.findRequiredViewAsType(source, R.id.layout_btn_delete, "field 'mLayoutBtnDelete'", NoShadowButton.class);
        target.mLayoutDelete = Utils.findRequiredViewAsType(source, R.id.layout_delete, "field 'mLayoutDelete'", RelativeLayout.class);
        // The pull-to-refresh list and the empty-data view are handed to the base class through
        // setPullRefreshView in process().
        target.layoutListview = Utils.findRequiredViewAsType(source, R.id.layout_listview, "field 'layoutListview'", PullToRefreshSwipeListView.class);
        target.layoutNullDataView = Utils.findRequiredViewAsType(source, R.id.layout_null_data_view, "field 'layoutNullDataView'", NormalNullDataView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RevenueRecordActivity target = this.target;
        // A second unbind() throws, since the first one has already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field drops the activity's references to its views once they are unbound.
        target.mLayoutTvCount = null;
        target.mLayoutTvControl = null;
        target.mLayoutMoreManage = null;
        target.mItemCheckbox = null;
        target.mLayoutTvCancel = null;
        target.mLayoutCheck = null;
        target.mLayoutControl = null;
        target.mLayoutTvChoiceTooltip = null;
        target.mLayoutBtnDelete = null;
        target.mLayoutDelete = null;
        target.layoutListview = null;
        target.layoutNullDataView = null;
    }
}
