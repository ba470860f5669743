/*
 * Gives clinic chat fragments a one-to-one chat setup and access to the shared ClinicsTimeHelper
 * timer for an order. Subclasses call startTime with an order ID and a listener, and read elapsed
 * time through getTimerSecond. onDestroy finishes the timer. Most message and view hooks are left
 * empty for subclasses to override.
 */
package com.brabelor.library.ui.chat;

import android.view.View;

import com.ag.common.helper.BundleHelper;
import com.hyphenate.chat.EMMessage;
import com.brabelor.library.model.enums.ClinicsControlState;
import com.brabelor.library.modules.emchat.model.IMPushInfo;
import com.brabelor.library.utils.helper.ClinicsTimeHelper;

/***
 * 诊所基类
 *
 */
public abstract class BaseClinicsChatFragment extends BaseChatFragment {
    public long mOrderID;
    public ClinicsControlState mClinicsState = ClinicsControlState.Full;
    /** 默认时间，计时值时会加上 */
    protected int defaultSecond = 0;
    protected boolean isWorking = false;
    protected IMPushInfo mIMPushInfo;

    @Override
    protected void onMessageCardClick(String tag, IMPushInfo mIMPushInfo) {
    }

    @Override
    protected void onMessageAvatarClick(String uid) {
    }

    @Override
    protected void onMessageAttributes(EMMessage message) {
    }

    @Override
    protected void initMessageList() {
    }

    @Override
    protected void initChatParams() {
    }

    @Override
    protected EMMessage.ChatType setChatType() {
        return EMMessage.ChatType.Chat;
    }

    @Override
    protected void onRightImageClick() {
    }

    @Override
    protected String setToChatUserName() {
        // The chat partner is read from the fragment arguments under the "userId" key.
        return BundleHelper.getBundleString(getArguments(), "userId");
    }

    @Override
    protected void onExpandItemClick(int pos) {
    }

    /**
     * 开始计时
     */
    protected void startTime(long orderID, ClinicsTimeHelper.ITimerResultListener mITimerResultListener) {
        ClinicsTimeHelper.getInstance().init(orderID, mITimerResultListener);
    }

    /**
     * 关闭计时
     */
    protected void finishTime() {
        ClinicsTimeHelper.getInstance().finishTime();
    }

    /**
     * 获取当前计时值
     */
    protected int getTimerSecond() {
        // Adds the fixed offset to the helper's running total. For example, a helper total of 30
        // with defaultSecond 120 returns 150.
        return ClinicsTimeHelper.getInstance().getTotalSecond() + defaultSecond;
    }

    @Override
    protected void initCustomerView(View view) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with startTime: the singleton timer is finished whenever the fragment is
        // destroyed, after the superclass teardown.
        finishTime();
    }
}
