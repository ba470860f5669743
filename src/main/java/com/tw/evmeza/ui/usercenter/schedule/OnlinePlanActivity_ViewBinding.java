/*
 * Binds OnlinePlanActivity's pull-to-refresh list and empty-data view fields to their layout ids.
 * Unbind clears them once and throws if called again.
 */
package com.tw.evmeza.ui.usercenter.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.tw.evmeza.R;
import com.brabelor.library.widgets.NormalNullDataView;

public class OnlinePlanActivity_ViewBinding implements Unbinder {

    private OnlinePlanActivity target;

    @UiThread
    public OnlinePlanActivity_ViewBinding(OnlinePlanActivity target) {
        // Searches the window's decor view for the ids.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OnlinePlanActivity_ViewBinding(OnlinePlanActivity target, View source) {
        this.target = target;

        target.mLayoutListview = Utils.findRequiredViewAsType(source, R.id.layout_listview, "field 'mLayoutListview'", PullToRefreshListView.class);
        target.mLayoutNullDataView = Utils.findRequiredViewAsType(source, R.id.layout_null_data_view, "field 'mLayoutNullDataView'", NormalNullDataView.class);
    }

    @Override
    @CallSuper
    public void unbind() {

        OnlinePlanActivity target = this.target;
        // target is nulled just below, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulls both fields so the activity holds no views after unbind.
        target.mLayoutListview = null;
        target.mLayoutNullDataView = null;
    }
}
