/*
 * Binds ChoiceDrugStoreActivity's pull-to-refresh scroll view from its layout and clears that
 * reference again on unbind.
 */
package com.tw.evmeza.ui.clinics.drugstore;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.pullrefreshview.PullToRefreshScrollView;
import com.tw.evmeza.R;

public class ChoiceDrugStoreActivity_ViewBinding implements Unbinder {
    private ChoiceDrugStoreActivity target;

    @UiThread
    public ChoiceDrugStoreActivity_ViewBinding(ChoiceDrugStoreActivity target) {
        // With no root view given, the view is looked up from the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChoiceDrugStoreActivity_ViewBinding(ChoiceDrugStoreActivity target, View source) {
        this.target = target;

        // Fails at bind time if the layout lacks this ID or the view has another type.
        target.mPullToRefreshScrollView = Utils.findRequiredViewAsType(source, R.id.layout_scrollView, "field 'mPullToRefreshScrollView'", PullToRefreshScrollView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChoiceDrugStoreActivity target = this.target;
        // A second unbind throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mPullToRefreshScrollView = null;
    }
}
