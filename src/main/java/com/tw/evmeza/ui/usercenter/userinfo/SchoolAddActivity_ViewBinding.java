/*
 * Connects SchoolAddActivity's four picker-row fields to their views in the inflated layout, and
 * clears them again on unbind. Each lookup goes through the view-binding library's required-view
 * helper, which fails when the id is absent or the view is of another type.
 */
package com.tw.evmeza.ui.usercenter.userinfo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.normalview.NormalTextImageRightView;
import com.tw.evmeza.R;

public class SchoolAddActivity_ViewBinding implements Unbinder {
    private SchoolAddActivity target;

    @UiThread
    public SchoolAddActivity_ViewBinding(SchoolAddActivity target) {
        // Without an explicit root, lookups start from the activity window's decor view, so the
        // layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SchoolAddActivity_ViewBinding(SchoolAddActivity target, View source) {
        this.target = target;

        target.layout_education_type = Utils.findRequiredViewAsType(source, R.id.layout_education_type, "field 'layout_education_type'"
                , NormalTextImageRightView.class);
        target.layout_school_choose = Utils.findRequiredViewAsType(source, R.id.layout_school_choose, "field 'layout_school_choose'"
                , NormalTextImageRightView.class);
        target.layout_graduate_year = Utils.findRequiredViewAsType(source, R.id.layout_graduate_year, "field 'layout_graduate_year'"
                , NormalTextImageRightView.class);
        target.layout_specialty_class = Utils.findRequiredViewAsType(source, R.id.layout_specialty_class, "field 'layout_specialty_class'"
                , NormalTextImageRightView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SchoolAddActivity target = this.target;
        // A second unbind throws instead of silently doing nothing. Clearing target first makes
        // any later call fail this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the activity from holding views after unbinding.
        target.layout_education_type = null;
        target.layout_school_choose = null;
        target.layout_graduate_year = null;
        target.layout_specialty_class = null;
    }
}
