/*
 * Connects the patient-file activity to its layout. The constructor finds the header row, avatar,
 * name and number labels, files view, medical-record row and the three navigation rows, and
 * assigns them to the activity's fields. unbind nulls the same fields and releases the activity; a
 * second call throws.
 */
package com.tw.evmeza.ui.patient;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.controls.polygon_imageview.PolygonImageView;
import com.tw.evmeza.R;
import com.brabelor.library.widgets.ChatRecordFileView;

public class HealthFilesActivity_ViewBinding implements Unbinder {
    private HealthFilesActivity target;

    @UiThread
    public HealthFilesActivity_ViewBinding(HealthFilesActivity target) {
        // Without an explicit root, the decor view is searched, so the layout must be set before
        // binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HealthFilesActivity_ViewBinding(HealthFilesActivity target, View source) {
        this.target = target;

        // Typed lookups throw if the id is absent or the view is not of the named class. A layout
        // change that swaps a widget type therefore fails here, at binding, rather than later.
        target.layout_img_head = Utils.findRequiredViewAsType(source, R.id.layout_img_head, "field 'layout_img_head'", PolygonImageView.class);
        target.layout_tv_name = Utils.findRequiredViewAsType(source, R.id.layout_tv_name, "field 'layout_tv_name'", TextView.class);
        target.layout_tv_remark = Utils.findRequiredViewAsType(source, R.id.layout_tv_remark, "field 'layout_tv_remark'", TextView.class);
        target.layout_chat_files = Utils.findRequiredViewAsType(source, R.id.layout_chat_files, "field 'layout_chat_files'", ChatRecordFileView.class);
        target.layout_patient_medical = Utils.findRequiredViewAsType(source, R.id.layout_patient_medical, "field 'layout_patient_medical'", NormalTextImageRightView.class);
        target.layout_head = Utils.findRequiredViewAsType(source, R.id.layout_head, "field 'layout_head'", RelativeLayout.class);
        // These three rows are only click targets and are bound as plain View.
        target.layout_further_plan = Utils.findRequiredView(source, R.id.layout_further_plan, "field 'layout_further_plan'");
        target.layout_image_remark = Utils.findRequiredView(source, R.id.layout_image_remark, "field 'layout_image_remark'");
        target.layout_record_remark = Utils.findRequiredView(source, R.id.layout_record_remark, "field 'layout_record_remark'");
    }

    @Override
    @CallSuper
    public void unbind() {
        HealthFilesActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind hit the check above.
        this.target = null;

        target.layout_img_head = null;
        target.layout_tv_name = null;
        target.layout_tv_remark = null;
        target.layout_chat_files = null;
        target.layout_patient_medical = null;
        target.layout_head = null;
        target.layout_further_plan = null;
        target.layout_image_remark = null;
        target.layout_record_remark = null;
    }
}
