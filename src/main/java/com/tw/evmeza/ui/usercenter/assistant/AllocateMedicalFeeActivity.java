/*
 * Sends a fee-share percentage to one or more doctor aides. process reads the aide list and an
 * update flag from the intent, and finishes at once if the list is empty. It fills a grid with
 * each aide's avatar and name from the friend cache and seeds rate from the first aide. getPercent
 * edits rate through a numeric dialog. clickOK checks that rate is between 5 and 95, collects user
 * numbers from the adapter, and calls aideRateUpdate when the flag is 1, otherwise aideOffer.
 * Success shows a toast and finishes.
 */
package com.tw.evmeza.ui.usercenter.assistant;

import android.os.Bundle;
import android.os.Message;
import android.text.InputType;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.StringUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.polygon_imageview.PolygonImageView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.doctor.DoctorAide;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;
import com.brabelor.library.widgets.dialog.EditDialog;

import java.util.ArrayList;
import java.util.List;

public class AllocateMedicalFeeActivity extends BaseActivity {

    @BindView(R.id.layout_tv_percent)
    TextView layout_tv_percent;
    @BindView(R.id.layout_gridview)
    GridView layout_gridview;
    /**
     * clickOK reads the ids back from this adapter, so the aides shown in the grid are exactly the
     * ones sent.
     */
    private QuickAdapter<DoctorAide> mAdapter;
    private int isUpdate; //1为更新分配比例
    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_allocate_medical_fee;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mNormalTitleView.setTitleName(getString(R.string.str_allocate_medical_fee));

    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();

    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        List<DoctorAide> aides = BundleHelper.getBundleParcelableList(getIntent(), "Key_Object", getClass());
        // Defaults to 0 when Key_Params is absent, as it is with the list overload of setBundle,
        // which leads to aideOffer.
        isUpdate = BundleHelper.getBundleInt(getIntent(), "Key_Params", 0);
        // With no aides there is nothing to show or send.
        if(aides==null||aides.size()==0){
            finishActivity();
            return;
        }
        mAdapter = new QuickAdapter<DoctorAide>(this, R.layout.item_doctor_fee) {
            @Override
            protected void convert(BaseAdapterHelper helper, DoctorAide item) {
                PolygonImageView layout_img_head=helper.getView(R.id.item_img_head);
                // Avatar and name are set only when the aide is found in the friend cache.
                FriendMember friendMember = NewFriendHelper.getInstance().getFriendMember(item.getUserNumber());
                if(friendMember!=null){
                    ImageHelper.setHeadImage(friendMember.getHeadPortrait(),layout_img_head);
                    helper.setText(R.id.item_tv_name,AppHelper.getShowName(friendMember));
                }
            }
        };
        mAdapter.setiAutoView(iAutoView);
        layout_gridview.setAdapter(mAdapter);
        mAdapter.addAll(aides);
        // Only the first aide's rate seeds the shared value. A stored rate that is not positive,
        // for example 0, becomes 20.
        rate = aides.get(0).getAideRate();
        if(rate<=0){
            rate=20;
        }
        layout_tv_percent.setText(rate+"%");
    }


    @Override
    protected void performHandleMessage(Message msg) {
        super.performHandleMessage(msg);
    }

    /**
     * Leaves Key_Params unset, so isUpdate stays 0 and clickOK sends a new offer.
     */
    public static Bundle setBundle(ArrayList<DoctorAide> aides) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("Key_Object", aides);
        return bundle;
    }

    /**
     * Sets Key_Params to 1, so clickOK sends a rate update for this one aide.
     */
    public static Bundle setBundle(DoctorAide aide) {
        ArrayList<DoctorAide> aides = new ArrayList<>();
        aides.add(aide);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("Key_Object", aides);
        bundle.putInt("Key_Params",1);
        return bundle;
    }
    /**
     * Percentage kept between the dialog and clickOK; it is not range-checked until clickOK runs.
     */
    int rate;

    @OnClick(R.id.layout_percent)
    void getPercent() {
        EditDialog editDialog = new EditDialog(this, new EditDialog.IGroupResult() {
            @Override
            public void onDialogResult(String value) {
                // 0 is the fallback given to SafeInt, and a rate of 0 fails the range check in
                // clickOK. The label shows the raw text, so entering "07" displays "07%" while
                // rate is 7.
                rate = StringUtils.SafeInt(value, 0);
                layout_tv_percent.setText(value+"%");
            }
        });
        editDialog.show();
        editDialog.setTitle(getString(R.string.str_allocate_medical_fee_percent));
        editDialog.setHintContext("输入诊金分配百分比5~95");
        // A maximum length of 2 caps typed values at 99. As a result, only values below 5 or above
        // 95 are rejected by clickOK.
        editDialog.setMaxLeng(2);
        editDialog.setInputType(InputType.TYPE_CLASS_NUMBER);
        editDialog.setContent(String.valueOf(rate));
    }
    @OnClick(R.id.layout_btn_ok)
    void clickOK(){
        // Bounds are inclusive: 5 and 95 pass, while 4 and 96 show the range toast.
        if(rate>=5&&rate<=95){
            List<Long> ids=new ArrayList<>();
            for (int i = 0; i < mAdapter.getCount(); i++) {
                // Ids are collected in grid order, one per aide.
                ids.add(Long.valueOf(mAdapter.getItem(i).getUserNumber()));
            }
            // 1 comes only from the single-aide setBundle overload.
            if(isUpdate==1){
                ServiceFactory.getInstance().getRxDoctorHttp()
                        .aideRateUpdate(ids,rate,new ProgressSubscriber<>(json -> {
                            toast(getString(R.string.str_send_request_wait_confirm));
                            updateSuccessAndFinish();
                        },this));
            }else {
                ServiceFactory.getInstance().getRxDoctorHttp()
                        .aideOffer(ids,rate,new ProgressSubscriber<>(json -> {
                            toast(getString(R.string.str_send_request_wait_confirm));
                            updateSuccessAndFinish();
                        },this));
            }

        }else {
            toast("诊金分配百分比范围为5~95");
        }
    }
}
