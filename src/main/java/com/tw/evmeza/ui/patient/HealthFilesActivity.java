/*
 * Shows a patient's file screen. It has a header with avatar, display name and app number, the
 * consultation files view, and rows that open the follow-up plan, image notes, record notes and
 * medical record screens. The patient is identified by a session ID or by a friend user number,
 * with an optional order ID, all passed through setBundle. initHealthFile resolves the patient
 * through NewFriendHelper, whose callback fills the header, stores mFriendMember and then fetches
 * the patient's config to show whether the medical record is open. Row taps are ignored until that
 * callback has run.
 */
package com.tw.evmeza.ui.patient;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.ag.common.helper.ActivityHelper;
import com.ag.common.helper.BundleHelper;
import com.ag.common.listener.NoDoubleClickListener;
import com.ag.controls.normalview.NormalTextImageRightView;
import com.ag.controls.polygon_imageview.PolygonImageView;
import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.chat.suffer.SufferInfoActivity;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.UserConfigInfo;
import com.brabelor.library.model.enums.ModularKeyType;
import com.brabelor.library.model.enums.ModularType;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.ImageHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;
import com.brabelor.library.widgets.ChatRecordFileView;

import java.util.Locale;

/**
 * 功能:患者档案
 */
public class HealthFilesActivity extends BaseActivity {
    @BindView(R.id.layout_head)
    RelativeLayout layout_head;
    @BindView(R.id.layout_img_head)
    PolygonImageView layout_img_head;
    @BindView(R.id.layout_tv_name)
    TextView layout_tv_name;
    @BindView(R.id.layout_tv_remark)
    TextView layout_tv_remark;
    @BindView(R.id.layout_chat_files)
    ChatRecordFileView layout_chat_files;
    @BindView(R.id.layout_patient_medical)
    NormalTextImageRightView layout_patient_medical;//病历图形右箭头
    @BindView(R.id.layout_further_plan)
    View layout_further_plan;//复诊计划
    @BindView(R.id.layout_image_remark)
    View layout_image_remark;
    @BindView(R.id.layout_record_remark)
    View layout_record_remark;
    private FriendMember mFriendMember;
    /**
     * Zero or less when no order was passed; patientMedical then sends an empty string.
     */
    private long mOrderID;//订单ID
    /**
     * Set from the patient's config entry; it stays false if no matching entry arrives.
     */
    private boolean isOpen;//能否看病历

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_health_files;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mNormalTitleView.setTitleName(getString(R.string.str_health_files));
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
        layout_further_plan.setOnClickListener(mDoubleClickListener);
        layout_image_remark.setOnClickListener(mDoubleClickListener);
        layout_record_remark.setOnClickListener(mDoubleClickListener);
        layout_patient_medical.setOnClickListener(mDoubleClickListener);
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);
        initHealthFile();
    }

    /**
     * 传递参数
     *
     * @param sessionID 会话ID
     */
    public static Bundle setBundle(String sessionID) {
        // The order ID defaults to 0, which patientMedical treats as no order.
        return setBundle(sessionID,0);
    }

    /**
     * 传递参数
     *
     * @param sessionID 会话ID
     */
    public static Bundle setBundle(String sessionID,long orderId) {
        Bundle bundle = new Bundle();
        bundle.putString("Key_Params", sessionID);
        bundle.putLong("Key_1", orderId);
        return bundle;
    }

    /**
     * 传递参数
     *
     * @param friendUserNumber 好友ID
     */
    public static Bundle setBundle(long friendUserNumber,long orderId) {
        // No session key is written, so initHealthFile falls through to the friend-number lookup.
        Bundle bundle = new Bundle();
        bundle.putLong("Key_2", friendUserNumber);
        bundle.putLong("Key_1", orderId);
        return bundle;
    }

    @Override
    protected void performHandleMessage(Message msg) {
        super.performHandleMessage(msg);
    }

    /**
     * 初始化文件
     */
    private void initHealthFile() {
        // The two bundle layouts from setBundle are told apart by which key is present: Key_Params
        // holds a session ID and Key_2 a friend number, while Key_1 carries the order ID in both.
        String sessionID = BundleHelper.getBundleString(getIntent(), "Key_Params");
        long friendUserNumber = BundleHelper.getBundleLong(getIntent(), "Key_2", 0);
        mOrderID = BundleHelper.getBundleLong(getIntent(), "Key_1", 0);
        // Example: no session ID and friend number 0 closes the screen. When both are given, the
        // session ID wins and the number is ignored.
        if (TextUtils.isEmpty(sessionID) && friendUserNumber <= 0) {
            finishActivity();
            return;
        }
        if (!TextUtils.isEmpty(sessionID)) {
            NewFriendHelper.getInstance().getFriendByLocalOrServer(sessionID, iFriendModelListener);
        } else if (friendUserNumber > 0) {
            NewFriendHelper.getInstance().getFriendByLocalOrServer(friendUserNumber, iFriendModelListener);
        }
    }

    /**
     * Callback for the friend lookup. It both fills the views and starts the config request, so
     * the medical-record value appears only after both calls return.
     */
    private NewFriendHelper.OnFriendResultListener iFriendModelListener= member -> {
        mFriendMember=member;
        layout_chat_files.setChatRecordFileView("该患者的问诊文件", "", member);

        ImageHelper.setHeadImage(member.getHeadPortrait(),layout_img_head);
        layout_tv_name.setText(AppHelper.getShowName(member));//名称
        // Shows the app-number label, a colon and the friend number, for example label:10023.
        // Locale.CHINA fixes how the number is formatted.
        layout_tv_remark.setText(String.format(Locale.CHINA,"%s:%d",getString(R.string.str_number_app),member.getFriendUserNumber()));

        layout_head.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // The helper is called with SufferInfoActivity before the patient's info screen is
                // opened by IM account.
                ActivityHelper.getInstance().finishAfterActivity(SufferInfoActivity.class);
                SufferInfoActivity.showActivity(HealthFilesActivity.this,member.getIMAccess());
            }
        });
        // Must run after mFriendMember is assigned above, since the request reads its friend
        // number.
        getUserConfig();
    };

    /**
     * 能否开启病历
     */
    private void getUserConfig() {
        ServiceFactory.getInstance().getRxUserHttp().getUserConfig(mFriendMember.getFriendUserNumber(), new ProgressSubscriber<>(lists->{
            // A null result leaves the right-hand value as it was.
            if (lists == null) {
                return;
            }
            for (UserConfigInfo info : lists) {
                // Only the first entry whose module is the health-file type and whose key is the
                // open-mode key counts. Its value is compared with "true" ignoring case, so "TRUE"
                // shows open and anything else shows not open.
                if (info.getModularName().equals(ModularType.HeathFile.getType()) &&
                        info.getName().equals(ModularKeyType.OpenMode.getType())
                ) {
                    isOpen = info.getValue().equalsIgnoreCase("true");
                    layout_patient_medical.setRightValue(getString(isOpen?R.string.str_open:R.string.str_open_no));
                    break;
                }
            }
        },null));
    }
    @Override
    public void setOnDoubleClickListener(View v) {
        super.setOnDoubleClickListener(v);
        // Taps that arrive before the friend lookup returns are dropped, as every action below
        // reads mFriendMember.
        if (mFriendMember == null) {
            return;
        }
        int i = v.getId();
        if (i == R.id.layout_further_plan) {
            furtherPlan();
        } else if (i == R.id.layout_image_remark) {
            patientImageRemark();
        } else if (i == R.id.layout_record_remark) {
            recordRemark();
        } else if (i == R.id.layout_patient_medical) {
            patientMedical();
        }
    }

    void furtherPlan() {
        launchActivity(FurtherPlanActivity.class,FurtherPlanActivity.setBundle(mFriendMember.getFriendUserNumber()));
    }

    void patientImageRemark() {
        launchActivity(ConditionImageRemarkActivity.class, ConditionImageRemarkActivity.setBundle(mFriendMember.getFriendUserNumber(),true));
    }

    void recordRemark() {
        launchActivity(RecordRemarkActivity.class, RecordRemarkActivity.setBundle(mFriendMember.getFriendUserNumber()));
    }

    /**
     * 患者病历
     */
    void patientMedical() {
        long patientNumber=mFriendMember.getFriendUserNumber();
        // Example: an mOrderID of 0 gives "", and 57 gives "57".
        String orderId=mOrderID<=0?"":mOrderID+"";
        launchActivity(PatientMedicalActivity.class,PatientMedicalActivity.setBundle(patientNumber,orderId));
    }

}
