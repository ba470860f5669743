/*
 * Shows one prescription record through the inherited detail screen and adds a re-recommend
 * button. Tapping that button opens a patient picker. When the picker returns patients, the
 * prescription is reloaded from the server, its medicines are copied into the shared DataHelper
 * order state, and a recommendation screen opens for those patients. Tapping a medicine row opens
 * that medicine's search screen. The DataHelper order medicines, user number and drug store are
 * reset when this screen is destroyed, so state filled here does not outlive it.
 */
package com.tw.evmeza.ui.patient;

import android.app.Activity;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;

import com.ag.common.date.DateUtil;
import com.ag.common.other.AGActivity;
import com.ag.controls.customview.NoShadowButton;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.clinics.medicine.MedicineRecommendActivity;
import com.tw.evmeza.ui.clinics.medicine.MedicineSingleSearchActivity;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.drugstore.DrugStoreData;
import com.brabelor.library.model.clinics.medicine.MedicineData;
import com.brabelor.library.model.clinics.medicine.MedicineDetailReq;
import com.brabelor.library.model.clinics.medicine.MedicineInfo;
import com.brabelor.library.model.clinics.medicine.MedicineTotalReq;
import com.brabelor.library.model.clinics.medicine.PushMedicineReq;
import com.brabelor.library.model.clinics.medicine.UserHealthySingleReq;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.im_friend.ChoiceFriendParams;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.rxjava.model.UserHealthy;
import com.brabelor.library.ui.contact.choicefriend.ChoiceFriendsActivity;
import com.brabelor.library.ui.patient.BaseMedicalDetailActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.List;
import com.brabelor.library.utils.config.ParamConfig;

public class MedicalDetailActivity extends BaseMedicalDetailActivity {

    /**
     * Starts this screen for a result with request code 1; the inherited setBundle packs the
     * detail request, which is stored under "Key_Bundle".
     */
    public static void showActivity(Activity activity, MedicineDetailReq medicineData) {
        AGActivity.showActivityForResult(activity, MedicalDetailActivity.class, 1, "Key_Bundle", setBundle(medicineData));
    }

    @Override
    protected void initPageView() {
        // Base setup runs first; the view stub and medicine list used below are fields of the base
        // class.
        super.initPageView();
        // A ViewStub needs its layout resource before inflate, and it can be inflated only once.
        mLayoutViewStub.setLayoutResource(R.layout.layout_medical_detail_buttons);
        View bottomLayoutView = mLayoutViewStub.inflate();
        NoShadowButton btnRecommendAgain = (NoShadowButton) bottomLayoutView.findViewById(R.id.layout_btn_recommend_again);
        // getPercentWidthSize(20) turns 20 into pixels in proportion to screen width, and
        // COMPLEX_UNIT_PX keeps setTextSize from scaling that pixel value again.
        btnRecommendAgain.setTextSize(TypedValue.COMPLEX_UNIT_PX, AutoUtils.getPercentWidthSize(20));
        // Clicks go through the inherited mDoubleClickListener, and setOnDoubleClickListener below
        // handles this button's id.
        btnRecommendAgain.setOnClickListener(mDoubleClickListener);
        // The request for the tapped row carries only the medicine ID and a load-data flag set to
        // true.
        item_listview_medicine.setOnItemClickListener((parent, v, position, id) -> {//查看处方药品
            MedicineInfo medicineInfo = mMedicineInfoAdapter.getItem(position);
            MedicineTotalReq totalReq = new MedicineTotalReq();
            totalReq.setMedicineID(medicineInfo.getMedicineID());
            totalReq.setLoadData(true);
            MedicineSingleSearchActivity.showActivity(mContext, totalReq);
        });
    }

    @Override
    public void setDepartmentView() {
        // The header needs the prescription owner's friend record, looked up locally or on the
        // server by user number, so all three header parts stay unset until this callback runs.
        NewFriendHelper.getInstance().getFriendByLocalOrServer(mUserHealthy.getUserNumber(), friendMember -> {
            ImageHelper.setHeadImage(friendMember.getHeadPortrait(), layout_tv_time_department.getLayoutImgIcon());
            layout_tv_time_department.setLeftTitle(AppHelper.getShowName(friendMember));
            // Only the date part of the creation date is shown, as yyyy-MM-dd.
            layout_tv_time_department.setRightValue(DateUtil.formatDateString(mUserHealthy.getCreateDate(), "yyyy-MM-dd"));
        });
    }


    /**
     * Overridden with an empty body, so nothing is set up for quick buy on this screen.
     */
    @Override
    public void setQuickBuyView() {

    }

    @Override
    public void setOnDoubleClickListener(View v) {
        // The base handles its own ids first, and this override adds only the re-recommend button.
        super.setOnDoubleClickListener(v);
        switch (v.getId()) {
            case R.id.layout_btn_recommend_again://再次推荐
                // The picker is limited to FriendType.Suffer and given its own title and next-step
                // button label; onActivityResult below handles the list it returns.
                ChoiceFriendParams params = new ChoiceFriendParams(FriendType.Suffer);
                params.title = "选择患者";
                params.buttonName = "下一步";
                ChoiceFriendsActivity.showActivity(mContext, params);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a Get_Friends_Success result with data is handled, and the chosen members are read
        // from the "Key_Object" parcelable list; a missing or empty list does nothing.
        if (resultCode == ParamConfig.Get_Friends_Success && data != null) {
            List<FriendMember> memberList = data.getParcelableArrayListExtra("Key_Object");
            if (memberList != null && memberList.size() != 0) {
                getUserHealthySingle(memberList);
            }
        }
    }

    /**
     * Reloads this prescription by its record ID and purchase ID before building the push request,
     * so the recommendation uses the server's current data rather than what is on screen.
     */
    private void getUserHealthySingle(List<FriendMember> memberList) {
        UserHealthySingleReq userHealthySingleReq = new UserHealthySingleReq();
        userHealthySingleReq.setID(mUserHealthy.getID());
        // A record without purchase info sends buy ID 0.
        userHealthySingleReq.setBuyID(mUserHealthy.getDrugStoreBuyInfo() == null ? 0 : mUserHealthy.getDrugStoreBuyInfo().getID());
        ServiceFactory.getInstance().getRxPattientHttp().getUserHealthySingle(userHealthySingleReq, new ProgressSubscriber<>((UserHealthy healthy) -> {
            // A null record stops here, and no recommendation screen is opened.
            if (healthy == null)
                return;
            PushMedicineReq req = new PushMedicineReq();
            // Each chosen member adds its friend user number in list order, and duplicates are
            // kept.
            List<Long> userNumbers = new ArrayList<>();
            for (FriendMember member : memberList) {
                userNumbers.add(member.getFriendUserNumber());
            }
            req.setUserNumbers(userNumbers);
            DrugStoreData drugStoreData = new DrugStoreData();
            // The drug store ID and grid ID come from the reloaded record.
            drugStoreData.setDrugStoreID(healthy.getDrugStore().getDrugStoreID());
            drugStoreData.setDrugStoreGridID(healthy.getDrugStore().getDrugStoreGridID());
            DataHelper.getInstance().clearOrderMedicines();
            // The store is set on the shared helper, and the push request below takes DataHelper's
            // mDrugStoreData rather than this local object.
            DataHelper.getInstance().setDrugStoreID(drugStoreData);
            // A null or empty medicine list still opens the recommendation screen, with no
            // medicines added.
            if (healthy.getMedicine() != null && healthy.getMedicine().size() > 0) {
                MedicineInfo medicineInfo;
                for (int i = 0; i < healthy.getMedicine().size(); i++) {
                    medicineInfo = healthy.getMedicine().get(i);
                    // Each MedicineInfo is copied field by field into a new MedicineData, and the
                    // info's MedicineID becomes the data's ID.
                    MedicineData medicineData = new MedicineData();
                    medicineData.setID(medicineInfo.getMedicineID());
                    medicineData.setDosage(medicineInfo.getDosage());
                    medicineData.setDosageNumber(medicineInfo.getDosageNumber());
                    medicineData.setFrequency(medicineInfo.getFrequency());
                    medicineData.setName(medicineInfo.getName());
                    medicineData.setFaceImage(medicineInfo.getFaceImage());
                    medicineData.setNorms(medicineInfo.getNorms());
                    medicineData.setPrice(medicineInfo.getPrice());
                    medicineData.setQuantity(medicineInfo.getQuantity());
                    medicineData.setRemark(medicineInfo.getRemark());
                    medicineData.setUnit(medicineInfo.getUnit());
                    medicineData.setUsage(medicineInfo.getUsage());
                    medicineData.setUrl(medicineInfo.getUrl());
                    medicineData.setProducer(medicineInfo.getProducer());
                    medicineData.setLevelImage(medicineInfo.getLevelImage());
                    // Medicines are added to the shared DataHelper list, which is emptied above
                    // before each recommendation.
                    DataHelper.getInstance().addMedicineData(medicineData);
                }
            }
            req.setDrugStore(DataHelper.getInstance().mDrugStoreData);
            // The request itself carries only the member numbers and the drug store; the medicines
            // are held in DataHelper.
            MedicineRecommendActivity.showActivity(mContext, req);
        }, mContext));
    }

    @Override
    protected void onDestroy() {
        // After base teardown, the shared order medicines are cleared, the user number is set to 0
        // and the drug store to null, so the next screen using DataHelper starts empty.
        super.onDestroy();
        DataHelper.getInstance().clearOrderMedicines();
        DataHelper.getInstance().setUserNumber(0);
        DataHelper.getInstance().setDrugStoreID(null);
    }
}
