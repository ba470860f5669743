/*
 * Connects PaySuccessActivity's countdown label and its two tooltip text views to their layout
 * ids, looking them up under the window's decor view. unbind sets all three fields to null so the
 * activity no longer holds them. Calling unbind again after that throws, because the stored target
 * has already been cleared.
 */
package com.brabelor.library.modules.pay;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brabelor.library.R;
import com.brabelor.library.widgets.CountDownTextView;

public class PaySuccessActivity_ViewBinding implements Unbinder {
    private PaySuccessActivity target;

    @UiThread
    public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PaySuccessActivity_ViewBinding(PaySuccessActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is not of the expected class, so
        // layout and field types must stay in step.
        target.layout_tv_time = Utils.findRequiredViewAsType(source, R.id.layout_tv_time, "field 'layout_tv_time'", CountDownTextView.class);
        target.layout_tv_success_tooltip = Utils.findRequiredViewAsType(source, R.id.layout_tv_success_tooltip, "field 'layout_tv_success_tooltip'", TextView.class);
        target.layout_tv_tooltip = Utils.findRequiredViewAsType(source, R.id.layout_tv_tooltip, "field 'layout_tv_tooltip'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        PaySuccessActivity target = this.target;
        // The guard detects a second unbind, since target is cleared before the fields are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layout_tv_time = null;
        target.layout_tv_success_tooltip = null;
        target.layout_tv_tooltip = null;
    }
}
