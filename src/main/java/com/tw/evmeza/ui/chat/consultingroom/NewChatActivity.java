/*
 * Hosts the chat screens in this package and picks which fragment to show from a chat type string.
 * Callers start it through showActivity, which bundles the type, IM account and order ID under
 * Key_Bundle and starts the activity for a result. toFragment then maps single chats to
 * DoctorChatFragment or SufferChatFragment by the friend's type. Group chats go to
 * GroupChatFragment and consultation rooms to DoctorConsultRoomFragment.
 */
package com.tw.evmeza.ui.chat.consultingroom;

import android.app.Activity;
import android.os.Bundle;

import com.ag.common.other.AGActivity;
import com.brabelor.library.model.clinics.AgreeClinicsInfo;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.rxjava.model.OrderWorkInfo;
import com.brabelor.library.ui.chat.BaseNewChatActivity;
import com.brabelor.library.utils.helper.NewFriendHelper;

/**
 * 描述：新聊天Activity，只做中转用
 */

public class NewChatActivity extends BaseNewChatActivity {

    @Override
    protected void toFragment(OrderWorkInfo orderWorkInfo, AgreeClinicsInfo dailyListInfo) {
        // Records this class as baseChatClass, then reuses the stored type, account and order ID.
        baseChatClass = NewChatActivity.class;
        toFragment(mNewChatType, mIMAccess, mOrderID, orderWorkInfo);
    }

    public void toFragment(String newChatType, String imAccess, long orderID, OrderWorkInfo orderWorkInfo) {
        // Clears exitClickListener before the next fragment is chosen.
        this.exitClickListener = null;
        this.mNewChatType = newChatType;
        this.mIMAccess = imAccess;
        // Throws NullPointerException if newChatType is null. A type other than single, group or
        // consultation room shows no fragment.
        if (newChatType.equals(NewChatType.SingleChat.getTypeValue())) {

            // The friend may need a server lookup, so the fragment is shown from the callback; if
            // no member is found, nothing is shown.
            NewFriendHelper.getInstance().getFriendByLocalOrServer(imAccess, member -> {
                if (member == null) {
                    return;
                }

                // The friend type is compared case-insensitively; any type other than Doctor gets
                // SufferChatFragment.
                if (member.getFriendType().equalsIgnoreCase(FriendType.Doctor.getTypeValue())) {
                    mFragmentHelper.showFragment(DoctorChatFragment.newInstance(mIMAccess));
                } else {
                    mFragmentHelper.showFragment(SufferChatFragment.newInstance(mIMAccess));
                }
            });

        } else if (newChatType.equals(NewChatType.GroupChat.getTypeValue())) {
            mFragmentHelper.showFragment(GroupChatFragment.newInstance(mIMAccess));

        } else if (newChatType.equals(NewChatType.ConsultRoom.getTypeValue())) {
            mFragmentHelper.showFragment(DoctorConsultRoomFragment.newInstance(mIMAccess, orderID));
        }

    }

    public void toMyClinicsRoomFragment(boolean isSendNotice) {
        // 重置会诊数据
        mIMAccess = null;
        // After this reset, a later toFragment(OrderWorkInfo, AgreeClinicsInfo) passes a null
        // account and order ID 0.
        mOrderID = 0;
    }

    /**
     * 进入聊天页面
     *
     * @param activity        启动聊天的界面
     * @param newChatType     会话类型
     */
    public static void showMyClinicsRoomActivity(Activity activity, NewChatType newChatType) {

        // Opens with no IM account and, through the overload below, order ID 0.
        showActivity(activity, newChatType, null);
    }

    public static void showActivity(Activity activity, NewChatType newChatType, String imAccess) {
        showActivity(activity, newChatType, imAccess, 0);
    }

    /**
     * 进入聊天页面
     *
     * @param activity    启动聊天的界面
     * @param newChatType 会话类型
     * @param imAccess    会话云信号
     * @param orderID     订单ID
     */
    public static void showActivity(Activity activity, NewChatType newChatType, String imAccess, long orderID) {

        // A null type returns without starting anything.
        if (newChatType == null) {
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("Key_1", newChatType.getTypeValue());
        bundle.putString("Key_2", imAccess);
        bundle.putLong("Key_3", orderID);
        AGActivity.showActivityForResult(activity, NewChatActivity.class, 1, "Key_Bundle", bundle);
    }
}
