/*
 * Binds ClinicsTimeDetailSettingActivity's list view to its layout when bound and clears it again
 * on unbind.
 */
package com.tw.evmeza.ui.usercenter.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tw.evmeza.R;

public class ClinicsTimeDetailSettingActivity_ViewBinding implements Unbinder {
    private ClinicsTimeDetailSettingActivity target;

    @UiThread
    public ClinicsTimeDetailSettingActivity_ViewBinding(ClinicsTimeDetailSettingActivity target) {
        // With only the activity given, lookups start from its window's decor view, which covers
        // the whole page.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ClinicsTimeDetailSettingActivity_ViewBinding(ClinicsTimeDetailSettingActivity target, View source) {
        this.target = target;

        target.mLayoutListView = Utils.findRequiredViewAsType(source, R.id.layout_listView, "field 'mLayoutListView'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ClinicsTimeDetailSettingActivity target = this.target;
        // Bindings can be cleared only once; a second unbind throws, because the target has
        // already been set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mLayoutListView = null;
    }
}
