/*
 * Connects the search page's search view, pull-to-refresh list and empty-data view to the activity
 * fields by their view IDs, and clears those fields on unbind.
 */
package com.tw.evmeza.ui.clinics.drugstore;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.tw.evmeza.R;
import com.brabelor.library.widgets.NormalNullDataView;
import com.brabelor.library.widgets.NormalSearchView;

public class DrugStoreSearchActivity_ViewBinding implements Unbinder {
    private DrugStoreSearchActivity target;

    @UiThread
    public DrugStoreSearchActivity_ViewBinding(DrugStoreSearchActivity target) {
        // With no view given, the lookups run against the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DrugStoreSearchActivity_ViewBinding(DrugStoreSearchActivity target, View source) {
        this.target = target;

        // Each lookup must find a view of the stated type, and the field name in the message
        // identifies which binding failed.
        target.mLayoutSearchView = Utils.findRequiredViewAsType(source, R.id.layout_search_view, "field 'mLayoutSearchView'", NormalSearchView.class);
        target.mLayoutListview = Utils.findRequiredViewAsType(source, R.id.layout_listview, "field 'mLayoutListview'", PullToRefreshListView.class);
        target.mLayoutNullDataView = Utils.findRequiredViewAsType(source, R.id.layout_null_data_view, "field 'mLayoutNullDataView'", NormalNullDataView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DrugStoreSearchActivity target = this.target;
        // Unbinding a second time throws, because target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutSearchView = null;
        target.mLayoutListview = null;
        target.mLayoutNullDataView = null;
    }
}
