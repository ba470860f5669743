/*
 * Hosts a chat screen. The chat type is read from the intent under "Key_1" as a NewChatType value
 * string, the partner account under "Key_2" and an order ID under "Key_3". process reads these
 * plus two parcelable payloads and passes the payloads to the subclass's toFragment, closing the
 * screen if no type was given. Static helpers look up an open instance of baseChatClass through
 * ActivityHelper to tell whether a given user or order is already on screen, or whether it is a
 * group chat. Going back clears the stored drug store ID, can run an exit listener, and refreshes
 * the message list's read state.
 */
package com.brabelor.library.ui.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ag.common.helper.ActivityHelper;
import com.ag.common.helper.BundleHelper;
import com.ag.common.other.KeyboardUtils;
import com.brabelor.library.R;
import com.brabelor.library.model.clinics.AgreeClinicsInfo;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.eventbus.RefreshConversationListEvent;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.rxjava.model.OrderWorkInfo;
import com.brabelor.library.ui.common.BaseActivity;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.DataHelper;
import com.brabelor.library.utils.helper.NewFriendHelper;

/***
 *  新聊天界面基类
 *
 */
public abstract class BaseNewChatActivity extends BaseActivity {
    @Override
    protected void process(Bundle bundle) {
        super.process(bundle);
        mNewChatType = BundleHelper.getBundleString(getIntent(), "Key_1");
        mIMAccess = BundleHelper.getBundleString(getIntent(), "Key_2");
        // 0 is passed as the default. getExistActivity only matches on order IDs above 0.
        mOrderID = BundleHelper.getBundleLong(getIntent(), "Key_3", 0);
        OrderWorkInfo workInfo = BundleHelper.getBundleParcelable(getIntent(), "Key_Object", this.getClass());
        AgreeClinicsInfo clinicsInfo = BundleHelper.getBundleParcelable(getIntent(), "Key_Params", this.getClass());
        //出现问题关闭当前界面
        if (TextUtils.isEmpty(mNewChatType)) {
            finishActivity();
            return;
        }
        toFragment(workInfo, clinicsInfo);
    }

    @Override
    public void onBackListener() {
        KeyboardUtils.hideKeyboard(mContext);
        //清空药店ID
        DataHelper.getInstance().setDrugStoreID(null);
        // backActivityNotice turns backFinish off and stores the listener. Here that listener is
        // called with a null view, so it must not rely on its argument.
        if (!backFinish && null != exitClickListener) {
            exitClickListener.onClick(null);
        }
        hadReadMessage();
    }

    public void hadReadMessage() {
        // Group, consult room and consult chat types all refresh the Doctor list. Other types look
        // up the partner by mIMAccess and refresh the list for that friend's type, or the Suffer
        // list when no friend is found. When no branch applies and mIMAccess is empty, nothing is
        // refreshed.
        if (mNewChatType.equals(NewChatType.GroupChat.getTypeValue())) {
            NewFriendHelper.getInstance().updateMessageListFragmentUI(FriendType.Doctor, RefreshConversationListEvent.MessageRefreshControl.HadReadMessage);
        } else if (mNewChatType.equals(NewChatType.ConsultRoom.getTypeValue())) {
            NewFriendHelper.getInstance().updateMessageListFragmentUI(FriendType.Doctor, RefreshConversationListEvent.MessageRefreshControl.HadReadMessage);
        } else if (mNewChatType.equals(NewChatType.ConsultChat.getTypeValue())) {
            NewFriendHelper.getInstance().updateMessageListFragmentUI(FriendType.Doctor, RefreshConversationListEvent.MessageRefreshControl.HadReadMessage);
        } else if (!TextUtils.isEmpty(mIMAccess)) {
            NewFriendHelper.getInstance().getFriendByLocalOrServer(mIMAccess, friendMember -> {
                if (null == friendMember) {
                    NewFriendHelper.getInstance().updateMessageListFragmentUI(FriendType.Suffer, RefreshConversationListEvent.MessageRefreshControl.HadReadMessage);
                } else {
                    NewFriendHelper.getInstance().updateMessageListFragmentUI(AppHelper.getFriendType(friendMember.getFriendType()), RefreshConversationListEvent.MessageRefreshControl.HadReadMessage);
                }
            });
        }
    }

    protected View.OnClickListener exitClickListener;
    /**
     * Class searched for by the static lookups below. Being static, it is shared by every instance
     * and caller.
     */
    protected static Class<? extends BaseNewChatActivity> baseChatClass = BaseNewChatActivity.class;
    public String mNewChatType;
    protected long mOrderID;
    protected String mIMAccess;

    public void backActivityNotice(View.OnClickListener onClickListener) {
        setBackFinish(false);
        this.exitClickListener = onClickListener;
    }

    /**
     * 获取当前显示界面用户名
     */
    public String getToChatUsername() {
        return mIMAccess;
    }

    public long getOrderID() {
        return mOrderID;
    }

    /**
     * 根据类型值获取聊天类型，2 为群聊
     *
     * @param chatType
     */
    public static NewChatType getNewChatType(int chatType) {
        // Any value other than 2 maps to SingleChat; for example, 1 and 3 both give SingleChat.
        NewChatType mNewChatType = NewChatType.SingleChat;
        if (chatType == 2) {
            mNewChatType = NewChatType.GroupChat;
        }
        return mNewChatType;
    }

    @Override
    protected int getFragmentLayoutID() {
        return R.id.layout_content;
    }

    @Override
    protected int initPageLayoutID() {
        return R.layout.activity_new_chat;
    }

    @Override
    protected void initPageView() {
        super.initPageView();
    }

    @Override
    protected void initPageViewListener() {
        super.initPageViewListener();
    }

    protected abstract void toFragment(OrderWorkInfo workInfo, AgreeClinicsInfo clinicsInfo);

    @Override
    protected void onNewIntent(Intent intent) {
        String username = BundleHelper.getBundleString(intent, "userId");
        // A new intent for the same user, compared case-insensitively, is delivered to this
        // screen. For a different user, this screen closes and a fresh one is started with the new
        // intent.
        if (getToChatUsername().equalsIgnoreCase(username)) {
            super.onNewIntent(intent);
        } else {
            finishActivity();
            startActivity(intent);
        }
    }

    /**
     * 判断聊天界面是否已经打开
     *
     * @param userID
     */
    public static boolean getExistActivity(long userID) {
        // Non-positive IDs and unknown friends both count as not open. A known friend is checked
        // by IM account with no order.
        if (userID <= 0) {
            return false;
        }
        FriendMember friendMember = NewFriendHelper.getInstance().getFriendMember(userID);
        if (null == friendMember) {
            return false;
        }
        return getExistActivity(friendMember.getIMAccess());
    }

    public static boolean getExistActivity(String username) {
        return getExistActivity(username, 0);
    }

    public static boolean getExistActivity(String username, long orderID) {
        if (TextUtils.isEmpty(username)) {
            return false;
        }
        Activity mActivity = ActivityHelper.getInstance().getExistActivity(baseChatClass);
        if (mActivity == null) {
            return false;
        } else {
            BaseNewChatActivity mNewChatActivity = (BaseNewChatActivity) mActivity;
            long currentOrderID = mNewChatActivity.getOrderID();
            // An order match counts only for positive IDs. Otherwise, for example with orderID 0,
            // the check compares usernames exactly, which is case-sensitive, unlike onNewIntent.
            if (orderID > 0 && currentOrderID == orderID) {
                return true;
            }
            String currentUsername = mNewChatActivity.getToChatUsername();
            return currentUsername.equals(username);
        }
    }

    /**
     * 当前聊天界面是否群聊界面
     */
    public static boolean isGroupChat() {
        Activity mActivity = ActivityHelper.getInstance().getExistActivity(baseChatClass);
        if (null == mActivity) {
            return false;
        } else {
            BaseNewChatActivity mNewChatActivity = (BaseNewChatActivity) mActivity;
            // Only the GroupChat value string counts here. ConsultRoom and ConsultChat return
            // false.
            return mNewChatActivity.mNewChatType.equals(NewChatType.GroupChat.getTypeValue());
        }
    }

    /**
     * 聊天界面类型
     */
    public enum NewChatType {
        /** 我的诊所 */
        MyClinicsRoom("MyClinicsRoom"),
        /** 群聊界面 */
        GroupChat("GroupChat"),
        /** 个人聊天 */
        SingleChat("SingleChat"),
        /** 会诊聊天室 */
        ConsultRoom("ConsultRoom"),
        /***
         * 诊所聊天，对用户
         */
        ClinicsChat("ClinicsChat"),
        /***
         * 会诊聊天，对用户,
         */
        ConsultChat("ConsultChat");
        /**
         * String form carried in the intent and compared against mNewChatType in hadReadMessage
         * and isGroupChat.
         */
        private String type;

        NewChatType(String type) {
            this.type = type;
        }

        public String getTypeValue() {
            return type;
        }
    }
}
