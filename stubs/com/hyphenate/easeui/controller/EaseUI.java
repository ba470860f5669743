// Stand-in for EaseUI's EaseUI controller (com.hyphenate.easeui.controller), the Hyphenate UI kit,
// which no registry serves: initialises the in-process chat client and holds the notifier.
package com.hyphenate.easeui.controller;

import android.content.Context;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMOptions;
import com.hyphenate.easeui.model.EaseNotifier;

public class EaseUI {
    private static EaseUI instance;

    private final EaseNotifier notifier = new EaseNotifier();
    private Context appContext;

    private EaseUI() {
    }

    public static synchronized EaseUI getInstance() {
        if (instance == null) {
            instance = new EaseUI();
        }
        return instance;
    }

    /**
     * Returns false when already initialised.
     */
    public synchronized boolean init(Context context, EMOptions options) {
        if (appContext != null) {
            return false;
        }
        appContext = context.getApplicationContext();
        EMClient.getInstance().init(appContext);
        notifier.init(appContext);
        return true;
    }

    public EaseNotifier getNotifier() {
        return notifier;
    }
}
