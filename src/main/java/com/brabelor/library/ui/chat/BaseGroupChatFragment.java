/*
 * Sets up group chats. It fetches the group named by the "userId" argument from the server. Only
 * when a non-null group arrives does it store it, build the conversation and call the
 * setGroupDataAfterInit hook. A null group shows a toast and closes the activity. The view shows
 * sender nicknames and puts a group icon on the title bar.
 */
package com.brabelor.library.ui.chat;

import android.view.View;

import com.ag.common.helper.ActivityHelper;
import com.ag.common.helper.BundleHelper;
import com.ag.http.subscribers.ProgressSubscriber;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.chat.EMMessage;
import com.brabelor.library.R;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.modules.emchat.model.IMPushInfo;

/***
 *  群聊天界面基类
 *
 */
public class BaseGroupChatFragment extends BaseChatFragment {
    public EMGroup mEMGroup;

    @Override
    protected void onMessageCardClick(String tag, IMPushInfo imPushInfo) {
    }

    @Override
    protected void onMessageAvatarClick(String uid) {
    }

    @Override
    protected void onMessageAttributes(EMMessage message) {
    }

    @Override
    protected void initMessageList() {
        // The lookup goes through a ProgressSubscriber, so conversation setup happens in the
        // callback and not when initMessageList returns. Code that needs mEMGroup should wait for
        // setGroupDataAfterInit.
        ServiceFactory.getInstance().getRxIMFriendHttp().getGroup(getToChatUsername(), new ProgressSubscriber<>(emGroup -> {
            if (null == emGroup) {
                toast("该群组不存在");
                ActivityHelper.getInstance().finishActivity();
            } else {
                mEMGroup = emGroup;
                initConversationAndMessages();
                setGroupDataAfterInit();
            }
        }));
    }

    @Override
    protected void initChatParams() {
    }

    /**
     * Empty hook for subclasses, called right after mEMGroup is set and the conversation is
     * loaded.
     */
    public void setGroupDataAfterInit() {
    }

    @Override
    protected EMMessage.ChatType setChatType() {
        return EMMessage.ChatType.GroupChat;
    }

    @Override
    protected void onExpandItemClick(int pos) {
    }

    @Override
    protected void onRightImageClick() {
    }

    @Override
    protected void initCustomerView(View view) {
        messageList.setShowUserNick(true);
        topTitleView.setRightImage(R.mipmap.navigationbar_message_group);
    }

    @Override
    protected String setToChatUserName() {
        return BundleHelper.getBundleString(getArguments(), "userId");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
