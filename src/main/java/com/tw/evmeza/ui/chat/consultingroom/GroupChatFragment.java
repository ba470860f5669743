/*
 * Shows a group chat inside NewChatActivity. The title is built from the group name and member
 * count once the group is loaded. It is built again after the group detail screen reports a
 * change. The right icon opens that detail screen with request code 22. onActivityResult, on
 * seeing the same code together with Update_Success, fetches the group from the server, replaces
 * mEMGroup and rebuilds the title.
 */
package com.tw.evmeza.ui.chat.consultingroom;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ag.http.subscribers.ProgressSubscriber;
import com.tw.evmeza.R;
import com.tw.evmeza.ui.chat.groupchat.GroupChatDetailActivity;
import com.tw.evmeza.utils.helper.AppDialogHelper;
import com.tw.evmeza.utils.helper.ExpandMessageHelper;
import com.tw.evmeza.utils.helper.ViewController;
import com.brabelor.library.dao.factory.ServiceFactory;
import com.brabelor.library.model.enums.FriendSourceType;
import com.brabelor.library.modules.emchat.model.IMPushInfo;
import com.brabelor.library.ui.chat.BaseGroupChatFragment;
import com.brabelor.library.utils.helper.RingHelper;

import java.util.List;
import java.util.Locale;
import com.brabelor.library.utils.config.ParamConfig;

public class GroupChatFragment extends BaseGroupChatFragment {

    public static GroupChatFragment newInstance(String userId) {
        Bundle args = new Bundle();
        args.putString("userId", userId);
        GroupChatFragment fragment = new GroupChatFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initCustomerView(View view) {
        super.initCustomerView(view);

        topTitleView.setRightImage(R.mipmap.navigationbar_message_group);
        topTitleView.setLeftImageClick(view1 -> ((NewChatActivity) getActivity()).backActivity());

        registerNormalMenuItems();

        // 显示返回键时，设置自己Finish
        ((NewChatActivity) getActivity()).setBackFinish(true);
    }

    /**
     * 设置群信息后
     */
    @Override
    public void setGroupDataAfterInit() {
        super.setGroupDataAfterInit();

        // The title format is name(count): a group with an empty name and 5 members shows 群聊(5).
        // Locale.CHINA makes %d format the same way whatever the device locale.
        topTitleView.setTitleName(String.format(Locale.CHINA, "%s(%d)",
                TextUtils.isEmpty(mEMGroup.getGroupName()) ? "群聊" : mEMGroup.getGroupName(),
                mEMGroup.getMemberCount()));
    }

    @Override
    protected void onExpandItemClick(int position) {
        // Positions 2 and 3 both start the same group call through RingHelper.ringByGroup; other
        // positions are ignored.
        if (position == 2 || position == 3) {
            RingHelper.ringByGroup(getActivity());
            return;
        }
    }

    @Override
    protected void onRightImageClick() {
        // Request code 22 must match the check in onActivityResult, or the title will not refresh
        // after the group is edited.
        launchActivity(GroupChatDetailActivity.class, 22, GroupChatDetailActivity.setBundle(getToChatUsername()));
    }

    /**
     * 用户头像点击
     *
     * @param imAccess IM用户ID
     */
    @Override
    protected void onMessageAvatarClick(String imAccess) {
        // Avatar clicks open the profile with the Group source type.
        ViewController.showMessageAvatarClick(getActivity(), imAccess, FriendSourceType.Group.getTypeValue(), null);
    }

    @Override
    protected void onMessageCardClick(String imAccess, IMPushInfo pushInfo) {

        ExpandMessageHelper.jumpByIMPushInfo(pushInfo, false);
    }

    @Override
    protected void quickEMMessages(List<String> tempMessages) {
        AppDialogHelper.getInstance().quickInputDialog(getContext(), tempMessages, false, quickInputType ->
                cancelChecked());
    }

    @Override
    public void onActivityResult( int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 22 && resultCode == ParamConfig.Update_Success) {
            // Fetches the group by its chat account; a null response keeps the previous mEMGroup
            // and title.
            ServiceFactory.getInstance().getRxIMFriendHttp().getGroup(getToChatUsername(), new ProgressSubscriber<>(emGroup -> {

                if (emGroup == null) {
                    return;
                }

                mEMGroup = emGroup;

                // 群成员发生变化，刷新界面
                topTitleView.setTitleName(String.format(Locale.CHINA, "%s(%d)",
                        TextUtils.isEmpty(mEMGroup.getGroupName()) ? "群聊" : mEMGroup.getGroupName(),
                        mEMGroup.getMemberCount()));
            }));

        }
    }
}
