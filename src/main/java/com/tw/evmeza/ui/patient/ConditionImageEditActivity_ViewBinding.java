/*
 * Wires the photo view and the note field of ConditionImageEditActivity to their layout ids
 * through ButterKnife. The same views are nulled again on unbind.
 */
package com.tw.evmeza.ui.patient;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tw.evmeza.R;

import uk.co.senab.photoview.PhotoView;

public class ConditionImageEditActivity_ViewBinding implements Unbinder {
    private ConditionImageEditActivity target;

    @UiThread
    public ConditionImageEditActivity_ViewBinding(ConditionImageEditActivity target) {
        // With no root given, the window's decor view is searched for both views.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ConditionImageEditActivity_ViewBinding(ConditionImageEditActivity target, View source) {
        this.target = target;

        // A missing view, or one of the wrong type, makes this lookup throw.
        target.layout_photoview = Utils.findRequiredViewAsType(source, R.id.layout_photoview, "field 'layout_photoview'", PhotoView.class);
        target.layout_et_msg = Utils.findRequiredViewAsType(source, R.id.layout_et_msg, "field 'layout_et_msg'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ConditionImageEditActivity target = this.target;
        if (null == target) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the reference first makes a second unbind throw instead of running twice.
        this.target = null;

        target.layout_photoview = null;
        target.layout_et_msg = null;
    }
}
