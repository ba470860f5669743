package com.ag.http;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Owns the app's OkHttp client and Retrofit instance (Gson bodies, RxJava 1 observables) and the
 * progress-dialog factory that ProgressSubscriber uses. Configure it once with the fluent init
 * methods before the first service is created; a later change rebuilds the instance for services
 * created after it.
 */
public class RetrofixHelper {

    /**
     * Makes the progress dialog shown while a request with a Context runs.
     */
    public interface IProgressDialogFactory {
        Dialog create(Context context);
    }

    /**
     * volatile so the double-checked locking in getInstance hands out a fully built instance.
     */
    private static volatile RetrofixHelper instance;

    private int mTimeOutSeconds = 30;
    private String mBaseUrl;
    private Context mAppContext;
    private HttpLoggingInterceptor.Logger mLogger;
    private IProgressDialogFactory mDialogFactory;
    private Retrofit mRetrofit;

    private RetrofixHelper() {
    }

    public static RetrofixHelper getInstance() {
        // The first check skips the lock on every call once the instance exists.
        if (instance == null) {
            synchronized (RetrofixHelper.class) {
                if (instance == null) {
                    instance = new RetrofixHelper();
                }
            }
        }
        return instance;
    }

    /**
     * Connect, read and write timeout, in seconds.
     */
    public synchronized RetrofixHelper setTimeOut(int seconds) {
        mTimeOutSeconds = seconds;
        // Clearing mRetrofit makes the next createHttpService build with the new setting; services
        // made before keep the old client.
        mRetrofit = null;
        return this;
    }

    public synchronized RetrofixHelper initBaseUrl(String baseUrl) {
        mBaseUrl = baseUrl;
        // Retrofit rejects a null base URL and one whose path does not end in "/", when the next
        // service is created.
        mRetrofit = null;
        return this;
    }

    /**
     * Keeps the application context (used for messages shown without a screen) and the logger that
     * receives the HTTP log; requests and bodies are logged only in a debuggable build.
     */
    public synchronized RetrofixHelper initHttpLaunch(Context context, HttpLoggingInterceptor.Logger logger) {
        // Only the application context is kept, so the singleton never holds on to an Activity.
        mAppContext = context == null ? null : context.getApplicationContext();
        mLogger = logger;
        mRetrofit = null;
        return this;
    }

    public synchronized RetrofixHelper initProgressDialog(IProgressDialogFactory factory) {
        // The dialog factory is not part of the Retrofit instance, so nothing is rebuilt.
        mDialogFactory = factory;
        return this;
    }

    public <T> T createHttpService(Class<T> cls) {
        return getRetrofit().create(cls);
    }

    /**
     * The application context given to initHttpLaunch, or null.
     */
    public Context getContext() {
        return mAppContext;
    }

    /**
     * A progress dialog for the given screen, or null when there is no factory or the context is
     * not a running Activity (a dialog needs an Activity window).
     */
    public Dialog createProgressDialog(Context context) {
        // Read once so the check and the call see the same factory.
        IProgressDialogFactory factory = mDialogFactory;
        if (factory == null || !(context instanceof Activity) || ((Activity) context).isFinishing()) {
            return null;
        }
        return factory.create(context);
    }

    /**
     * Synchronized with the setters so a build never mixes old and new settings.
     */
    private synchronized Retrofit getRetrofit() {
        if (mRetrofit == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder()
                    .connectTimeout(mTimeOutSeconds, TimeUnit.SECONDS)
                    .readTimeout(mTimeOutSeconds, TimeUnit.SECONDS)
                    .writeTimeout(mTimeOutSeconds, TimeUnit.SECONDS);
            // BODY logs headers and full bodies, so it is limited to debuggable builds.
            if (mLogger != null && isDebuggable()) {
                HttpLoggingInterceptor logging = new HttpLoggingInterceptor(mLogger);
                logging.setLevel(HttpLoggingInterceptor.Level.BODY);
                builder.addInterceptor(logging);
            }
            mRetrofit = new Retrofit.Builder()
                    .baseUrl(mBaseUrl)
                    .client(builder.build())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .build();
        }
        return mRetrofit;
    }

    private boolean isDebuggable() {
        // Without initHttpLaunch there is no context, so nothing is logged.
        return mAppContext != null
                && (mAppContext.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
