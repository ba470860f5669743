/*
 * Binds the list activity's pull-to-refresh list and empty-data view from its layout, then clears
 * them again. The binding holds the activity until unbind() runs, and unbind() may run only once.
 */
package com.tw.evmeza.ui.patient;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.tw.evmeza.R;
import com.brabelor.library.widgets.NormalNullDataView;

public class FurtherPlanActivity_ViewBinding implements Unbinder {
    private FurtherPlanActivity target;

    @UiThread
    public FurtherPlanActivity_ViewBinding(FurtherPlanActivity target) {
        // Without an explicit root, lookups start at the window's decor view, so the activity's
        // content must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FurtherPlanActivity_ViewBinding(FurtherPlanActivity target, View source) {
        this.target = target;

        target.layoutListview = Utils.findRequiredViewAsType(source, R.id.layout_listview, "field 'layoutListview'", PullToRefreshListView.class);
        target.layoutNullDataView = Utils.findRequiredViewAsType(source, R.id.layout_null_data_view, "field 'layoutNullDataView'", NormalNullDataView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FurtherPlanActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any second unbind() fail at the check above.
        this.target = null;

        target.layoutListview = null;
        target.layoutNullDataView = null;
    }
}
