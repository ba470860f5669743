/*
 * Connects the five @BindView fields of DoctorSummaryActivity to views in its layout and clears
 * them again. The one-argument constructor searches the activity window's decor view. The
 * two-argument constructor looks up each id under the given root and throws if a required view is
 * missing or has the wrong type. unbind nulls every field and the stored target, so a second call
 * throws.
 */
package com.tw.evmeza.ui.chat.doctor;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.polygon_imageview.PolygonImageView;
import com.tw.evmeza.R;
import com.brabelor.library.widgets.DoctorInfoView;

public class DoctorSummaryActivity_ViewBinding implements Unbinder {
    /**
     * Kept only until unbind; null marks the bindings as already cleared.
     */
    private DoctorSummaryActivity target;

    @UiThread
    public DoctorSummaryActivity_ViewBinding(DoctorSummaryActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public DoctorSummaryActivity_ViewBinding(DoctorSummaryActivity target, View source) {
        this.target = target;

        target.layout_img_head = Utils.findRequiredViewAsType(source, R.id.layout_img_head, "field 'layout_img_head'", PolygonImageView.class);
        target.layout_tv_name = Utils.findRequiredViewAsType(source, R.id.layout_tv_name, "field 'layout_tv_name'", TextView.class);
        target.layout_doctor_view = Utils.findRequiredViewAsType(source, R.id.layout_doctor_view, "field 'layout_doctor_view'", DoctorInfoView.class);
        target.layout_head = Utils.findRequiredViewAsType(source, R.id.layout_head, "field 'layout_head'", RelativeLayout.class);
        // Bound without a type check because the field is a plain View.
        target.layout_group_chat = Utils.findRequiredView(source, R.id.layout_group_chat, "field 'layout_group_chat'");
    }

    @CallSuper
    @Override
    public void unbind() {
        DoctorSummaryActivity target = this.target;
        // Guards against a second unbind, since the target reference was already dropped.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layout_img_head = null;
        target.layout_tv_name = null;
        target.layout_doctor_view = null;
        target.layout_head = null;
        target.layout_group_chat = null;
    }
}
