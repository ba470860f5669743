/*
 * Looks up the add/edit form's date label, note field, reminder switch, date row and save button
 * in the activity's layout and assigns them to its fields. unbind nulls those fields and releases
 * the activity, and it throws if called a second time.
 */
package com.tw.evmeza.ui.patient;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.switchbutton.SwitchButton;
import com.tw.evmeza.R;

public class FurtherPlanAddActivity_ViewBinding implements Unbinder {
    private FurtherPlanAddActivity target;

    @UiThread
    public FurtherPlanAddActivity_ViewBinding(FurtherPlanAddActivity target) {
        // Lookups start at the window's decor view, so the activity's content must be set before
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FurtherPlanAddActivity_ViewBinding(FurtherPlanAddActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing from the layout; the typed variant also
        // throws if the view is not of the given class.
        target.layout_tv_further_date = Utils.findRequiredViewAsType(source, R.id.layout_tv_further_date, "field 'layout_tv_further_date'", TextView.class);
        target.layout_et_further_message = Utils.findRequiredViewAsType(source, R.id.layout_et_further_message, "field 'layout_et_further_message'", EditText.class);
        target.layout_switch_remind = Utils.findRequiredViewAsType(source, R.id.layout_switch_remind, "field 'layout_switch_remind'", SwitchButton.class);
        // The date row and save button are only click targets, so they are bound as plain View
        // with no type check.
        target.layout_further_date = Utils.findRequiredView(source, R.id.layout_further_date, "field 'layout_further_date'");
        target.layout_btn_save = Utils.findRequiredView(source, R.id.layout_btn_save, "field 'layout_btn_save'");
    }

    @Override
    @CallSuper
    public void unbind() {
        FurtherPlanAddActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layout_tv_further_date = null;
        target.layout_et_further_message = null;
        target.layout_switch_remind = null;
        target.layout_further_date = null;
        target.layout_btn_save = null;
    }
}
