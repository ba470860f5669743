// Stand-in for EaseUI's EaseNotifier (com.hyphenate.easeui.model), the Hyphenate UI kit, which no
// registry serves: counts new messages that arrived while the app was in the background, shows
// them as one status-bar notification that opens the app, and vibrates / plays the notification
// tone for a new message.
package com.hyphenate.easeui.model;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Vibrator;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.hyphenate.chat.EMMessage;

public class EaseNotifier {
    private static final int NOTIFY_ID = 0x0555;
    private static final String CHANNEL_ID = "hyphenate_chat_message";
    /** New-message feedback closer together than this is skipped. */
    private static final long MIN_FEEDBACK_INTERVAL = 1000;

    private Context appContext;
    private int notifyNum;
    private long lastFeedbackTime;

    public synchronized void init(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * A message that arrived while no screen of the app is in front.
     */
    public synchronized void onNewMsg(EMMessage message) {
        notifyNum++;
        if (appContext != null) {
            showNotification();
        }
        viberateAndPlayTone(message);
    }

    private void showNotification() {
        NotificationManager manager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "聊天消息", NotificationManager.IMPORTANCE_DEFAULT));
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext, CHANNEL_ID)
                .setSmallIcon(appContext.getApplicationInfo().icon != 0 ? appContext.getApplicationInfo().icon : android.R.drawable.stat_notify_chat)
                .setContentTitle(appContext.getApplicationInfo().loadLabel(appContext.getPackageManager()))
                .setContentText(notifyNum + "条新消息")
                .setAutoCancel(true);
        Intent launch = appContext.getPackageManager().getLaunchIntentForPackage(appContext.getPackageName());
        if (launch != null) {
            int flags = Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;
            builder.setContentIntent(PendingIntent.getActivity(appContext, NOTIFY_ID, launch, flags));
        }
        manager.notify(NOTIFY_ID, builder.build());
    }

    public synchronized boolean hasNotificationNum() {
        return notifyNum > 0;
    }

    /**
     * Clears the count and the notification.
     */
    public synchronized void reset() {
        notifyNum = 0;
        if (appContext != null) {
            NotificationManager manager = (NotificationManager) appContext.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.cancel(NOTIFY_ID);
            }
        }
    }

    /**
     * Vibrates and plays the notification tone, unless the ringer is silent or the last feedback
     * was less than a second ago.
     */
    public synchronized void viberateAndPlayTone(EMMessage message) {
        if (appContext == null || System.currentTimeMillis() - lastFeedbackTime < MIN_FEEDBACK_INTERVAL) {
            return;
        }
        lastFeedbackTime = System.currentTimeMillis();
        AudioManager audioManager = (AudioManager) appContext.getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null && audioManager.getRingerMode() == AudioManager.RINGER_MODE_SILENT) {
            return;
        }
        Vibrator vibrator = (Vibrator) appContext.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator != null) {
            vibrator.vibrate(new long[]{0, 180, 80, 120}, -1);
        }
        if (audioManager == null || audioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL) {
            // A tone that cannot be played (no sound device, no default tone) is only logged: the
            // message has arrived either way.
            try {
                Ringtone ringtone = RingtoneManager.getRingtone(appContext, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
                if (ringtone != null) {
                    ringtone.play();
                }
            } catch (RuntimeException e) {
                Log.w("EaseNotifier", "notification tone not played", e);
            }
        }
    }
}
