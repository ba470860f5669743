/*
 * Checks whether the device has a usable network and reacts to connectivity changes. An instance
 * built with a Context registers mReceiver for the connectivity broadcast. After each change that
 * leaves no network connected, it calls the one IConnectionChangeListener given at registration,
 * and unRegisterNetworkReceiver undoes that registration. isConnectNetwork reads the active
 * network type on an io thread and hands the flag to the main thread through a ProgressSubscriber.
 * On failure it replaces any showing failure dialog with a new ConfirmDialog that opens the system
 * Wi-Fi settings. getConnectState separately probes a URL with a blocking HTTP GET.
 */
package com.brabelor.library.utils.helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import com.ag.common.other.AGActivity;
import com.ag.common.other.NetworkStateUtils;
import com.ag.http.subscribers.ProgressSubscriber;
import com.ag.http.subscribers.SubscriberOnNextListener;
import com.brabelor.library.rxjava.ServiceConfig;
import com.brabelor.library.widgets.dialog.ConfirmDialog;

import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @Desc: 网络状态帮助类
 */
public class ConnectionHelper {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built object; it is
     * made by the private constructor and so carries no Context.
     */
    private static volatile ConnectionHelper instance;
    private ConnectionHelper() {
    }


    /**
     * The receiver methods register and unregister through this Context, so both calls must go
     * through the same helper instance.
     */
    public ConnectionHelper(Context mContext) {
        this.mContext = mContext;
    }

    public static ConnectionHelper getInstance() {
        // The outer test skips the lock once the instance exists; the inner test stops two threads
        // that both passed the outer one from each creating an instance.
        if (instance == null) {
            synchronized (ConnectionHelper.class) {
                if (instance == null) {
                    instance = new ConnectionHelper();
                }
            }
        }
        return instance;
    }

    public interface IConnectionChangeListener {
        void onConnectError();
    }

    /**
     * Result of a connection check. Unlike a plain SubscriberOnNextListener, it is also called
     * (with false) when there is no connection, after the dialog is shown.
     */
    public interface CheckConnectCallBack extends SubscriberOnNextListener<Boolean> {
        /**
         * isConnectNetwork calls this directly with false after showing the failure dialog, and
         * with true through onNext when a network is present.
         */
        void doNext(boolean isOk);

        @Override
        default void onNext(Boolean isOk) {
            // A null Boolean maps to false instead of failing on unboxing.
            doNext(isOk != null && isOk);
        }
    }
    private String TAG = "ConnectionHelper";
    private IConnectionChangeListener iConnectionChangeListener;
    private Context mContext;
    /**
     * Only loss of connectivity is reported; a broadcast after which a network is connected calls
     * nothing.
     */
    BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if(action.equals(ConnectivityManager.CONNECTIVITY_ACTION) )
            {
                Log.d(TAG, "网络状态已经改变");

                if(!NetworkStateUtils.isNetworkConnected(context)){

                    if(iConnectionChangeListener != null){
                        iConnectionChangeListener.onConnectError();

                    }

                }

            }


        }
    };

    /**
     * Replaces any earlier listener, since the receiver keeps just one.
     */
    public void registerNetworkReceiver(IConnectionChangeListener iConnectionChangeListener){
        this.iConnectionChangeListener = iConnectionChangeListener;

        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

        mContext.registerReceiver(mReceiver,filter);
    }
    public void unRegisterNetworkReceiver(){
        // mReceiver is set when the object is built, so this test passes; Android's
        // unregisterReceiver throws IllegalArgumentException if registerNetworkReceiver was not
        // called first.
        if(mReceiver != null)
            mContext.unregisterReceiver(mReceiver);
    }

    /**
     * Last failure dialog from this instance, kept so the next check can cancel it if it is still
     * showing; repeated checks thus leave at most one showing.
     */
    ConfirmDialog connectDialog = null;
    /**
     * 网络监测
     */
    public void isConnectNetwork(final Context context,  final SubscriberOnNextListener<Boolean> subscriberOnNextListener) {

        isConnectNetwork(context, ServiceConfig.getNetWorkUrl(),subscriberOnNextListener);
    }

    public void isConnectNetwork(final Context context,final String url,  final SubscriberOnNextListener<Boolean> listener) {
        // Emits exactly one flag and then completes.
        Observable observable = Observable.create(new Observable.OnSubscribe<Boolean>() {
            @Override
            public void call(Subscriber<? super Boolean> subscriber) {
                boolean connectFlag = true;
                ConnectivityManager mConnectivity = (ConnectivityManager) context
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo info = mConnectivity.getActiveNetworkInfo();
                // Stays -1 when there is no active network or it is not available, which matches
                // neither accepted type and gives false; any other network type, for example
                // Ethernet, also gives false.
                int netType = -1;
                if (info != null  && info.isAvailable()) {

                    netType = info.getType();

                }
                if (netType == ConnectivityManager.TYPE_WIFI
                        || netType == ConnectivityManager.TYPE_MOBILE)  {
                    connectFlag = true;
                } else {
                    connectFlag = false;
                }

                subscriber.onNext(connectFlag);
                subscriber.onCompleted();
            }
        });
        // The network query runs on an io thread, while the result and any dialog are handled on
        // the main thread, where Android requires UI work.
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<Boolean>(new SubscriberOnNextListener<Boolean>() {
                    @Override
                    public void onNext(Boolean connectFlag) {
                        // Runs before the result is checked, so a later successful check also
                        // closes an earlier failure dialog.
                        if(connectDialog != null && connectDialog.isShowing())
                            connectDialog.cancel();

                        if(!connectFlag){
                            connectDialog = new ConfirmDialog(context, new ConfirmDialog.IConfirmDialog() {
                                @Override
                                public void onOKClick() {
                                    AGActivity.showSystemWifiSetting(context);
                                }

                                @Override
                                public void onCancelClick() {
                                }
                            });
                            connectDialog.show();
                            connectDialog.setTitle("网络连接失败");
                            connectDialog.setMsg("当前网络不可用，请检查您的网络设置");
                            connectDialog.setCancelText(null);
                            connectDialog.setOKText("检查设置");
                            connectDialog.setBackCancel(false);
                            // A plain SubscriberOnNextListener hears nothing on failure; only a
                            // CheckConnectCallBack is told false. A null listener fails this test
                            // too.
                            if (listener instanceof CheckConnectCallBack)
                                ((CheckConnectCallBack) listener).doNext(false);
                        }else {
                            if(listener != null)
                                listener.onNext(true);
                        }
                    }
                },context));



    }

    /**
     * Blocks the calling thread for up to 5 s to connect plus 5 s to read, so it must run off the
     * main thread. It returns true only for status 200; a redirect such as 302, any other status,
     * a timeout or any other exception gives false.
     */
    public boolean getConnectState(String url) {
        try {
            URL Url = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) Url
                    .openConnection();
            conn.setRequestMethod("GET");
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);
            conn.setRequestProperty("Charsert", "utf-8");
            if (conn.getResponseCode() == 200) {
                return true;
            }
        } catch (SocketTimeoutException e) {
            e.printStackTrace();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

}
