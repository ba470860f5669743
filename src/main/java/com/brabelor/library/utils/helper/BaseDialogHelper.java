/*
 * Shows a reminder dialog built from a push message, but only when AppHelper.dialogTimeAuth
 * accepts the message's time. For a follow-up reminder, the sender's number is looked up among
 * friends and the dialog is skipped if the sender is not found. The dialog gets the push title and
 * message, an OK label, left-aligned text and no back-button cancel.
 */
package com.brabelor.library.utils.helper;

import android.content.Context;
import android.view.Gravity;

import com.ag.common.other.StringUtils;
import com.brabelor.library.R;
import com.brabelor.library.modules.emchat.model.IMPushInfo;
import com.brabelor.library.widgets.dialog.ConfirmDialog;

/**
 * Description: 通用弹框工具类
 */
public class BaseDialogHelper {

    /**
     * 闹钟提醒提示框
     */
    public void showAlarmClockRemindDialog(Context context, IMPushInfo pushInfo){
        //判断弹框时间合法性
        if(AppHelper.dialogTimeAuth(pushInfo)){
            // The null check comes first, so a message with no type skips the friend lookup and
            // still shows the dialog.
            if (pushInfo.getSt() != null && pushInfo.getSt().equals("复诊")){
                //复诊提醒：推送消息不属于自己的好友时不弹框
                Long userNumber = StringUtils.safeLong(pushInfo.getSd(), 0L);
                if (NewFriendHelper.getInstance().getFriendMember(userNumber) == null){
                    return;
                }
            }
            // The dialog is shown first, then the setters below change its text and behaviour.
            ConfirmDialog confirmDialog = new ConfirmDialog(context, null);
            confirmDialog.show();
            confirmDialog.setTitle(pushInfo.getTitle());
            confirmDialog.setMsg(pushInfo.getMsg());
            confirmDialog.setCancelText(null);
            confirmDialog.setOKText(context.getString(R.string.str_ok));
            // Turns off cancelling with the back button.
            confirmDialog.setBackCancel(false);
            confirmDialog.setMsgGravity(Gravity.LEFT);
            confirmDialog.setButtonTextColor(context.getResources().getColor(R.color.color_font_dark_gray));
        }
    }
}
