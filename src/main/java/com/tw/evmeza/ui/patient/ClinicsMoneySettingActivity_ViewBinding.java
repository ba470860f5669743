/*
 * Wires the seven annotated views of ClinicsMoneySettingActivity to their layout ids through
 * ButterKnife. The constructor looks each view up under a root view and assigns it to the activity
 * field. unbind nulls those fields again and can run only once.
 */
package com.tw.evmeza.ui.patient;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.customview.MyListView;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.tw.evmeza.R;

public class ClinicsMoneySettingActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private ClinicsMoneySettingActivity target;

    @UiThread
    public ClinicsMoneySettingActivity_ViewBinding(ClinicsMoneySettingActivity target) {
        // With no root given, the window's decor view is searched, which covers the whole activity
        // layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClinicsMoneySettingActivity_ViewBinding(ClinicsMoneySettingActivity target, View source) {
        this.target = target;

        // ButterKnife's findRequiredViewAsType throws if the id is absent or the view has a
        // different type, so the layout must contain all seven views.
        target.mLayoutTooltip = Utils.findRequiredViewAsType(source, R.id.layout_tooltip, "field 'mLayoutTooltip'", TextView.class);
        target.mLayoutListView = Utils.findRequiredViewAsType(source, R.id.layout_listView, "field 'mLayoutListView'", MyListView.class);
        target.mLayoutTirvCustomerPrice = Utils.findRequiredViewAsType(source, R.id.layout_tirv_customer_price, "field 'mLayoutTirvCustomerPrice'", NormalTextImageRightView.class);
        target.mLayoutTirvServer = Utils.findRequiredViewAsType(source, R.id.layout_tirv_server, "field 'mLayoutTirvServer'", NormalTextImageRightView.class);
        target.mLayoutTvBottomTooltip = Utils.findRequiredViewAsType(source, R.id.layout_tv_bottom_tooltip, "field 'mLayoutTvBottomTooltip'", TextView.class);
        target.mLayoutTirvMessageCount = Utils.findRequiredViewAsType(source, R.id.layout_tirv_message_count, "field 'mLayoutTirvMessageCount'", NormalTextImageRightView.class);
        target.mLayoutScrollView = Utils.findRequiredViewAsType(source, R.id.layout_scrollView, "field 'mLayoutScrollView'", ScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClinicsMoneySettingActivity target = this.target;
        if (null == target) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is cleared before the fields, so any later unbind call hits the exception
        // above.
        this.target = null;

        target.mLayoutTooltip = null;
        target.mLayoutListView = null;
        target.mLayoutTirvCustomerPrice = null;
        target.mLayoutTirvServer = null;
        target.mLayoutTvBottomTooltip = null;
        target.mLayoutTirvMessageCount = null;
        target.mLayoutScrollView = null;
    }
}
