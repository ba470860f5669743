package com.tw.evmeza.utils.config;

import android.content.Context;
import android.content.Intent;

import com.ag.common.helper.ActivityHelper;
import com.hyphenate.chat.EMMessage;
import com.tw.evmeza.ui.index.MainActivity;
import com.tw.evmeza.utils.helper.AppDialogHelper;
import com.tw.evmeza.utils.helper.NewMessageHelper;
import com.brabelor.library.modules.emchat.helper.EMHelper;
import com.brabelor.library.utils.config.BaseApplication;
import com.brabelor.library.utils.helper.InitHelper;

import java.util.List;

/**
 * Application base of the doctor app. The concrete application sets the platform and the SDKs up
 * in initParams(); the start-up below runs after it, because the chat listeners and the play
 * service need the helpers it initialises.
 */
public abstract class MyApplication extends BaseApplication {

    /**
     * 初始化平台、数据库、网络、环信等参数（由具体的Application实现）
     */
    public abstract void initParams();

    @Override
    public void onCreate() {
        super.onCreate();
        initParams();

        //账号被移除或在其他设备登录
        InitHelper.getInstance().initUserRemoveListener(new EMHelper.OnUserRemoveListener() {
            @Override
            public void onUserRemoved() {
                // The last activity may be null or finishing; the dialog helper then signs out at
                // once without a dialog.
                AppDialogHelper.getInstance().showAccountRemovedDialog(ActivityHelper.getInstance().getLastActivity());
            }

            @Override
            public void onUserLoginAnotherDevice() {
                AppDialogHelper.getInstance().showConflictDialog(ActivityHelper.getInstance().getLastActivity());
            }
        });

        //接收到的环信消息（推送、卡片、透传）
        InitHelper.getInstance().initMessageControlListener(new EMHelper.OnMessageControlListener() {
            @Override
            public void onMessageReceived(List<EMMessage> messages) {
                receiverMessages(messages);
            }

            @Override
            public void onCmdMessageReceived(List<EMMessage> messages) {
                // Command messages take the same path as ordinary ones, so every message gets the
                // same handling.
                receiverMessages(messages);
            }
        });

        registerNetChange();
        bindPlayService();
    }

    private void receiverMessages(List<EMMessage> messages) {
        // A null list is ignored. An empty list passes through the loop without effect.
        if (messages == null) {
            return;
        }
        for (EMMessage message : messages) {
            // true: the message has just arrived, so its prompts and dialogs are shown.
            NewMessageHelper.receiverMessage(message, true);
        }
    }

    @Override
    public Intent getIntentByMainActivity(Context context) {
        Intent intent = new Intent(context, MainActivity.class);
        // An open main screen is brought to the front and gets the extras through onNewIntent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        return intent;
    }
}
