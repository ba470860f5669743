/*
 * Shows a short system toast. The call may come from any thread: off the main thread the toast is
 * posted to the main looper. A null context or an empty message returns at once.
 */
package com.ag.common.other;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/**
 * The app's short toast, callable from any thread; an empty message shows nothing.
 */
public class Toast {

    public static void ToastMessage(Context context, String message) {
        if (context == null || TextUtils.isEmpty(message)) {
            return;
        }
        // Using the application context keeps an Activity from being held by the toast after it
        // closes.
        final Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        Runnable show = () -> android.widget.Toast.makeText(appContext, message, android.widget.Toast.LENGTH_SHORT).show();
        // On the main thread it shows right away; from any other thread it is posted, so it
        // appears later.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
