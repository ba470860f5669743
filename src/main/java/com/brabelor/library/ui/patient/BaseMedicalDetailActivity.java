/*
 * Shows the details of one prescription. initPageView reads a MedicineDetailReq from the launching
 * Intent and stores it in mMedicineDetailReq, and initData sends that request to the medicine HTTP
 * service, so initData needs initPageView to have run first. setDataView then renders the returned
 * UserHealthy: date, status and its colour, drug store name, diagnosis text and voice, and a list
 * of medicines. Subclasses supply the department view and the quick-buy panel through two abstract
 * hooks that setDataView calls while rendering. setBundle builds the Bundle that initPageView
 * reads back, so both must use the same "Key_Params" key.
 */
package com.brabelor.library.ui.patient;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.ag.common.date.DateUtil;
import com.ag.common.helper.BundleHelper;
import com.ag.common.other.StringUtils;
import com.ag.common.ui.AGViewUtil;
import com.ag.controls.common.adapter.BaseAdapterHelper;
import com.ag.controls.common.adapter.QuickAdapter;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.R;
import com.brabelor.library.R2;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.clinics.medicine.MedicineDetailReq;
import com.brabelor.library.model.clinics.medicine.MedicineInfo;
import com.brabelor.library.model.enums.ConditionDiagnoseType;
import com.brabelor.library.rxjava.model.ClinicsOrderResult;
import com.brabelor.library.rxjava.model.UserHealthy;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.widgets.VoiceView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 处方详情页面（分部门显示）
 */
public abstract class BaseMedicalDetailActivity extends BaseActivity {
    /**
     * 处方单号
     */
    @BindView(R2.id.layout_tv_recipel_no)
    protected TextView layout_tv_recipel_no;
    /**
     * 处方时间、科
     */
    @BindView(R2.id.layout_tv_time_department)
    protected NormalTextImageRightView layout_tv_time_department;
    /**
     * 诊断结果
     */
    @BindView(R2.id.layout_diagnose_result)
    protected RelativeLayout layout_diagnose_result;
    /**
     * 诊断结果语音
     */
    @BindView(R2.id.item_record_diagnose_result)
    protected VoiceView item_record_diagnose_result;
    /**
     * 诊断结果
     */
    @BindView(R2.id.item_tv_content_diagnose_result)
    protected TextView item_tv_content_diagnose_result;
    /**
     * 列表布局滚动
     */
    @BindView(R2.id.layout_scrollView)
    protected ScrollView layout_scrollView;
    /**
     * 西药处方
     */
    @BindView(R2.id.layout_medicines)
    protected RelativeLayout layout_medicines;
    /**
     * 西药处方列表
     */
    @BindView(R2.id.item_listview_medicine)
    protected ListView item_listview_medicine;
    /**
     * viewstub
     */
    @BindView(R2.id.layout_viewStub)
    protected ViewStub mLayoutViewStub;
    /**
     * 推荐药房
     */
    @BindView(R2.id.layout_recommend_drugshop)
    protected NormalTextImageRightView mLayoutRecommendDrugshop;
    /**
     * 选择药房文案
     */
    @BindView(R2.id.layout_tv_drugshop)
    protected TextView mLayoutTvDrugshop;
    /**
     * 药房提醒文案
     */
    @BindView(R2.id.layout_tv_drugshop_tooltip)
    protected TextView mLayoutTvDrugshopTooltip;
    /**
     * 当前药房显示容器
     */
    @BindView(R2.id.layout_drugshop_content)
    protected LinearLayout mLayoutDrugshopContent;
    /**
     * 处方状态
     */
    @BindView(R2.id.layout_tv_state)
    protected TextView mLayoutTvState;
    /**
     * 处方详情请求对象
     */
    protected MedicineDetailReq mMedicineDetailReq;
    /**
     * 处方数据展示
     */
    protected QuickAdapter<MedicineInfo> mMedicineInfoAdapter;
    /**
     * 处方
     */
    protected UserHealthy mUserHealthy;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_medical_detail;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        // The key must match the one setBundle writes, or the request comes back absent and the
        // page closes.
        mMedicineDetailReq = BundleHelper.getBundleParcelable(getIntent(), "Key_Params", getClass());
        // A missing request, or an ID of zero or less, ends the page; the return also skips
        // setting the title.
        if (mMedicineDetailReq == null || mMedicineDetailReq.getID() <= 0) {
            finishActivity();
            return;
        }
        mNormalTitleView.setTitleName(getString(R.string.str_medical_detail));
        AGViewUtil.disableAutoScrollToBottom(layout_scrollView);
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle bundle) {
        super.process(bundle);
        initData();
    }

    /**
     * Packs the request under "Key_Params", the key initPageView reads, so a caller can pass this
     * Bundle as the Intent extras that start the page.
     */
    public static Bundle setBundle(MedicineDetailReq reqInfo) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("Key_Params", reqInfo);
        return bundle;
    }

    protected void initData() {
        // The subscriber hands the response to setDataView; this activity is passed as its
        // context.
        ServiceFactory.getInstance().getRxMedicineHttp().getMedicineDetail(mMedicineDetailReq,
                new ProgressSubscriber<>(json -> setDataView(json), this));
    }

    /**
     * 设置科室视图
     */
    public abstract void setDepartmentView();

    /**
     * A null response changes nothing. Otherwise the data is kept in mUserHealthy before any hook
     * runs, so subclasses can read it from there. Rendering stops early when there are no
     * medicines.
     */
    protected void setDataView(UserHealthy json) {
        if (json == null) return;
        mUserHealthy = json;
        //时间
        layout_tv_time_department.setVisibility(View.VISIBLE);
        // The creation date is shown as year-month-day, for example "2020-03-15".
        layout_tv_time_department.setRightValue(DateUtil.formatDateString(mUserHealthy.getCreateDate(), "yyyy-MM-dd"));
        // Runs after mUserHealthy is set, so the subclass can build the department view from it.
        setDepartmentView();
        if ((mUserHealthy.getResult() != null) && (mUserHealthy.getResult().size() > 0)) {
            setConditionView(mUserHealthy.getResult()); //设置电话问诊的智能诊断结果
        }

        //审核状态
        mLayoutRecommendDrugshop.setRightValue(mUserHealthy.getOrderState());
        // The same status text is shown in two views, and the branches below colour both alike.
        mLayoutTvState.setText(mUserHealthy.getOrderState());
        //处方通过状态的判断
        if(!TextUtils.isEmpty(mUserHealthy.getOrderState())){
            /*"未提交"字体颜色：#FF3F3E
             * "已提交"字体颜色：#5E9EEE
             * "已完成"字体颜色：#008000*/
            int color;
            // Only these three exact strings change the colour. For example, "已提交" turns both
            // views to #5E9EEE. Any other non-empty status keeps the colour the views already had.
            if(mUserHealthy.getOrderState().equals("未提交")){
                color = Color.parseColor("#FF3F3E");
                mLayoutRecommendDrugshop.setRightTextColor(color);
                mLayoutTvState.setTextColor(color);
            }else if(mUserHealthy.getOrderState().equals("已提交")){
                color = Color.parseColor("#5E9EEE");
                mLayoutRecommendDrugshop.setRightTextColor(color);
                mLayoutTvState.setTextColor(color);
            }else if(mUserHealthy.getOrderState().equals("已完成")){
                color = Color.parseColor("#008000");
                mLayoutRecommendDrugshop.setRightTextColor(color);
                mLayoutTvState.setTextColor(color);
            }
        }
        // When there is no drug store, the label keeps its previous text.
        if (mUserHealthy.getDrugStore() != null) {
            mLayoutTvDrugshop.setText(mUserHealthy.getDrugStore().getName());
        }
        // With a null or empty medicine list, the prescription number, the quick-buy panel and the
        // adapter are never set up, so mMedicineInfoAdapter stays null.
        if (mUserHealthy.getMedicine() == null || mUserHealthy.getMedicine().size() <= 0)
            return;
        // For an ID of 12345 this shows "处方单号：12345".
        layout_tv_recipel_no.setText(String.format(Locale.CHINA, "处方单号：%d", mUserHealthy.getID()));
        // The quick-buy hook runs only when the prescription has at least one medicine.
        setQuickBuyView();
        mMedicineInfoAdapter = new QuickAdapter<MedicineInfo>(this, R.layout.item_medicine_new) {
            @Override
            protected void convert(BaseAdapterHelper helper, MedicineInfo medicineInfo) {
                helper.setImageUrl(R.id.item_img, medicineInfo.getFaceImage());
                helper.setText(R.id.item_tv_title, StringUtils.SafeString(medicineInfo.getName()));
                // For a quantity of 2 and norms "10片", this reads "数量：2，规格：10片".
                helper.setText(R.id.item_tv_explain, String.format(Locale.CHINA, "数量：%d，规格：%s", medicineInfo.getQuantity(),
                        StringUtils.SafeString(medicineInfo.getNorms())));
                // Collects the usage parts in a fixed order (usage, dosage, frequency) and skips
                // any that are empty.
                List<String> valueList = new ArrayList<>();
                if (!TextUtils.isEmpty(medicineInfo.getUsage())) {
                    valueList.add(medicineInfo.getUsage());
                }
                if (!TextUtils.isEmpty(medicineInfo.getDosage())) {
                    // For a dosage number of 2 and dosage "片", this gives "每次2片".
                    valueList.add(String.format(Locale.CHINA, "每次%d%s", medicineInfo.getDosageNumber(),
                            medicineInfo.getDosage()));
                }
                if (!TextUtils.isEmpty(medicineInfo.getFrequency())) {
                    valueList.add(medicineInfo.getFrequency());
                }
                // This default is kept only when there are no usage parts and no remark.
                String value = "按说明书使用";
                if (valueList.size() > 0) {
                    // The parts are joined with "，" and the remark is added after a space. For
                    // example, "口服", "每次2片", "每日3次" with remark "饭后" give "口服，每次2片，每日3次 饭后".
                    value = StringUtils.listToString(valueList, "，") + " " + StringUtils.SafeString(medicineInfo.getRemark());
                } else if (!TextUtils.isEmpty(medicineInfo.getRemark())) {
                    value = medicineInfo.getRemark();
                }
                // Only the "用法用量：" label is forced to black through the font tag; the value after
                // it keeps the view's own text colour.
                helper.setText(R.id.item_tv_attr, Html.fromHtml(String.format("<font color='#000000'>用法用量：</font>%s", value)));
            }
        };
        mMedicineInfoAdapter.setiAutoView(iAutoView);
        item_listview_medicine.setAdapter(mMedicineInfoAdapter);
        // The rows are added after the adapter is attached to the list view.
        mMedicineInfoAdapter.addAll(mUserHealthy.getMedicine());
    }

    /**
     * 设置电话问诊的病情诊断详情
     */
    private void setConditionView(List<ClinicsOrderResult> results) {
        if (results == null || results.size() == 0) {
            return;
        }
        // Every result is visited, but only entries of the DiagnoseInfo type are used. When
        // several match, each later entry sets the text and the voice again.
        for (ClinicsOrderResult result : results) {
            String contentType = result.getContentType();
            // The word is read before the type check, so every result needs a non-null content,
            // and each content type must be non-null for the equals call.
            String content = result.getContent().getWord();
            if (contentType.equals(ConditionDiagnoseType.DiagnoseInfo.getType())) {  //判断是诊断类型的信息
                //语音地址不为空且语音时长大于0时，设置语音
                if (!TextUtils.isEmpty(result.getContent().getAudio())
                        && result.getContent().getAudioTime() > 0) {
                    // The voice view is shown only when there is both an audio address and a
                    // positive duration; it is never hidden here.
                    item_record_diagnose_result.setVisibility(View.VISIBLE);
                    item_record_diagnose_result.initVoiceView(result.getContent().getAudio(),
                            result.getContent().getAudioTime());
                }
                // Empty diagnosis text leaves the text view unchanged.
                if (!TextUtils.isEmpty(content)) {
                    item_tv_content_diagnose_result.setText(content);
                }
            }
        }
    }


    /**
     * 设置快速购买面板视图
     */
    public abstract void setQuickBuyView();
}
