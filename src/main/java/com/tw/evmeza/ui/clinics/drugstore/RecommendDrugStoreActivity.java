/*
 * Collects a recommendation for a new drug store: an area picked from a popup, plus a store name
 * and a contact entered in text fields. The area row and the submit button both use
 * mDoubleClickListener, and setOnDoubleClickListener tells them apart by view ID. submit checks
 * the area, then the name, then the contact, and shows a toast and stops at the first one missing.
 * The page closes only after the server accepts the request.
 */
package com.tw.evmeza.ui.clinics.drugstore;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;

import com.ag.common.other.KeyboardUtils;
import com.ag.controls.customview.NoShadowButton;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.tw.evmeza.R2;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.drugstore.AddRecommendDrugStoreReq;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.AreaHelper;
import com.brabelor.library.widgets.popupwindow.AreaPopupWindow;

public class RecommendDrugStoreActivity extends BaseActivity {
    @BindView(R2.id.layout_area)
    NormalTextImageRightView mLayoutArea;
    @BindView(R2.id.layout_et_name)
    EditText mLayoutEtName;
    @BindView(R2.id.layout_et_tel)
    EditText mLayoutEtTel;
    @BindView(R2.id.layout_btn_submit)
    NoShadowButton mLayoutBtnSubmit;

    @BindView(R2.id.layout_popwindow)
    View layout_popwindow;

    /**
     * Holds the addressValues string from the area popup. It stays null until an area is picked,
     * and submit refuses to send while it is empty.
     */
    private String checkAddressIds;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_recommend_drug_store;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mLayoutArea.setOnClickListener(mDoubleClickListener);
        mLayoutBtnSubmit.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        int id = v.getId();
        if (id == R.id.layout_area) {
            // The keyboard is hidden before the area popup opens over layout_popwindow.
            KeyboardUtils.hideKeyboard(mContext);
            AreaHelper.getInstance().showAreaDialog(this, layout_popwindow, mDialog, new AreaPopupWindow.IAreaListener() {
                @Override
                public void onResult(String address, String addressValues) {
                    // The values string is kept for the request, and the readable address is shown
                    // on the area row.
                    checkAddressIds = addressValues;
                    mLayoutArea.setRightValue(address);
                }
            });
        } else if (id == R.id.layout_btn_submit) {
            submit();
        }
    }

    private void submit() {
        if (TextUtils.isEmpty(checkAddressIds)) {
            toast("请选择所在地区");
            return;
        }
        // The input is trimmed, so a name or contact made only of spaces counts as empty.
        String drugstoreName = mLayoutEtName.getText().toString().trim();
        if (TextUtils.isEmpty(drugstoreName)) {
            toast("请输入药房的名称");
            return;
        }
        String drugstoreTel = mLayoutEtTel.getText().toString().trim();
        if (TextUtils.isEmpty(drugstoreTel)) {
            toast("请输入药房负责人的联系方式");
            return;
        }

        AddRecommendDrugStoreReq req = new AddRecommendDrugStoreReq();
        req.setAreas(checkAddressIds);
        req.setContacts(drugstoreTel);
        req.setDrugStoreName(drugstoreName);

        // The page finishes only when the call succeeds. On failure it stays open and keeps the
        // entered values.
        ServiceFactory.getInstance().getRxCommonHttp().addRecommendDrugStore(req, new ProgressSubscriber<>(data -> {
            finishActivity();
        }, mContext));
    }
}
