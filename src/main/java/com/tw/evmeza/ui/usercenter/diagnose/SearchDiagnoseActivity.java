/*
 * Search screen for diagnosis orders built on its base activity. It turns on swipe menus after the
 * base view setup, and it draws rows and opens an order's user the same way as
 * DiagnoseRecordFragment, so both lists look and act alike.
 */
package com.tw.evmeza.ui.usercenter.diagnose;

import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.tw.evmeza.utils.helper.OrderHelper;
import com.tw.evmeza.utils.helper.ViewController;
import com.brabelor.library.model.clinics_free.ChatPackageOrderRes;
import com.brabelor.library.ui.patient.BaseSearchDianoseActivity;

public class SearchDiagnoseActivity extends BaseSearchDianoseActivity {

    @Override
    protected void initPageView() {
        super.initPageView();
        initSwipMenu();
    }

    @Override
    public void setAdapterView(BaseAdapterHelper helper, ChatPackageOrderRes item) {
        OrderHelper.getInstance().setOrderViewData(this, helper, item);
    }

    @Override
    public void showInfoActivity(ChatPackageOrderRes item) {
        ViewController.showMessageAvatarClick(mContext, item.getUserNumber(), null, null);
    }

    @Override
    public void onClinicsOrderItemClick(ChatPackageOrderRes mClinicsOrderRes) {
    }
}
