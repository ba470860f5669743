/*
 * Sets up one-to-one chats. It resolves the partner named by the "userId" argument through
 * NewFriendHelper, locally or from the server. Only with a non-null friend does it store it, build
 * the conversation and call setFriendMemberAfterInit. A missing friend shows a data-error toast
 * and closes the activity.
 */
package com.brabelor.library.ui.chat;

import android.view.View;

import com.ag.common.helper.ActivityHelper;
import com.ag.common.helper.BundleHelper;
import com.hyphenate.chat.EMMessage;
import com.brabelor.library.R;
import com.brabelor.library.model.im_friend.FriendMember;
import com.brabelor.library.modules.emchat.model.IMPushInfo;
import com.brabelor.library.utils.helper.NewFriendHelper;

/***
 *
 *  单聊天界面基类
 *
 */
public class BaseSingleChatFragment extends BaseChatFragment {
    public FriendMember mFriendMember;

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
        // Setup happens in the callback, so mFriendMember stays null until it runs. Subclasses
        // should use setFriendMemberAfterInit rather than reading the field earlier.
        NewFriendHelper.getInstance().getFriendByLocalOrServer(getToChatUsername(), friendMember -> {
            if (null == friendMember) {
                toast(getString(R.string.str_data_error));
                ActivityHelper.getInstance().finishActivity();
            } else {
                mFriendMember = friendMember;
                initConversationAndMessages();
                setFriendMemberAfterInit();
            }
        });
    }

    @Override
    protected void initChatParams() {
    }

    /**
     * Empty hook for subclasses, called after mFriendMember is set and the conversation is loaded.
     */
    public void setFriendMemberAfterInit() {
    }

    @Override
    protected EMMessage.ChatType setChatType() {
        return EMMessage.ChatType.Chat;
    }

    @Override
    protected void onExpandItemClick(int pos) {
    }

    @Override
    protected void onRightImageClick() {
    }

    @Override
    protected void initCustomerView(View view) {
    }

    @Override
    protected String setToChatUserName() {
        return BundleHelper.getBundleString(getArguments(), "userId");
    }
}
