/*
 * Customises the shared prescription-record list page for this app. The base fragment drives the
 * list, and this class supplies the empty-state title, how each row's person is shown, how a row
 * is rendered, and which screen opens for a record's details.
 */
package com.tw.evmeza.ui.patient.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.tw.evmeza.ui.patient.MedicalDetailActivity;
import com.tw.evmeza.utils.helper.OrderHelper;
import com.brabelor.library.model.clinics.medicine.MedicineDetailReq;
import com.brabelor.library.rxjava.model.UserHealthy;
import com.brabelor.library.ui.patient.BasePresciptRecordFragment;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;

public class PrescriptRecordFragment extends BasePresciptRecordFragment {
    public static PrescriptRecordFragment newInstance(String param1) {
        return new PrescriptRecordFragment();
    }

    @Override
    protected void initPageView(View view) {
        super.initPageView(view);
        // Runs after the base setup so the empty-data view already exists when its title is set.
        // The title reads "no patient follow-ups yet".
        mLayoutNullDataView.setNullDataTitle("暂无患者随访");
    }

    @Override
    public void setItemDepartmentView(ImageView imageView, TextView textView, UserHealthy item) {
        // Looks up the friend record for the item's user number, locally or from the server. The
        // name and avatar are set only inside the callback, so the views keep their old contents
        // until the record arrives.
        NewFriendHelper.getInstance().getFriendByLocalOrServer(item.getUserNumber(), friendMember -> {
            textView.setText(AppHelper.getShowName(friendMember));
            ImageHelper.setHeadImage(friendMember.getHeadPortrait(), imageView);
        });
    }

    @Override
    public void launchMedicalDetailActivity(MedicineDetailReq req) {
        MedicalDetailActivity.showActivity(mContext, req);

    }

    @Override
    public void initAdapterView(BaseAdapterHelper helper, UserHealthy item) {
        // Passes the base class's itemClickListener to the helper, so row clicks still reach the
        // base fragment's handling.
        OrderHelper.getInstance().initPrescriptRecordView(mContext, helper, item, itemClickListener);
    }
}
