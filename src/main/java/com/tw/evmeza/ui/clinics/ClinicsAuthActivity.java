/*
 * Shows a read-only review of one clinic order's chat before its fee is audited. process reads the
 * order id, doctor number and patient user number from the launching intent, then resolves the
 * doctor's IM account. Only after that does getData build the message adapter and request the
 * order's chat history. To the fetched messages it appends a local tooltip line, but only when
 * history exists, and then a received message of type OrderConfirmAndAuth that carries the three
 * ids. Tapping that bubble opens PayConfirmActivity in the TeacherAuth role.
 */
package com.tw.evmeza.ui.clinics;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;

import com.ag.common.helper.BundleHelper;
import com.ag.common.other.AGActivity;
import com.ag.http.subscribers.ProgressSubscriber;
import com.hyphenate.chat.EMMessage;
import com.tw.evmeza.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.common.DataPager;
import com.brabelor.library.model.enums.ClinicsOrderRole;
import com.brabelor.library.model.enums.PushActionType;
import com.brabelor.library.modules.emchat.adapter.EaseMessageAdapter;
import com.brabelor.library.modules.emchat.helper.ChatMessageHelper;
import com.brabelor.library.modules.emchat.model.IMPushInfo;
import com.brabelor.library.modules.emchat.widget.EaseChatMessageList;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.NewFriendHelper;

import java.util.ArrayList;

public class ClinicsAuthActivity extends BaseActivity {


    @BindView(R.id.layout_listView)
    ListView layout_listView;

    /**
     * Read from the launching intent; 0 stands for a missing extra, and an order id that is not
     * positive closes the screen.
     */
    private long mOrderID;
    private long mDoctorNumber, mPatientUserNumber;
    /**
     * Stays empty when the friend lookup returns null; the history request and the appended
     * message then both get the empty account.
     */
    private String mDoctorIM = "";
    private EaseMessageAdapter messageAdapter;

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_clinics_auth;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
        mNormalTitleView.setTitleName("接诊审核");
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        super.process(savedInstanceState);

        // The keys match the ones showActivity writes into the bundle.
        mOrderID = BundleHelper.getBundleLong(getIntent(), "Key_1", 0);
        mDoctorNumber = BundleHelper.getBundleLong(getIntent(), "Key_2", 0);
        mPatientUserNumber = BundleHelper.getBundleLong(getIntent(), "Key_3", 0);

        // An order id of 0 or below finishes the screen before any lookup, so getData never runs
        // and the adapter stays null.
        if(mOrderID <= 0){
            finishActivity();
            return;
        }

        //Step.1 获取医生IM
        NewFriendHelper.getInstance().getFriendByLocalOrServer(mDoctorNumber, resultModel -> {

            mDoctorIM = null == resultModel ? "" : resultModel.getIMAccess();
            getData();
        });
    }
    private void getData(){

        // The adapter is created here rather than in initPageView, which is why onDestroy checks
        // it for null.
        messageAdapter = new EaseMessageAdapter(this, null, 0, layout_listView);
        messageAdapter.setShowAvatar(true);
        messageAdapter.setShowUserNick(false);
        messageAdapter.setShowRowTime(false);
        messageAdapter.setShowRowStatus(false);
        messageAdapter.setItemClickListener(new EaseChatMessageList.MessageListItemClickListener() {
            @Override
            public boolean onBubbleClick(EMMessage message) {

                // Bubbles are dispatched on the "a" string attribute; a message without it reads
                // as "" and falls through to return false.
                String type = message.getStringAttribute("a", "");

                // Any message whose type equals the OrderConfirmAndAuth value opens the fee
                // confirmation, including the one appended in the history callback. Returning true
                // marks the click as handled.
                if(!TextUtils.isEmpty(type) && type.equals(PushActionType.OrderConfirmAndAuth.getTypeValue())){

                    PayConfirmActivity.showActivity(ClinicsAuthActivity.this, mOrderID, ClinicsOrderRole.TeacherAuth);
                    return true;
                }
                return false;
            }

            @Override
            public void onResendClick(EMMessage message) {

            }

            @Override
            public void onBubbleLongClick(EMMessage message, View view, int position, float x, float y) {

            }

            @Override
            public void onUserAvatarClick(String username) {

            }
        });
        layout_listView.setAdapter(messageAdapter);

        //Step.2 获取接诊聊天记录
        ServiceFactory.getInstance().getRxIMFriendHttp().getClinicsChatMessage(new DataPager(), mOrderID, mDoctorIM, new ProgressSubscriber<>(data -> {

            // A null result counts as an empty history, so the confirmation message is still
            // shown.
            if(null == data)
                data = new ArrayList<>();

            // Example: 3 fetched messages become 5, in the order history, tooltip, confirmation;
            // an empty history becomes a single confirmation message with no tooltip.
            if(data.size() > 0) {
                data.add(ChatMessageHelper.getTextMessageBySend("", "以上为助手接诊聊天记录", PushActionType.Tooltip, null));
            }

            // The push info carries the doctor number, patient number and order id on the appended
            // message.
            IMPushInfo pushInfo = new IMPushInfo();
            pushInfo.setD(mDoctorNumber);
            pushInfo.setP(mPatientUserNumber);
            pushInfo.setO(mOrderID);
            data.add(ChatMessageHelper.getTextMessageByReceive(mDoctorIM, "诊金确认", PushActionType.OrderConfirmAndAuth, pushInfo));

            messageAdapter.addTopMessages(data);

        }, ClinicsAuthActivity.this));
    }

    /**
     * Opens the screen for a result with request code 1, putting the three ids under Key_1 to
     * Key_3, the keys process reads back.
     */
    public static void showActivity(Activity activity, long orderID, long doctorNumber, long patientUserNumber){

        Bundle bundle = new Bundle();
        bundle.putLong("Key_1", orderID);
        bundle.putLong("Key_2", doctorNumber);
        bundle.putLong("Key_3", patientUserNumber);

        AGActivity.showActivityForResult(activity, ClinicsAuthActivity.class, 1, "Key_Bundle", bundle);
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();
        // The null check covers a screen that closed early or was destroyed before the doctor
        // lookup finished.
        if(messageAdapter != null){

            messageAdapter.clearMessages();
            messageAdapter.clearTopMessages();
            messageAdapter = null;
        }
    }
}
