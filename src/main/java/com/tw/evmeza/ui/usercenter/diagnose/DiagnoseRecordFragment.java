/*
 * Lets its base fragment show diagnosis orders for one status filter. A factory stores the filter,
 * rows are drawn by the shared OrderHelper, and showInfoActivity hands the order's user number to
 * ViewController.
 */
package com.tw.evmeza.ui.usercenter.diagnose;

import android.os.Bundle;

import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.tw.evmeza.utils.helper.OrderHelper;
import com.tw.evmeza.utils.helper.ViewController;
import com.brabelor.library.model.clinics_free.ChatPackageOrderRes;
import com.brabelor.library.ui.usercenter.orders.BaseDiagnoseRecordFragment;

public class DiagnoseRecordFragment extends BaseDiagnoseRecordFragment {

    /**
     * The filter text goes into the fragment's arguments under "Key_Params", which Android keeps
     * when it recreates the fragment; the unfiltered tab passes an empty string.
     */
    public static DiagnoseRecordFragment newInstance(String showType) {
        DiagnoseRecordFragment fragment = new DiagnoseRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putString("Key_Params", showType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void setAdapterHelper(BaseAdapterHelper helper, ChatPackageOrderRes item) {
        OrderHelper.getInstance().setOrderViewData(getActivity(), helper, item);
    }

    @Override
    public void showInfoActivity(ChatPackageOrderRes item) {
        ViewController.showMessageAvatarClick(mContext, item.getUserNumber(), null, null);
    }

}
