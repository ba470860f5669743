/*
 * Binds the five annotated view fields of RevenueFilterActivity to views found by id, and clears
 * them again in unbind().
 */
package com.tw.evmeza.ui.usercenter.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tw.evmeza.R;
import com.brabelor.library.widgets.flowlayout.TagFlowLayout;

public class RevenueFilterActivity_ViewBinding implements Unbinder {
    private RevenueFilterActivity target;

    @UiThread
    public RevenueFilterActivity_ViewBinding(RevenueFilterActivity target) {
        // With no root given, the lookup searches the whole window starting from its decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RevenueFilterActivity_ViewBinding(RevenueFilterActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, naming
        // the field in the message.
        target.layout_tag_flow = Utils.findRequiredViewAsType(source, R.id.layout_tag_flow, "field 'layout_tag_flow'", TagFlowLayout.class);
        target.layout_tv_start_date = Utils.findRequiredViewAsType(source, R.id.layout_tv_start_date, "field 'layout_tv_start_date'", TextView.class);
        target.layout_tv_end_date = Utils.findRequiredViewAsType(source, R.id.layout_tv_end_date, "field 'layout_tv_end_date'", TextView.class);
        target.layout_btn_reset = Utils.findRequiredView(source, R.id.layout_btn_reset, "field 'layout_btn_reset'");
        target.layout_btn_ok = Utils.findRequiredView(source, R.id.layout_btn_ok, "field 'layout_btn_ok'");
    }

    @Override
    @CallSuper
    public void unbind() {
        RevenueFilterActivity target = this.target;
        // unbind() may run only once; a second call throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layout_tag_flow = null;
        target.layout_tv_start_date = null;
        target.layout_tv_end_date = null;
        target.layout_btn_reset = null;
        target.layout_btn_ok = null;
    }
}
