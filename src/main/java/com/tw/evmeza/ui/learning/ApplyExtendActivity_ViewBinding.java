/*
 * Connects ApplyExtendActivity to its layout. It fills the column row field and attaches click
 * handlers that call extendHealth and applyExtend, and unbind detaches them.
 */
package com.tw.evmeza.ui.learning;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ag.controls.normalview.NormalTextImageRightView;
import com.tw.evmeza.R;

public class ApplyExtendActivity_ViewBinding implements Unbinder {
    private ApplyExtendActivity target;

    /**
     * These views are kept only so that unbind can remove the listeners set on them.
     */
    private View layoutExtendHealthView;
    private View layoutBtnApplyView;

    @UiThread
    public ApplyExtendActivity_ViewBinding(ApplyExtendActivity target) {
        // Without an explicit root view, lookups run against the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApplyExtendActivity_ViewBinding(final ApplyExtendActivity target, View source) {
        this.target = target;

        View view;
        // The quoted text names both the field and the method in the exception thrown when the
        // view is missing.
        view = Utils.findRequiredView(source, R.id.layout_extend_health, "field 'layout_extend_health' and method 'extendHealth'");
        target.layout_extend_health = Utils.castView(view, R.id.layout_extend_health, "field 'layout_extend_health'", NormalTextImageRightView.class);
        layoutExtendHealthView = view;
        // The debouncing listener ignores clicks that arrive in quick succession, so a double tap
        // does not trigger the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.extendHealth();
            }
        });
        // The apply button only gets a listener, because the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.layout_btn_apply, "method 'applyExtend'");
        layoutBtnApplyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.applyExtend();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ApplyExtendActivity target = this.target;
        // A null target means unbind already ran, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layout_extend_health = null;

        layoutExtendHealthView.setOnClickListener(null);
        layoutExtendHealthView = null;
        layoutBtnApplyView.setOnClickListener(null);
        layoutBtnApplyView = null;
    }
}
