/*
 * Shows a doctors' consultation room as a group chat tied to an order. The order ID arrives as the
 * "Key_1" argument and is read in initChatParams. It is then written into each message passed to
 * onMessageAttributes. The title bar's back arrow and the activity's back notice share one
 * listener, so both lead to a confirmation dialog before the activity is finished.
 */
package com.tw.evmeza.ui.chat.consultingroom;

import android.os.Bundle;
import android.view.View;

import com.ag.common.helper.ActivityHelper;
import com.ag.common.helper.BundleHelper;
import com.hyphenate.chat.EMMessage;
import com.tw.evmeza.R;
import com.tw.evmeza.utils.helper.AppDialogHelper;
import com.tw.evmeza.utils.helper.ExpandMessageHelper;
import com.tw.evmeza.utils.helper.ViewController;
import com.brabelor.library.model.enums.FriendSourceType;
import com.brabelor.library.modules.emchat.helper.ChatMessageHelper;
import com.brabelor.library.modules.emchat.model.IMPushInfo;
import com.brabelor.library.ui.chat.BaseGroupChatFragment;
import com.brabelor.library.utils.helper.DialogHelper;
import com.brabelor.library.utils.helper.RingHelper;
import com.brabelor.library.widgets.dialog.ConfirmDialog;

import java.util.List;

public class DoctorConsultRoomFragment extends BaseGroupChatFragment {

    /**
     * Stays 0 until initChatParams runs, and is also 0 when no "Key_1" argument was given.
     */
    private long mOrderID;

    public static DoctorConsultRoomFragment newInstance(String userId, long orderID) {
        Bundle args = new Bundle();
        args.putString("userId", userId);
        args.putLong("Key_1", orderID);
        DoctorConsultRoomFragment fragment = new DoctorConsultRoomFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initCustomerView(View view) {
        super.initCustomerView(view);

        topTitleView.setTitleName(getString(R.string.str_clinics_room));
        topTitleView.setRightImageVisible(View.GONE);
        topTitleView.setLeftImageClick(exitClickListener);
        ((NewChatActivity) getActivity()).backActivityNotice(exitClickListener);

        registerNormalMenuItems();
    }

    /**
     * 初始化会话参数
     */
    @Override
    protected void initChatParams() {
        super.initChatParams();

        mOrderID = BundleHelper.getBundleLong(getArguments(), "Key_1", 0);
    }

    /**
     * Assigned in a field initializer, so it is already set when initCustomerView hands it to the
     * title bar and to the activity.
     */
    private View.OnClickListener exitClickListener =
            v -> showExitDialog();

    @Override
    public void setGroupDataAfterInit() {

    }

    /**
     * Nothing to open here: the right image is hidden in initCustomerView.
     */
    @Override
    protected void onRightImageClick() {

    }

    @Override
    protected void onMessageAvatarClick(String imAccess) {
        ViewController.showMessageAvatarClick(getActivity(), imAccess, FriendSourceType.ConsultRoom.getTypeValue(), null);
    }

    @Override
    protected void onMessageCardClick(String imAccess, IMPushInfo pushInfo) {
        ExpandMessageHelper.jumpByIMPushInfo(pushInfo, false);
    }

    @Override
    protected void onMessageAttributes(EMMessage message) {
        // Attaches mOrderID to the message, leaving the other attribute arguments as 0 or null.
        ChatMessageHelper.setMessageAttribute(message, 0L, null, 0, mOrderID);
    }

    @Override
    protected void onExpandItemClick(int position) {
        // Only position 2 does anything: it starts a consultation-room call through RingHelper.
        if (position == 2) {
            RingHelper.ringByConsultRoom(RingHelper.AppType.Doctor, getActivity());
            return;
        }
    }

    public void showExitDialog() {
        DialogHelper.getInstance().showConfirmDialog(getActivity(),
                "您正在参与会诊，确认要离开吗？",
                null, "确定", "取消", getResources().getColor(R.color.color_font_dark_gray),
                new ConfirmDialog.IConfirmDialog() {
                    @Override
                    public void onOKClick() {
                        // Confirming calls ActivityHelper's finishActivity; cancelling keeps the
                        // user in the room.
                        ActivityHelper.getInstance().finishActivity();
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
    }

    @Override
    protected void quickEMMessages(List<String> tempMessages) {
        // Picking a quick reply clears the checked state through cancelChecked.
        AppDialogHelper.getInstance().quickInputDialog(getContext(), tempMessages, false, quickInputType ->
                cancelChecked());
    }
}
