/*
 * Connects SchoolChooseActivity's header, popup anchor, list and empty-state fields to their
 * views, and nulls them on unbind. Seven fields are looked up with a type check, while
 * layout_popwindow, layout_area and layout_school_search are fetched as plain View. Every lookup
 * uses the library's required-view helper, so a missing id fails at bind time rather than at first
 * use.
 */
package com.tw.evmeza.ui.usercenter.userinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.pullrefreshview.PullToRefreshListView;
import com.tw.evmeza.R;
import com.brabelor.library.widgets.NormalNullDataView;

public class SchoolChooseActivity_ViewBinding implements Unbinder {
    private SchoolChooseActivity target;

    @UiThread
    public SchoolChooseActivity_ViewBinding(SchoolChooseActivity target) {
        // Without an explicit root, lookups start from the activity window's decor view, so the
        // content layout must be set before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SchoolChooseActivity_ViewBinding(SchoolChooseActivity target, View source) {
        this.target = target;

        // The header text and icon fields set here are the ones the activity recolours and swaps
        // when the search popup opens or closes.
        target.layout_tv_area_title = Utils.findRequiredViewAsType(source, R.id.layout_tv_area_title, "field 'layout_tv_area_title'"
                , TextView.class);
        target.layout_img_area = Utils.findRequiredViewAsType(source, R.id.layout_img_area, "field 'layout_img_area'"
                , ImageView.class);
        target.layout_tv_school_search_title = Utils.findRequiredViewAsType(source, R.id.layout_tv_school_search_title
                , "field 'layout_tv_school_search_title'", TextView.class);
        target.layout_school_area = Utils.findRequiredViewAsType(source, R.id.layout_school_area, "field 'layout_school_area'"
                , ImageView.class);
        // layout_buttons is the anchor the search popup is shown against, and layout_popwindow is
        // passed to the area dialog.
        target.layout_buttons = Utils.findRequiredViewAsType(source, R.id.layout_buttons, "field 'layout_buttons'"
                , RelativeLayout.class);
        target.layout_popwindow = Utils.findRequiredView(source, R.id.layout_popwindow, "field 'layout_popwindow'");
        // The pull-to-refresh list and the empty-state view are handed together to the base class
        // through setPullRefreshView.
        target.layoutListview = Utils.findRequiredViewAsType(source, R.id.layout_listview, "field 'layoutListview'"
                , PullToRefreshListView.class);
        target.layoutNullDataView = Utils.findRequiredViewAsType(source, R.id.layout_null_data_view, "field 'layoutNullDataView'"
                , NormalNullDataView.class);
        // These two rows need only click handling, so no concrete type is required.
        target.layout_area = Utils.findRequiredView(source, R.id.layout_area, "field 'layout_area'");
        target.layout_school_search = Utils.findRequiredView(source, R.id.layout_school_search, "field 'layout_school_search'");
    }

    @Override
    @CallSuper
    public void unbind() {
        SchoolChooseActivity target = this.target;
        // A second unbind throws. Clearing target first makes any later call fail this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every bound field stops the activity from holding its views after unbinding.
        target.layout_tv_area_title = null;
        target.layout_img_area = null;
        target.layout_tv_school_search_title = null;
        target.layout_school_area = null;
        target.layout_buttons = null;
        target.layout_popwindow = null;
        target.layoutListview = null;
        target.layoutNullDataView = null;
        target.layout_area = null;
        target.layout_school_search = null;
    }
}
