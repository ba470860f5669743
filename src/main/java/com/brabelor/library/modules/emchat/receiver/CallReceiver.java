/*
 * Handles an incoming call broadcast for the signed-in user and opens the matching call screen. A
 * video call is posted as a PrescriptionAnswerEvent instead when that event has a subscriber. Any
 * type other than "video", null included, is handled as a voice call. Screens open from the last
 * tracked Activity when there is one, else from the receiver's Context.
 */
package com.brabelor.library.modules.emchat.receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ag.common.helper.ActivityHelper;
import com.hyphenate.chat.EMClient;
import com.hyphenate.util.EMLog;
import com.brabelor.library.model.prescription.PrescriptionEvent;
import com.brabelor.library.modules.emchat.helper.EMHelper;
import com.brabelor.library.modules.emchat.ui.VideoCallActivity;
import com.brabelor.library.modules.emchat.ui.VoiceCallActivity;

import org.greenrobot.eventbus.EventBus;

public class CallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (!EMHelper.getInstance().isLoggedIn())
            return;
        String from = intent.getStringExtra("from");
        String type = intent.getStringExtra("type");
        String to = intent.getStringExtra("to");
        if (!to.equals(EMClient.getInstance().getCurrentUser())) {
            return;
        }
        if ("video".equals(type)) { //视频通话
            // A subscriber takes over the video call with the caller name, and no call screen
            // opens here.
            if (EventBus.getDefault().hasSubscriberForEvent(PrescriptionEvent.PrescriptionAnswerEvent.class)) {//接诊页面
                EventBus.getDefault().post(new PrescriptionEvent.PrescriptionAnswerEvent(from));

            } else {
                startActivity(context, from, VideoCallActivity.class);
            }


        } else { //音频通话
            startActivity(context, from, VoiceCallActivity.class);
        }
        EMLog.d("CallReceiver", "app received a incoming call");
    }

    private void startActivity(Context context, String from, Class<?> cla) {
        Intent i = new Intent(context, cla)
                .putExtra("username", from)
                .putExtra("isComingCall", true)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Activity activity = ActivityHelper.getInstance().getLastActivity();
        if (activity != null) {
            // Started for a result, so this Activity gets the outcome under request code 229.
            activity.startActivityForResult(i, 229);
        } else {
            context.startActivity(i);
        }
    }

}
