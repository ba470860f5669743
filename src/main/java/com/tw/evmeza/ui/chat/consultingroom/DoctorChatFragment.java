/*
 * Shows a one-to-one chat with a friend who is a doctor, inside NewChatActivity. Once the friend
 * member is loaded, it sets the title from that member, points the back arrow at the activity and
 * registers the normal input menu. Clicks on the info icon, avatars, message cards, expand items
 * and quick messages are routed to app helpers.
 */
package com.tw.evmeza.ui.chat.consultingroom;

import android.os.Bundle;

import com.tw.evmeza.R;
import com.tw.evmeza.utils.helper.AppDialogHelper;
import com.tw.evmeza.utils.helper.ExpandMessageHelper;
import com.tw.evmeza.utils.helper.ViewController;
import com.brabelor.library.model.enums.FriendSourceType;
import com.brabelor.library.modules.emchat.model.IMPushInfo;
import com.brabelor.library.ui.chat.BaseSingleChatFragment;
import com.brabelor.library.utils.helper.AppHelper;
import com.brabelor.library.utils.helper.RingHelper;

import java.util.List;

public class DoctorChatFragment extends BaseSingleChatFragment {

    public static DoctorChatFragment newInstance(String userId) {
        Bundle args = new Bundle();
        args.putString("userId", userId);
        DoctorChatFragment fragment = new DoctorChatFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 初始化数据后，设置好会话数据并刷新界面
     */
    @Override
    public void setFriendMemberAfterInit() {
        super.setFriendMemberAfterInit();

        topTitleView.setTitleName(AppHelper.getShowName(mFriendMember));
        topTitleView.setRightImage(R.mipmap.navigationbar_message_info);
        // Casts the host to NewChatActivity, so this fragment must be shown by that activity or
        // the click throws.
        topTitleView.setLeftImageClick(view -> ((NewChatActivity)getActivity()).backActivity());

        registerNormalMenuItems();

        // 显示返回键时，设置自己Finish
        ((NewChatActivity) getActivity()).setBackFinish(true);
    }

    @Override
    protected void onRightImageClick() {
        // Before the friend member has loaded, the info icon does nothing; otherwise it acts like
        // tapping the friend's avatar.
        if (mFriendMember == null) {
            return;
        }
        onMessageAvatarClick(mFriendMember.getIMAccess());
    }

    @Override
    protected void onMessageAvatarClick(String imAccess) {
        // Avatars open the profile with the Search source type.
        ViewController.showMessageAvatarClick(getActivity(), imAccess, FriendSourceType.Search.getTypeValue(), null);
    }

    @Override
    protected void onExpandItemClick(int position) {
        // Position 2 starts a voice call and position 3 a video call to the current chat account;
        // every other position is ignored.
        if (position == 2 || position == 3) {
            RingHelper.ringByNormal(RingHelper.AppType.Doctor, position == 2 ? RingHelper.RingType.Voice : RingHelper.RingType.Video, getActivity(), inputMenu, getToChatUsername(), false);
            return;
        }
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
}
