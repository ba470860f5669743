package com.ag.common.network;

/**
 * Kind of the active connection.
 */
public enum NetworkType {
    NETWORK_WIFI,
    NETWORK_MOBILE,
    /**
     * No active network, or the active one is not connected yet.
     */
    NETWORK_NO
}
