/*
 * Shows a progress dialog while one RxJava request runs and passes its events on to caller
 * callbacks. The dialog is created in onStart, and it is shown and dismissed on the main thread,
 * because Rx callbacks may arrive on other threads. A failure becomes user-facing text through
 * getErrorMessage. Where that text goes depends on the kind of error callback, and with no
 * callback it is shown as a toast. Cancelling the dialog unsubscribes, and after that no further
 * events are delivered.
 */
package com.ag.http.subscribers;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import com.ag.common.other.Toast;
import com.ag.http.ApiException;
import com.ag.http.RetrofixHelper;
import com.google.gson.JsonParseException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import retrofit2.HttpException;
import rx.Subscriber;
import rx.functions.Action1;

/**
 * Subscriber for one request. With a Context it shows a progress dialog (the one passed in, or one
 * from RetrofixHelper's factory) from the start until the request ends; cancelling the dialog
 * unsubscribes. Results go to the next listener. An error goes to the error listener as text, or
 * is shown as a toast when there is none. A success message set by the HTTP layer is shown as a
 * toast when the request completes.
 */
public class ProgressSubscriber<T> extends Subscriber<T> {

    private static final String TAG = "ProgressSubscriber";

    private final Action1<T> mOnNext;
    private final Action1<Throwable> mOnError;
    private final Context mContext;
    /**
     * Either the dialog passed in, or one created in onStart from RetrofixHelper's factory.
     */
    private Dialog mDialog;
    private String mSuccessMessage;

    public ProgressSubscriber(SubscriberOnNextListener<T> onNextListener) {
        // Without a Context no dialog is shown, and toasts fall back to RetrofixHelper's
        // application context.
        this(onNextListener, null, null, null);
    }

    public ProgressSubscriber(SubscriberOnNextListener<T> onNextListener, Context context) {
        this(onNextListener, null, context, null);
    }

    public ProgressSubscriber(SubscriberOnNextListener<T> onNextListener, SubscriberOnErrorListener onErrorListener,
                              Context context) {
        this(onNextListener, onErrorListener, context, null);
    }

    /**
     * @param dialog shown instead of the factory's dialog; with null the factory's is used
     */
    public ProgressSubscriber(SubscriberOnNextListener<T> onNextListener, SubscriberOnErrorListener onErrorListener,
                              Context context, Dialog dialog) {
        mOnNext = onNextListener;
        mOnError = onErrorListener;
        mContext = context;
        mDialog = dialog;
    }

    /**
     * The error action receives the Throwable itself.
     */
    public ProgressSubscriber(Action1<T> onNext, Action1<Throwable> onError, Context context) {
        // mDialog stays null here, so onStart asks the factory for one.
        mOnNext = onNext;
        mOnError = onError;
        mContext = context;
    }

    public void setSuccessMessage(String successMessage) {
        mSuccessMessage = successMessage;
    }

    @Override
    public void onStart() {
        if (mContext == null) {
            return;
        }
        // onStart runs on the subscribing thread, which may not be the main thread.
        runOnMain(() -> {
            if (mDialog == null) {
                mDialog = RetrofixHelper.getInstance().createProgressDialog(mContext);
            }
            // The subscription may have ended before this block runs on the main thread; in that
            // case the dialog is not shown.
            if (mDialog != null && !isUnsubscribed()) {
                // Cancelling the dialog (for example with the back key) ends the subscription.
                mDialog.setOnCancelListener(dialog -> {
                    if (!isUnsubscribed()) {
                        unsubscribe();
                    }
                });
                mDialog.show();
            }
        });
    }

    @Override
    public void onNext(T t) {
        if (mOnNext != null) {
            mOnNext.call(t);
        }
    }

    @Override
    public void onCompleted() {
        // The dialog is dismissed before the success toast is shown, and in onError before any
        // error is reported.
        dismissDialog();
        if (!TextUtils.isEmpty(mSuccessMessage)) {
            showToast(mSuccessMessage);
        }
    }

    @Override
    public void onError(Throwable e) {
        dismissDialog();
        Log.e(TAG, "request failed", e);
        String message = getErrorMessage(e);
        // A SubscriberOnErrorListener gets the message text, any other Action1 gets the Throwable
        // itself, and with neither the text is shown as a toast.
        if (mOnError instanceof SubscriberOnErrorListener) {
            ((SubscriberOnErrorListener) mOnError).onError(message);
        } else if (mOnError != null) {
            mOnError.call(e);
        } else {
            showToast(message);
        }
    }

    private void dismissDialog() {
        runOnMain(() -> {
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
        });
    }

    private void showToast(String message) {
        // A toast is shown only when either context is present.
        Context context = mContext != null ? mContext : RetrofixHelper.getInstance().getContext();
        if (context != null) {
            Toast.ToastMessage(context, message);
        }
    }

    /**
     * ApiException messages pass through unchanged. Timeouts, failed connections, HTTP errors
     * (with the status code, such as 500, inside the parentheses) and JSON parse errors each get
     * fixed text. Anything else uses its own message, or a generic text when that message is
     * empty.
     */
    private static String getErrorMessage(Throwable e) {
        if (e instanceof ApiException) {
            return e.getMessage();
        }
        if (e instanceof SocketTimeoutException || e instanceof TimeoutException) {
            return "网络连接超时，请稍后重试";
        }
        if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return "网络连接失败，请检查网络";
        }
        if (e instanceof HttpException) {
            return "服务器异常(" + ((HttpException) e).code() + ")";
        }
        if (e instanceof JsonParseException) {
            return "数据解析失败";
        }
        return TextUtils.isEmpty(e.getMessage()) ? "请求失败" : e.getMessage();
    }

    private static void runOnMain(Runnable runnable) {
        // Dialog calls must run on the main thread, so work from any other thread is posted to the
        // main looper.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            new Handler(Looper.getMainLooper()).post(runnable);
        }
    }
}
