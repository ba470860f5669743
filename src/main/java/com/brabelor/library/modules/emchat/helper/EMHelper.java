package com.brabelor.library.modules.emchat.helper;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.controller.EaseUI;
import com.hyphenate.easeui.model.EaseNotifier;
import com.brabelor.library.model.enums.FriendType;
import com.brabelor.library.model.eventbus.RefreshConversationListEvent;
import com.brabelor.library.modules.emchat.model.AddNewMessageEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Sets up the chat client once at start and routes what it reports: new messages go to the open
 * chat (AddNewMessageEvent), the conversation lists (RefreshConversationListEvent), the notifier
 * and the app's OnMessageControlListener; losing the account (removed, or logged in on another
 * device) goes to the app's OnUserRemoveListener. Incoming calls reach CallReceiver, which the
 * manifest registers for the call manager's incoming-call broadcast.
 */
public class EMHelper {
    private static final String TAG = "EMHelper";

    /**
     * volatile so that, with the double-checked lock below, no thread sees a partly built
     * instance.
     */
    private static volatile EMHelper instance;

    private Context appContext;
    private boolean inited;
    private boolean isSendReceiveNotify;
    /** Started activities of the app; none means the app is in the background. */
    private int startedActivities;
    private OnUserRemoveListener onUserRemoveListener;
    private OnMessageControlListener onMessageControlListener;
    /**
     * All listener calls and EventBus posts go through this handler, so they run on the main
     * thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private EMHelper() {
    }

    public static EMHelper getInstance() {
        if (instance == null) {
            synchronized (EMHelper.class) {
                if (instance == null) {
                    instance = new EMHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Runs once per process; later calls are ignored.
     *
     * @param isSendReceiveNotify whether a message received while the app is in front vibrates
     *                            and plays the tone (in the background it is always notified)
     * @param miPushAppId         Xiaomi push app id
     * @param miPushAppKey        Xiaomi push app key
     * @param chatAppKey          the chat service's app key
     */
    public synchronized void init(Context context, boolean isSendReceiveNotify, String miPushAppId, String miPushAppKey, String chatAppKey) {
        // Checked under the lock. A second call, even with other keys, keeps the first call's
        // options.
        if (inited) {
            return;
        }
        // The application context, so this singleton holds on to no Activity.
        appContext = context.getApplicationContext();
        this.isSendReceiveNotify = isSendReceiveNotify;

        EMOptions options = new EMOptions();
        options.setAppKey(chatAppKey);
        options.setMipushConfig(miPushAppId, miPushAppKey);
        // Sets up the chat client; its chat manager and listeners are used only after this.
        EaseUI.getInstance().init(appContext, options);

        registerActivityCounter();
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
        EMClient.getInstance().addConnectionListener(connectionListener);
        // Set only once every step has run, so a call that threw leaves inited false.
        inited = true;
    }

    private void registerActivityCounter() {
        // Without an Application the counter stays 0. Every message is then treated as background
        // and goes to onNewMsg.
        if (!(appContext instanceof Application)) {
            return;
        }
        ((Application) appContext).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Counts started, not resumed, activities, so a partly covered activity still
                // counts as foreground.
                startedActivities++;
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // The next activity starts before the previous one stops, so switching activities
                // never drops the count to 0 in between. Lifecycle calls and the reads in posted
                // work both run on the main thread.
                startedActivities--;
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    private boolean isAppInForeground() {
        return startedActivities > 0;
    }

    /**
     * Whether the chat client holds a session (from this or an earlier login).
     */
    public boolean isLoggedIn() {
        // True for a session saved by an earlier login even if the client is not connected right
        // now.
        return EMClient.getInstance().isLoggedInBefore();
    }

    public EaseNotifier getNotifier() {
        return EaseUI.getInstance().getNotifier();
    }

    public void setOnUserRemoveListener(OnUserRemoveListener listener) {
        this.onUserRemoveListener = listener;
    }

    public void setOnMessageControlListener(OnMessageControlListener listener) {
        this.onMessageControlListener = listener;
    }

    /**
     * Created with the instance and registered only by the guarded init, so it is never added
     * twice.
     */
    private final EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            // An empty or null batch posts nothing: no notification, listener call or event.
            if (messages == null || messages.isEmpty()) {
                return;
            }
            Log.d(TAG, "onMessageReceived: " + messages.size());
            // Copied on the client's thread, so the posted work uses its own list.
            final List<EMMessage> received = new ArrayList<>(messages);
            mainHandler.post(() -> {
                for (EMMessage message : received) {
                    // In front, a message only vibrates and plays a tone, and only when
                    // isSendReceiveNotify is set. In the background it always gets a full
                    // notification.
                    if (isAppInForeground()) {
                        if (isSendReceiveNotify) {
                            getNotifier().viberateAndPlayTone(message);
                        }
                    } else {
                        getNotifier().onNewMsg(message);
                    }
                }
                if (onMessageControlListener != null) {
                    // The listener gets its own copy, so changes it makes don't reach the events
                    // below. It runs before the events are posted.
                    onMessageControlListener.onMessageReceived(new ArrayList<>(received));
                }
                EventBus.getDefault().post(new RefreshConversationListEvent(FriendType.Empty, RefreshConversationListEvent.MessageRefreshControl.NewMessage));
                // AddNewMessageEvent drops CMD messages from the list it is given, so it gets a copy.
                EventBus.getDefault().post(new AddNewMessageEvent(new ArrayList<>(received)));
            });
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
            if (messages == null || messages.isEmpty()) {
                return;
            }
            Log.d(TAG, "onCmdMessageReceived: " + messages.size());
            final List<EMMessage> received = new ArrayList<>(messages);
            mainHandler.post(() -> {
                if (onMessageControlListener != null) {
                    // CMD messages only reach the listener; they never cause a notification or
                    // event.
                    onMessageControlListener.onCmdMessageReceived(received);
                }
            });
        }
    };

    private final EMConnectionListener connectionListener = new EMConnectionListener() {
        @Override
        public void onConnected() {
            Log.d(TAG, "onConnected");
        }

        @Override
        public void onDisconnected(final int error) {
            Log.d(TAG, "onDisconnected: " + error);
            // Only these two codes are forwarded. Any other disconnect is just logged.
            if (error != EMError.USER_REMOVED && error != EMError.USER_LOGIN_ANOTHER_DEVICE) {
                return;
            }
            mainHandler.post(() -> {
                // The listener is read when the post runs, so one set after the disconnect but
                // before that still gets the call.
                if (onUserRemoveListener == null) {
                    return;
                }
                if (error == EMError.USER_REMOVED) {
                    onUserRemoveListener.onUserRemoved();
                } else {
                    onUserRemoveListener.onUserLoginAnotherDevice();
                }
            });
        }
    };

    /**
     * The app's handling of losing the chat account (compare BaseMainActivity's
     * showAccountRemovedDialog / showConflictDialog).
     */
    public interface OnUserRemoveListener {
        /**
         * The account was removed on the server.
         */
        void onUserRemoved();

        /**
         * The account logged in on another device, which ended this session.
         */
        void onUserLoginAnotherDevice();
    }

    /**
     * The app's handling of received messages, called on the main thread.
     */
    public interface OnMessageControlListener {
        /**
         * messages is a copy of the received batch, separate from the list sent with the events.
         */
        void onMessageReceived(List<EMMessage> messages);

        /**
         * Pass-through (CMD) messages, which are not stored in conversations.
         */
        void onCmdMessageReceived(List<EMMessage> messages);
    }
}
