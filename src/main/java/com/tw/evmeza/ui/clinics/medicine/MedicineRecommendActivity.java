/*
 * Shows the medicines held in memory as a list, lets the doctor edit or delete each one, and sends
 * them with an optional advice note to the user described by the incoming PushMedicineReq.
 * showActivity packs the request into the launch bundle, and initPageView unpacks it and builds
 * the list adapter. process then loads the medicines through initData, and the recommend button
 * maps every row to an OrderMedicine before posting. A deletion goes to both the adapter and
 * DataHelper's stored list, and sets hasUpdate so that leaving by back posts a
 * MedicineControlEvent for other screens.
 */
package com.tw.evmeza.ui.clinics.medicine;

import android.app.Activity;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.ag.common.helper.ActivityHelper;
import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.common.other.StringUtils;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.customview.MyListView;
import com.ag.controls.customview.NoShadowButton;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.medicine.MedicineData;
import com.brabelor.library.model.clinics.medicine.OrderMedicine;
import com.brabelor.library.model.clinics.medicine.PushMedicineReq;
import com.brabelor.library.model.enums.ConditionDiagnoseType;
import com.brabelor.library.model.enums.QuickInputType;
import com.brabelor.library.model.eventbus.MedicineControlEvent;
import com.brabelor.library.rxjava.model.ClinicsOrderResult;
import com.brabelor.library.rxjava.model.ClinicsOrderResultContent;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.ViewAdapterHelper;
import com.brabelor.library.widgets.DoctorConditionView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class MedicineRecommendActivity extends BaseActivity {


    @BindView(R.id.layout_doctor_advise)
    DoctorConditionView mLayoutDoctorAdvise;
    @BindView(R.id.layout_listView)
    MyListView mLayoutListView;
    @BindView(R.id.layout_btn_recommend)
    NoShadowButton mLayoutBtnRecommend;


    /**
     * Request received from the caller; set in initPageView and filled with medicines and advice
     * in recommend just before it is sent.
     */
    private PushMedicineReq mPushMedicineReq;
    QuickAdapter<MedicineData> mAdapter;

    /**
     * Starts this screen for a result with request code 1; the request goes under the same key
     * that initPageView reads, so the two keys must stay in step.
     */
    public static void showActivity(Activity mContext, PushMedicineReq pushMedicineReq) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Params", pushMedicineReq);
        AGActivity.showActivityForResult(mContext, MedicineRecommendActivity.class, 1, "Key_Bundle", bundle);
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_medicine_recommend;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mPushMedicineReq = BundleHelper.getBundleParcelable(getIntent(), "Key_Params", this.getClass());
        // Without the request there is nobody to send to, so the screen fails at once with a
        // parameter error instead of later in recommend.
        if (mPushMedicineReq == null) {
            throw new NullPointerException(getString(R.string.str_param_error));
        } else {
            mNormalTitleView.setTitleName("推荐用药");
            mLayoutDoctorAdvise.initView(R.mipmap.profile_memo, "推荐备注", "根据患者的现状分析，请您输入病情描述、诊断结论、推荐药品、医嘱等信息（选填）");
            mLayoutDoctorAdvise.setQuickInputs(QuickInputType.DiagnoseInfo);
            mAdapter = new QuickAdapter<MedicineData>(MedicineRecommendActivity.this, R.layout.item_medicine_recommend) {
                @Override
                protected void convert(BaseAdapterHelper helper, MedicineData data) {
                    helper.setImageUrl(R.id.item_img, data.getFaceImage());
                    helper.setText(R.id.item_tv_title, StringUtils.SafeString(data.getName()));
                    helper.setText(R.id.item_tv_explain, String.format(Locale.CHINA, "数量：%d，规格：%s", data.getQuantity(), StringUtils.SafeString(data.getNorms())));
                    // Builds the usage text from usage, per-dose amount and frequency, skipping
                    // any that is empty; for example usage "oral", dosage unit "tablet" with
                    // number 2 and frequency "three times" are joined with a full-width comma, and
                    // the remark follows after a space.
                    List<String> strList = new ArrayList<>();
                    if (!TextUtils.isEmpty(data.getUsage())) {
                        strList.add(data.getUsage());
                    }
                    if (!TextUtils.isEmpty(data.getDosage())) {
                        strList.add(String.format(Locale.CHINA, "每次%d%s", data.getDosageNumber(), data.getDosage()));
                    }
                    if (!TextUtils.isEmpty(data.getFrequency())) {
                        strList.add(data.getFrequency());
                    }
                    // When none of the three parts is set, the remark alone is shown, and when
                    // that is empty too the default instruction text stays.
                    String outStr = "按说明书使用";
                    if (strList.size() > 0) {
                        outStr = StringUtils.listToString(strList, "，") + " " + StringUtils.SafeString(data.getRemark());
                    } else {
                        if (!TextUtils.isEmpty(data.getRemark())) {
                            outStr = data.getRemark();
                        }
                    }
                    helper.setText(R.id.item_tv_attr, Html.fromHtml(String.format("<font color='#000000'>用法用量：</font>%s", outStr)));
                    // Deletion asks for confirmation first, then removes the row from the adapter
                    // and the medicine from DataHelper by ID, and marks hasUpdate for
                    // onBackListener.
                    helper.setOnClickListener(R.id.item_img_del, v -> DialogHelper.getInstance().showBottomDialog(MedicineRecommendActivity.this, "确定删除该药品吗？", "确定删除", view -> {
                        mAdapter.remove(data);
                        DataHelper.getInstance().removeMedicineData(data.getID());
                        hasUpdate = true;
                    }));
                    helper.setOnClickListener(R.id.item_tv_update, v -> {
                        updateItem(data);
                    });
                }
            };

            mAdapter.setiAutoView(ViewAdapterHelper.getIAutoView());
            mLayoutListView.setAdapter(mAdapter);

            mLayoutListView.setOnItemClickListener((parent, view, position, id) -> {
                updateItem(mAdapter.getItem(position));
            });
        }
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        mLayoutBtnRecommend.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initData();
    }

    private void initData() {
        // Loads the medicines kept in memory; a null result closes the screen, otherwise the list
        // is replaced rather than appended, so a repeated load leaves no duplicates.
        ServiceFactory.getInstance().getRxMedicineHttp().getOrderMedicinesByMemory(new ProgressSubscriber<>(orderMedicines -> {
            if (orderMedicines == null) {
                finishActivity();
            } else {
                mAdapter.clear();
                mAdapter.addAll(orderMedicines);
            }
        }));
    }

    /**
     * The recommend button is wired to the double-click-guarded listener in initPageViewListener,
     * and this override routes its clicks by view ID.
     */
    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        if (v.getId() == R.id.layout_btn_recommend) {
            recommend();
        }
    }

    /**
     * Opens the settings dialog for one medicine; setData runs after show, and the callback only
     * redraws the list, so an edit does not set hasUpdate.
     */
    private void updateItem(MedicineData item) {
        MedicineSettingDialog medicineSettingDialog = new MedicineSettingDialog(MedicineRecommendActivity.this);
        medicineSettingDialog.show();
        medicineSettingDialog.setData(item);
        medicineSettingDialog.setOnDialogCallback(medicineData -> mAdapter.notifyDataSetChanged());
    }

    private void recommend() {
        // The advice note becomes a single DiagnoseInfo result when the view returns content; with
        // none, an empty result list is sent.
        ClinicsOrderResultContent clinicsOrderResultContent = mLayoutDoctorAdvise.getViewContent();
        List<ClinicsOrderResult> lstClinicsOrderResult = new ArrayList<>();
        if (clinicsOrderResultContent != null) {
            ClinicsOrderResult orderResult = new ClinicsOrderResult();
            orderResult.setContentType(ConditionDiagnoseType.DiagnoseInfo.getType());
            orderResult.setContent(clinicsOrderResultContent);
            lstClinicsOrderResult.add(orderResult);
        }
        List<MedicineData> orderMedicines = mAdapter.getData();
        List<OrderMedicine> clinicsOrderMedicines = new ArrayList<>();
        // Each row is converted by DataHelper in list order; an empty list still sends a request
        // with no medicines.
        for (MedicineData medicineData : orderMedicines) {
            OrderMedicine clinicsOrderMedicine = DataHelper.getInstance().medicineData2OrderMedicine(medicineData);
            clinicsOrderMedicines.add(clinicsOrderMedicine);
        }
        mPushMedicineReq.setMedicines(clinicsOrderMedicines);
        mPushMedicineReq.setList(lstClinicsOrderResult);
        ServiceFactory.getInstance().getRxMedicineHttp().pushMedicineToUser(mPushMedicineReq, new ProgressSubscriber<>(resultCommonJson -> {
            // A positive code counts as success: the stored medicines are cleared,
            // updateSuccessAndFinish runs, and any open MedicineTypesActivity is finished too. Any
            // other code leaves everything in place so the doctor can try again.
            if (resultCommonJson.getCode() > 0) {
                DataHelper.getInstance().clearOrderMedicines();
                updateSuccessAndFinish();
                ActivityHelper.getInstance().finishActivity(MedicineTypesActivity.class);
            }
        }, MedicineRecommendActivity.this));
    }

    @Override
    public void onBackListener() {
        super.onBackListener();
        // Other screens are told to refresh only when a row was deleted here.
        if (hasUpdate) {
            EventBus.getDefault().post(new MedicineControlEvent());
        }
    }
}
