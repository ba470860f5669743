/*
 * Binds the fragment's two date labels and its info panel after the base binding has run, and
 * clears them on unbind before the base class clears its own fields.
 */
package com.brabelor.library.ui.patient;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.brabelor.library.R;
import com.brabelor.library.ui.common.BaseListRefreshManageFragment_ViewBinding;

/**
 * 处方Fragment
 */
public class BasePresciptRecordFragment_ViewBinding extends BaseListRefreshManageFragment_ViewBinding {
    private BasePresciptRecordFragment target;

    @UiThread
    public BasePresciptRecordFragment_ViewBinding(BasePresciptRecordFragment target,View source){
        // The super constructor binds the base list fields first, using the same root view.
        super(target,source);
        this.target = target;
        target.mLayoutTvStartTime = Utils.findRequiredViewAsType(source,R.id.layout_tv_start_time,"field 'mLayoutTvStartTime'",TextView.class);
        target.mLayoutTvEndTime = Utils.findRequiredViewAsType(source,R.id.layout_tv_end_time,"field 'mLayoutTvEndTime'",TextView.class);
        target.mLayoutInfoView = Utils.findRequiredViewAsType(source,R.id.layout_info_view,"field 'mLayoutInfoView'",LinearLayout.class);
    }

    @Override
    public void unbind() {
        BasePresciptRecordFragment fragment = target;
        // A second unbind throws here, before the base class is asked to unbind again.
        if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
        fragment.mLayoutTvStartTime = null;
        fragment.mLayoutTvEndTime = null;
        fragment.mLayoutInfoView = null;
        // The base bindings are cleared last, after this class's own fields.
        super.unbind();
    }
}
