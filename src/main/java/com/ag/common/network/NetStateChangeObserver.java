package com.ag.common.network;

/**
 * Told about every change of the device's connection.
 */
public interface NetStateChangeObserver {

    /**
     * Called on every connectivity broadcast, even when the type has not changed.
     */
    void onConnectState(NetworkType networkType);
}
