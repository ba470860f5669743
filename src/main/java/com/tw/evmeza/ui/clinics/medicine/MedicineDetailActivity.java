/*
 * Shows a medicine's detail page in the inherited web view and turns its one bottom button into an
 * action chosen by the medicine's stock state. showActivity puts the MedicineData under
 * "Key_Params" in the bundle built from the web view parameters and starts the screen for a
 * result. initPageView reads the medicine back, closes the screen when the medicine or its URL is
 * missing, and styles the button. A double click then does one of two things. It can add the
 * medicine to the shared list held by DataHelper and post AddMedicineEvent. Or it opens a stock-up
 * or backorder dialog, whose result updates the stock state, reloads the page and restyles the
 * button.
 */
package com.tw.evmeza.ui.clinics.medicine;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.tw.evmeza.R;
import com.tw.evmeza.utils.helper.AppDialogHelper;
import com.brabelor.library.model.clinics.medicine.AddMedicineEvent;
import com.brabelor.library.model.clinics.medicine.MedicineData;
import com.brabelor.library.model.clinics.medicine.StockUpRes;
import com.brabelor.library.model.common.WebViewParams;
import com.brabelor.library.ui.common.WebViewActivity;
import com.brabelor.library.utils.helper.DataHelper;

import org.greenrobot.eventbus.EventBus;

public class MedicineDetailActivity extends WebViewActivity {

    /**
     * Medicine shown on this page. The dialog callbacks overwrite its inventory state in place, so
     * setButtonView can simply be rerun afterwards.
     */
    private MedicineData mMedicineData;

    /**
     * The medicine travels in the same bundle as the web view parameters under "Key_Bundle", and
     * request code 1 is the one the caller sees in its result.
     */
    public static void showActivity(Activity activity, MedicineData medicine, WebViewParams webViewParams) {
        Bundle bundle = setBundle(webViewParams);
        bundle.putParcelable("Key_Params", medicine);
        AGActivity.showActivityForResult(activity, MedicineDetailActivity.class, 1, "Key_Bundle", bundle);
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mNormalTitleView.setTitleName("药品详情");

        mMedicineData = BundleHelper.getBundleParcelable(getIntent(), "Key_Params", getClass());
        // With no data or no URL there is nothing to load, so the screen closes. The return stops
        // setButtonView from reading a null medicine.
        if (mMedicineData == null || TextUtils.isEmpty(mMedicineData.getUrl())) {
            backActivity();
            return;
        }
        setButtonView();

    }

    /**
     * The button is made visible in every case. Only the three known stock states and the
     * already-added case set its text and colour; any other state keeps the layout's defaults.
     */
    private void setButtonView() {
        mLayoutBtnAdd.setVisibility(View.VISIBLE);
        // Once DataHelper already holds this medicine, the stock state is ignored and the button
        // shows the grey "already added" label.
        if (!DataHelper.getInstance().containMedicineDatas(mMedicineData)) {
            if (mMedicineData.getInventoryState().equals("库存充足")) {
                mLayoutBtnAdd.setText("加入推荐单");
                mLayoutBtnAdd.setBackgroundResource(R.drawable.button_blue_style);
            } else if (mMedicineData.getInventoryState().equals("库存不足")) {
                mLayoutBtnAdd.setText("建议备货");
                mLayoutBtnAdd.setBackgroundResource(R.color.color_orange_yellow);
            } else if (mMedicineData.getInventoryState().equals("备货中")) {
                mLayoutBtnAdd.setText("取消备货");
                mLayoutBtnAdd.setBackgroundResource(R.color.color_green);
            }
        } else {
            mLayoutBtnAdd.setText("该药品已加入推荐单");
            mLayoutBtnAdd.setBackgroundResource(R.color.color_font_dark_gray);
        }
    }


    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mLayoutBtnAdd.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        switch (v.getId()) {
            case R.id.layout_btn_add:
                // A duplicate add is refused with a toast before the stock state is looked at.
                if (DataHelper.getInstance().containMedicineDatas(mMedicineData)) {
                    toast("该药品已选");
                    return;
                }
                if (mMedicineData == null) {
                    return;
                }
                // Only the "库存充足" state adds the medicine directly and leaves the screen; the
                // other two states wait for a dialog result.
                if (mMedicineData.getInventoryState().equals("库存充足")) {
                    DataHelper.getInstance().addMedicineData(mMedicineData);
                    EventBus.getDefault().post(new AddMedicineEvent());
                    backActivity();
                } else if (mMedicineData.getInventoryState().equals("库存不足")) {
                    // The callback copies the new state from StockUpRes, reloads the page and
                    // restyles the button, so the next click follows the updated state.
                    AppDialogHelper.getInstance().showMedicineStockupDialog(mContext, mMedicineData, (StockUpRes data) -> {
                        mMedicineData.setInventoryState(data.getInventoryState());
                        layout_webView.reload();
                        setButtonView();
                    });
                } else if (mMedicineData.getInventoryState().equals("备货中")) {
                    AppDialogHelper.getInstance().showMedicineBackorderedDialog(mContext, mMedicineData, (StockUpRes data) -> {
                        layout_webView.reload();
                        mMedicineData.setInventoryState(data.getInventoryState());
                        setButtonView();
                    });
                }
                break;

        }
    }
}
