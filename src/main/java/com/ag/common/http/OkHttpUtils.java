package com.ag.common.http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Holds the shared plain OkHttp client (outside Retrofit) and its settings.
 */
public class OkHttpUtils {

    /**
     * volatile makes the double-checked lock publish a fully built instance to other threads.
     */
    private static volatile OkHttpUtils instance;

    private OkHttpClient mOkHttpClient;

    private OkHttpUtils() {
        mOkHttpClient = new OkHttpClient();
    }

    public static OkHttpUtils getInstance() {
        if (instance == null) {
            synchronized (OkHttpUtils.class) {
                if (instance == null) {
                    instance = new OkHttpUtils();
                }
            }
        }
        return instance;
    }

    /**
     * Rebuilds the client with the given connect timeout; other settings are kept.
     */
    public synchronized OkHttpUtils setConnectTimeout(long timeout, TimeUnit unit) {
        // OkHttpClient is immutable, so a new client is built. newBuilder shares the old client's
        // connection pool and dispatcher.
        mOkHttpClient = mOkHttpClient.newBuilder().connectTimeout(timeout, unit).build();
        return this;
    }
}
