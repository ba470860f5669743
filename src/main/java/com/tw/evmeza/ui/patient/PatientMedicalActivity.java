/*
 * Lists one patient's prescription records; the patient is chosen by the user number and the
 * optional data ID passed in the bundle. On start, the screen loads the patient's basic info and
 * then asks the server whether the records may be viewed. Only if viewing is allowed is paging
 * turned on and the first page loaded; otherwise the empty view offers a button that sends an
 * access request and a button that loads the list. A drug-allergy popup is built if the server
 * returns any allergic medicines, and the allergy row opens it. Tapping a record opens
 * MedicalDetailActivity, and a swipe-menu action deletes the record on the server and then from
 * the list.
 */
package com.tw.evmeza.ui.patient;

import android.app.Activity;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.http.model.CommonJson;
import com.ag.common.other.AGActivity;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.pullrefreshview.PullToRefreshBase;
import com.ag.controls.pullrefreshview.PullToRefreshSwipeListView;
import com.ag.controls.swipelistview.SwipeMenuListView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.tw.evmeza.utils.helper.OrderHelper;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.UserHealthyReq;
import com.brabelor.library.model.clinics.medicine.MedicineDetailReq;
import com.brabelor.library.model.clinics.medicine.MedicineInfo;
import com.brabelor.library.model.common.CommonPager;
import com.brabelor.library.model.common.IDsReq;
import com.brabelor.library.model.enums.UserHealthType;
import com.brabelor.library.model.usercenter.UserBaseInfo;
import com.brabelor.library.modules.album.ShowBigImageActivity;
import com.brabelor.library.modules.album.ShowImageParams;
import com.brabelor.library.rxjava.model.UserHealthy;
import com.brabelor.library.rxjava.model.UserHealthyLook;
import com.brabelor.library.ui.common.BaseListRefreshActivity;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.NormalNullDataView;
import com.brabelor.library.widgets.popupwindow.ListPopupWindow;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 处方记录
 */

public class PatientMedicalActivity extends BaseListRefreshActivity<UserHealthy, SwipeMenuListView> {
    /**
     * Filled by PatientMedicalActivity_ViewBinding, which looks up each id as a required view.
     */
    @BindView(R.id.layout_tv_sex)
    TextView layout_tv_sex;
    @BindView(R.id.layout_tv_age)
    TextView layout_tv_age;
    @BindView(R.id.layout_tv_gms)
    TextView layout_tv_gms;
    @BindView(R.id.layout_listview)
    PullToRefreshSwipeListView layoutListview;
    @BindView(R.id.layout_null_data_view)
    NormalNullDataView layoutNullDataView;
    @BindView(R.id.layout_drug_allergic)
    View layout_drug_allergic;

    /**
     * Stays null until the allergy request returns a non-empty list, and drugAllergic treats null
     * as no allergy history.
     */
    private ListPopupWindow mListPopupWindow;
    /**
     * Read from "Key_Params" in initMedical and defaults to 0 when the value is absent.
     */
    private long mUserNumber;
    /**
     * Person by default, switched to Clinics when a non-empty data ID is passed; it is sent with
     * the view check, the access request and each list request.
     */
    private UserHealthType mUserHealthType = UserHealthType.Person;
    /**
     * Read from "Key_1" and may be null or empty; it is sent as-is with the view check, the access
     * request and the list request.
     */
    private String dataID;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_patient_medical2;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        // The empty view starts with the generic no-records text, and initNoDataView or
        // requestListData later replace that text.
        mNormalTitleView.setTitleName(getString(R.string.str_drug_record));
        layoutNullDataView.setNullDataImage(R.mipmap.null_data);
        layoutNullDataView.setNullDataTitle(getString(R.string.str_no_data_medical));
    }

    /**
     * Sets up the empty view for the case where viewing is not allowed: a left-aligned hint, a
     * send-request button and a second button that loads the list. Both buttons are hidden here,
     * and callers show them when needed.
     */
    private void initNoDataView() {
        layoutNullDataView.setNullDataTitleGravity(Gravity.LEFT);
        layoutNullDataView.setNullDataTitle(getString(R.string.str_no_open_medical_toolip));
        // The request uses the same user number, type and data ID as the view check, and the
        // screen toasts and closes only after the server reports success.
        layoutNullDataView.setNullDataButton(getString(R.string.str_send_request), view -> ServiceFactory.getInstance().getRxPattientHttp()
                .applyUserHealthy(mUserNumber, mUserHealthType, dataID, new ProgressSubscriber<>(CommonJson -> {
                    toast("已发送请求，请耐心等候患者确认");

                    finishActivity();
                }, this)));
        // Turns on pull in both directions and loads page one directly, without repeating the view
        // check.
        layoutNullDataView.setButton2View("查看开具药方", view -> {
            setPullListViewMode(PullToRefreshBase.Mode.BOTH);
            loadFirstData();
        });
        layoutNullDataView.hideNullDataButton();
        layoutNullDataView.hideButton2();
    }


    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        setCheckConnectNetwork(false);
        layout_drug_allergic.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle bundle) {
        // All setup happens after the base has processed the bundle, and initMedical reads the
        // intent extras itself.
        super.process(bundle);
        initMedical();
    }

    /**
     * These keys must match the ones initMedical reads: the user number under "Key_Params" and the
     * data ID under "Key_1".
     */
    public static Bundle setBundle(long userNumber, String dataID) {
        Bundle mBundle = new Bundle();
        mBundle.putLong("Key_Params", userNumber);
        mBundle.putString("Key_1", dataID);
        return mBundle;
    }

    /**
     * Starts for a result with request code 1, with the bundle stored under "Key_Bundle".
     */
    public static void showActivity(Activity activity, long userNumber, String dataID) {
        AGActivity.showActivityForResult(activity, PatientMedicalActivity.class, 1, "Key_Bundle", setBundle(userNumber, dataID));
    }

    @Override
    protected void performHandleMessage(Message msg) {
        super.performHandleMessage(msg);
    }

    /**
     * Fetches the patient's allergic medicines; for a null or empty list no popup is created, so
     * the allergy row only shows a toast. Picking an entry in the popup just dismisses it.
     */
    private void initPopupWindw() {
        ServiceFactory.getInstance().getRxPattientHttp().getMedicineAllergic(mUserNumber, new ProgressSubscriber<>(
                medicineInfos -> {
                    if (medicineInfos == null || medicineInfos.size() == 0)
                        return;
                    // The popup is full width with wrapped height and uses the inflated list
                    // layout as its content view.
                    mListPopupWindow = new ListPopupWindow(this, ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT, medicineInfos, LayoutInflater.from(getApplicationContext()).
                            inflate(R.layout.dialog_album_dir_list, null));
                    mListPopupWindow.setOnImageDirSelected(new ListPopupWindow.OnImageDirSelected() {
                        @Override
                        public void selected(String filePath) {
                            mListPopupWindow.dismiss();
                        }
                    });
                }, this));
    }

    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        // Only the allergy row is handled here, after the base's own handling.
        switch (v.getId()) {
            case R.id.layout_drug_allergic:
                drugAllergic();
                break;
        }
    }


    void drugAllergic() {
        // Null means the allergy request has not returned yet or returned an empty list, so a
        // toast is shown instead of the popup.
        if (mListPopupWindow == null) {
            toast("患者尚未设置药物过敏史");
            return;
        }
        // The popup drops down below the view with id layout_line.
        mListPopupWindow.showAsDropDown(findViewById(R.id.layout_line));
    }


    private void initMedical() {
        // A missing user number falls back to 0, and a missing or empty data ID leaves the type at
        // Person.
        mUserNumber = BundleHelper.getBundleLong(getIntent(), "Key_Params", 0);
        dataID = BundleHelper.getBundleString(getIntent(), "Key_1");
        if (!TextUtils.isEmpty(dataID))
            mUserHealthType = UserHealthType.Clinics;

        // The allergy request starts before the list is set up and runs independently of the view
        // check.
        initPopupWindw();

        setPullRefreshView(layoutListview, layoutNullDataView);
        initListView(16, 20);
        // Pull refresh stays off until getCanView allows viewing, so no page loads before that
        // check.
        setPullListViewMode(PullToRefreshBase.Mode.DISABLED);
        mAdapter = new QuickAdapter<UserHealthy>(this, R.layout.item_patient_medical) {
            @Override
            protected void convert(BaseAdapterHelper helper, UserHealthy item) {
                // Each row is filled by OrderHelper, which receives the same click listener used
                // for list rows.
                OrderHelper.getInstance().initPrescriptRecordView(PatientMedicalActivity.this.mContext, helper, item, itemClickListener);
            }
        };
        setListViewAdapter(mAdapter, false, itemClickListener);
        // getPatientInfo chains into getCanView, so the access check runs only after the
        // basic-info call succeeds.
        getPatientInfo();
        initSwipMenu();
    }

    private void getPatientInfo() {
        // The raw ProgressSubscriber passes its result as an Object, hence the cast to
        // UserBaseInfo below.
        ServiceFactory.getInstance().getRxUserHttp().getUserBaseInfo(String.valueOf(mUserNumber), new ProgressSubscriber(userBaseInfo -> {
            UserBaseInfo userBaseInfo1 = (UserBaseInfo) userBaseInfo;
            // Sex is shown only when it is non-empty; otherwise the view keeps its layout text.
            if (!TextUtils.isEmpty(userBaseInfo1.getSex())) {
                layout_tv_sex.setText(String.format("性别：%s", userBaseInfo1.getSex()));
            }
            // Age is always written, for example 35 gives the label followed by 35, and
            // Locale.CHINA fixes the number formatting regardless of the device locale.
            layout_tv_age.setText(String.format(Locale.CHINA, "年龄：%d", userBaseInfo1.getAge()));


            getCanView();
        }, null));
    }

    /**
     * A non-null result with isView true enables paging and loads page one. A false or null result
     * shows the empty view with both buttons and keeps paging off. On error, the empty view
     * appears with its buttons left hidden by initNoDataView.
     */
    private void getCanView() {
        //判断是否可查看处方
        ServiceFactory.getInstance().getRxPattientHttp().checkCanViewUserHealthy(mUserNumber, mUserHealthType, dataID, new ProgressSubscriber<>(
                (UserHealthyLook userHealthyLook) -> {
                    if (userHealthyLook != null && userHealthyLook.isView()) {
                        setPullListViewMode(PullToRefreshBase.Mode.BOTH);
                        loadFirstData();
                    } else {//无药方可看
                        initNoDataView();
                        layoutNullDataView.showNullDataView();
                        layoutNullDataView.showNullDataButton();
                        layoutNullDataView.showButton2();
                        setPullListViewMode(PullToRefreshBase.Mode.DISABLED);
                    }
                }, error -> {//无药方可看
                    initNoDataView();
                    layoutNullDataView.showNullDataView();

                }, null));
    }

    /**
     * Opens the detail for the tapped record with its ID and its purchase ID, or 0 when there is
     * no purchase info.
     */
    private AdapterView.OnItemClickListener itemClickListener = (parent, view, position, id) -> {
        UserHealthy userHealthy = mAdapter.getItem(position);
        MedicineDetailReq medicineDetailReq = new MedicineDetailReq();
        medicineDetailReq.setID(userHealthy.getID());
        medicineDetailReq.setBuyID(userHealthy.getDrugStoreBuyInfo() == null ? 0 : userHealthy.getDrugStoreBuyInfo().getID());
        MedicalDetailActivity.showActivity(PatientMedicalActivity.this, medicineDetailReq);
    };


    /**
     * Builds the page request from the base pager, the data ID, the type code and the user number,
     * with empty begin and end dates.
     */
    @Override
    public void requestListData() {
        UserHealthyReq mUserHealthyReq = new UserHealthyReq();
        mUserHealthyReq.setPager(getDataPager());
        mUserHealthyReq.setData(dataID);
        mUserHealthyReq.setType(mUserHealthType.getType());
        mUserHealthyReq.setUserNumber(mUserNumber);
        mUserHealthyReq.setBeginDate("");
        mUserHealthyReq.setEndDate("");
        ServiceFactory.getInstance().getRxPattientHttp().getListUserHealthy(mUserHealthyReq, new ProgressSubscriber<>((CommonPager<UserHealthy> data) -> {
            layoutNullDataView.hideNullDataButton();
            layoutNullDataView.hideButton2();
            // Resets the empty view so that an empty page shows the no-prescription text instead
            // of the access-request hint or buttons.
            layoutNullDataView.setNullDataTitle("该患者暂无药方");
            // A null page is passed on as a null list.
            loadDataList(data == null ? null : data.getData());
        }, error -> {
            // On failure the error is toasted and the empty view is shown.
            toast(error);
            layoutNullDataView.showNullDataView();
        }, null));
    }

    private void showImageBigView(View view, int position, int clickIndex) {
        UserHealthy medicalData = mAdapter.getItem(position);

        List<MedicineInfo> mMedicineInfos = medicalData.getMedicine();
        ArrayList<String> strings = new ArrayList<>();
        for (MedicineInfo medicineInfo : mMedicineInfos) {
            if (TextUtils.isEmpty(medicineInfo.getFaceImage()))
                continue;
            strings.add(medicineInfo.getFaceImage());
        }
        ShowImageParams params = new ShowImageParams(strings, clickIndex);
        ShowBigImageActivity.showActivity(this, view, params);
    }


    /**
     * Installs the shared swipe-menu creator, and every menu item on a row deletes that row's
     * record.
     */
    private void initSwipMenu() {
        ViewAdapterHelper.setSwipeListMenuCreator(mContext, getAbsListView());
        getAbsListView().setOnMenuItemClickListener((position, menu, index) -> {
            final UserHealthy item = mAdapter.getItem(position);
            del(item);
            return false;
        });
    }

    /**
     * Deletes one record by sending a one-element ID list. The row is removed locally only after
     * the server succeeds, and if no rows remain, loadDataList(null) is called as for an empty
     * page.
     */
    private void del(UserHealthy userHealthy) {
        IDsReq idsReq = new IDsReq();
        List<Long> list = new ArrayList<>();
        list.add(userHealthy.getID());
        idsReq.setIDs(list);

        ServiceFactory.getInstance().getRxPattientHttp().delUserHealthy(idsReq, new ProgressSubscriber<>((CommonJson data) -> {
            mAdapter.remove(userHealthy);
            if (mAdapter.getCount() == 0) {
                loadDataList(null);
            }
        }, mContext));
    }

}
