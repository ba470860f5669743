/*
 * Binds the fragment's annotated view fields to views found under the inflated root, and clears
 * them again later. The constructor looks up each id and stores the result on the target. The
 * typed lookups also check the view's class, and the description string names the field in the
 * error raised when a view is missing. unbind drops the target reference and sets every bound
 * field to null, so the fragment stops holding its old views.
 */
package com.tw.evmeza.ui.clinics.medicine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.tw.evmeza.R;
import com.brabelor.library.widgets.NormalNullDataView;

public class MedicineListFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here marks the bindings as already cleared.
     */
    private MedicineListFragment target;

    @UiThread
    public MedicineListFragment_ViewBinding(MedicineListFragment target, View source) {
        this.target = target;

        target.layout_buttons = Utils.findRequiredViewAsType(source, R.id.layout_buttons, "field 'layout_buttons'", LinearLayout.class);
        target.layout_tv_type = Utils.findRequiredViewAsType(source, R.id.layout_tv_type, "field 'layout_tv_type'", TextView.class);
        target.layout_img_type = Utils.findRequiredViewAsType(source, R.id.layout_img_type, "field 'layout_img_type'", ImageView.class);
        target.layout_tv_filter = Utils.findRequiredViewAsType(source, R.id.layout_tv_filter, "field 'layout_tv_filter'", TextView.class);
        target.layout_img_filter = Utils.findRequiredViewAsType(source, R.id.layout_img_filter, "field 'layout_img_filter'", ImageView.class);
        // layout_line, layout_type and layout_filter are declared as plain View, so these lookups
        // need no class check.
        target.layout_line = Utils.findRequiredView(source, R.id.layout_line, "field 'layout_line'");
        target.layout_null_data_view = Utils.findRequiredViewAsType(source, R.id.layout_null_data_view, "field 'layout_null_data_view'", NormalNullDataView.class);
        target.layout_listview = Utils.findRequiredViewAsType(source, R.id.layout_listview, "field 'layout_listview'", PullToRefreshListView.class);
        target.layout_type = Utils.findRequiredView(source, R.id.layout_type, "field 'layout_type'");
        target.layout_filter = Utils.findRequiredView(source, R.id.layout_filter, "field 'layout_filter'");
    }

    @Override
    @CallSuper
    public void unbind() {
        MedicineListFragment target = this.target;
        // A second call to unbind fails loudly rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field set in the constructor is cleared here. A new binding must be added in both
        // places.
        target.layout_buttons = null;
        target.layout_tv_type = null;
        target.layout_img_type = null;
        target.layout_tv_filter = null;
        target.layout_img_filter = null;
        target.layout_line = null;
        target.layout_null_data_view = null;
        target.layout_listview = null;
        target.layout_type = null;
        target.layout_filter = null;
    }
}
