// Stand-in for the Hyphenate chat SDK's EMClient (com.hyphenate.chat), which no registry serves:
// one in-process chat client. Login succeeds for any non-empty user name and password (there is no
// chat server to check them) and is remembered, like the SDK's session, in the app's
// SharedPreferences, so isLoggedInBefore() holds after a restart until logout. While logged in the
// client counts as connected.
package com.hyphenate.chat;

import android.content.Context;
import android.content.SharedPreferences;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EMClient {
    private static final String PREFS = "hyphenate_stand_in";
    private static final String KEY_USER = "current_user";

    private static EMClient instance;

    private final EMChatManager chatManager = new EMChatManager(this);
    private final EMGroupManager groupManager = new EMGroupManager(this);
    private final EMCallManager callManager = new EMCallManager(this);
    private final EMPushManager pushManager = new EMPushManager(this);
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "EMClient");
        thread.setDaemon(true);
        return thread;
    });

    private Context context;
    private volatile String currentUser;

    private EMClient() {
    }

    public static synchronized EMClient getInstance() {
        if (instance == null) {
            instance = new EMClient();
        }
        return instance;
    }

    /**
     * Keeps the application context and restores the session remembered by the last login.
     */
    public synchronized void init(Context context) {
        this.context = context.getApplicationContext();
        SharedPreferences prefs = prefs();
        if (currentUser == null && prefs != null) {
            currentUser = prefs.getString(KEY_USER, null);
        }
    }

    /**
     * The application context given to init (the call manager sends its broadcast with it).
     */
    Context getContext() {
        return context;
    }

    private SharedPreferences prefs() {
        return context == null ? null : context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    public EMGroupManager groupManager() {
        return groupManager;
    }

    public EMCallManager callManager() {
        return callManager;
    }

    public EMPushManager pushManager() {
        return pushManager;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (listener != null && !connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
    }

    /**
     * The logged-in user, or null.
     */
    public String getCurrentUser() {
        return currentUser;
    }

    public boolean isLoggedInBefore() {
        return currentUser != null;
    }

    public boolean isConnected() {
        return currentUser != null;
    }

    /**
     * Asynchronous: the callback runs on the client's worker thread.
     */
    public void login(final String username, final String password, final EMCallBack callback) {
        worker.execute(() -> {
            int code = EMError.EM_NO_ERROR;
            String error = null;
            synchronized (EMClient.this) {
                if (username == null || username.trim().isEmpty()) {
                    code = EMError.INVALID_USER_NAME;
                    error = "invalid user name";
                } else if (password == null || password.isEmpty()) {
                    code = EMError.INVALID_PASSWORD;
                    error = "invalid password";
                } else if (currentUser != null && !currentUser.equals(username)) {
                    code = EMError.USER_ALREADY_LOGIN;
                    error = "another user is logged in";
                } else {
                    setSession(username);
                }
            }
            if (callback != null) {
                if (code == EMError.EM_NO_ERROR) {
                    callback.onSuccess();
                } else {
                    callback.onError(code, error);
                }
            }
            if (code == EMError.EM_NO_ERROR) {
                for (EMConnectionListener listener : connectionListeners) {
                    listener.onConnected();
                }
            }
        });
    }

    private void setSession(String user) {
        currentUser = user;
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putString(KEY_USER, user).apply();
        }
    }

    /**
     * Synchronous logout; returns an EMError code.
     */
    public synchronized int logout(boolean unbindToken) {
        // unbindToken is ignored here, unlike the SDK, which unbinds the device's push token when
        // it is true.
        setSession(null);
        return EMError.EM_NO_ERROR;
    }

    /**
     * Asynchronous: the callback runs on the client's worker thread.
     */
    public void logout(final boolean unbindToken, final EMCallBack callback) {
        worker.execute(() -> {
            logout(unbindToken);
            if (callback != null) {
                callback.onSuccess();
            }
        });
    }

    /**
     * The nickname is not kept (nothing reads it); answers whether someone is logged in.
     */
    public synchronized boolean updateCurrentUserNick(String nickname) {
        return currentUser != null;
    }
}
