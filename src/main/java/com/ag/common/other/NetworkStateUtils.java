/*
 * Answers yes/no questions about the device's active network, reading the active NetworkInfo
 * through one private helper; a null context, a missing manager or no active network makes every
 * check false.
 */
package com.ag.common.other;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Connection state of the device.
 */
public class NetworkStateUtils {

    public static boolean isConnected(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        // Only a fully connected network counts; one still connecting gives false.
        return info != null && info.isConnected();
    }

    /**
     * True when a network is available and connected or connecting.
     */
    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        // Unlike isConnected, a network that is still connecting gives true here.
        return info != null && info.isAvailable() && info.isConnectedOrConnecting();
    }

    public static boolean isWifiConnected(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        // A connected mobile network gives false; only an active Wi-Fi connection passes.
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    private static NetworkInfo getActiveNetworkInfo(Context context) {
        if (context == null) {
            return null;
        }
        // The application context is used to get the system service.
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager == null ? null : manager.getActiveNetworkInfo();
    }
}
