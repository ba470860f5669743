/*
 * Sends connectivity broadcasts to observers through one shared receiver. registerReceiver
 * attaches that instance to a Context, and registerObserver adds listeners to its list. On each
 * connectivity broadcast, onReceive works out WIFI, MOBILE or NO and calls every observer with it.
 * Observer registration works on its own, independent of whether the receiver is registered;
 * observers are only called while the receiver is attached.
 */
package com.ag.common.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Listens for connectivity changes (registered in code with registerReceiver) and tells the
 * registered observers the new network type.
 */
public class NetStateChangeReceiver extends BroadcastReceiver {

    /**
     * registerReceiver, unregisterReceiver and the observer methods all use this one instance, so
     * observers added through the static methods are the ones onReceive sees.
     */
    private static final NetStateChangeReceiver INSTANCE = new NetStateChangeReceiver();

    private final List<NetStateChangeObserver> mObservers = new ArrayList<>();

    @Override
    public void onReceive(Context context, Intent intent) {
        // Broadcasts with any other action are ignored.
        if (!ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        NetworkType type = getNetworkType(context);
        List<NetStateChangeObserver> observers;
        synchronized (mObservers) {
            // The list is copied under the lock, and the observers are called outside it, so an
            // observer can register or unregister during its callback without changing the list
            // being looped over.
            observers = new ArrayList<>(mObservers);
        }
        for (NetStateChangeObserver observer : observers) {
            observer.onConnectState(type);
        }
    }

    @SuppressWarnings("deprecation")
    public static void registerReceiver(Context context) {
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(INSTANCE, filter);
    }

    public static void unregisterReceiver(Context context) {
        // Unregistering a receiver that is not registered throws IllegalArgumentException; that is
        // swallowed, so repeated calls do nothing.
        try {
            context.unregisterReceiver(INSTANCE);
        } catch (IllegalArgumentException e) {
            // was not registered
        }
    }

    public static void registerObserver(NetStateChangeObserver observer) {
        if (observer == null) {
            return;
        }
        synchronized (INSTANCE.mObservers) {
            // The same observer added twice is kept once, so it gets each change only once.
            if (!INSTANCE.mObservers.contains(observer)) {
                INSTANCE.mObservers.add(observer);
            }
        }
    }

    public static void unregisterObserver(NetStateChangeObserver observer) {
        synchronized (INSTANCE.mObservers) {
            INSTANCE.mObservers.remove(observer);
        }
    }

    private static NetworkType getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // No active network, or one that is not fully connected, counts as NETWORK_NO.
        if (info == null || !info.isConnected()) {
            return NetworkType.NETWORK_NO;
        }
        // Any connected type other than Wi-Fi, Ethernet for example, is reported as
        // NETWORK_MOBILE.
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NetworkType.NETWORK_WIFI : NetworkType.NETWORK_MOBILE;
    }
}
