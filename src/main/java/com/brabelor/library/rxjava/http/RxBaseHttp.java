/*
 * Shared plumbing for the Rx*Http request classes. Each subclass creates its service in
 * setService, builds an Observable from it, maps the CommonJson reply through one of the nested
 * result functions and subscribes with toSubscribe. Every result function goes through callResult.
 * A non-positive code becomes an ApiException; otherwise callResult records the message and
 * forwards the reply's immsgs to ChatMessageHelper.
 */
package com.brabelor.library.rxjava.http;

import com.ag.common.http.model.CommonJson;
import com.ag.http.ApiException;
import com.ag.http.subscribers.ProgressSubscriber;
import com.brabelor.library.model.eventbus.NotLoginEvent;
import com.brabelor.library.modules.emchat.helper.ChatMessageHelper;

import org.greenrobot.eventbus.EventBus;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public abstract class RxBaseHttp<V> {
    protected V mService;

    /**
     * setService runs from this constructor, before subclass field initializers run. An override
     * should therefore only assign mService and not read subclass fields.
     */
    public RxBaseHttp() {
        setService();
    }

    protected abstract void setService();

    protected <T> void toSubscribe(Observable<T> o, Subscriber<T> s) {
        // The request and the result mapping run on the io scheduler, and the subscriber's
        // callbacks run on the Android main thread. An exception thrown in a map step reaches
        // onError there.
        o.onBackpressureBuffer()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s);
    }

    protected void callResult(CommonJson data, ProgressSubscriber subscriber) {
        // Zero also counts as failure, so only codes of 1 or more get past this check.
        if (data.getCode() <= 0) {
            setNotLogin(data.getCode());
            throw new ApiException(data.getMessage());
        }
        if (subscriber != null)
            subscriber.setSuccessMessage(data.getMessage());
        ChatMessageHelper.sendCustomerMessage(data.getImmsgs());
    }

    protected boolean setNotLogin(int code) {
        // Only the code -2100097 posts a NotLoginEvent on the default EventBus. Both paths return
        // false, and callResult ignores the returned value.
        if (code == -2100097) {
            EventBus.getDefault().post(new NotLoginEvent());
            return false;
        }
        return false;
    }

    /**
     * Unwraps the reply to its payload. It passes no subscriber to callResult, so no success
     * message is set, even when the subscriber is a ProgressSubscriber.
     */
    protected class HttpResultFunc<T> implements Func1<CommonJson<T>, T> {
        @Override
        public T call(CommonJson<T> resultBean) {
            callResult(resultBean, null);
            return resultBean.getData();
        }
    }

    /**
     * Keeps the whole CommonJson. The no-argument constructor leaves subscriber null, so no
     * success message is set.
     */
    protected class HttpResultFunc2 implements Func1<CommonJson, CommonJson> {

        private ProgressSubscriber subscriber;

        public HttpResultFunc2() {
        }

        public HttpResultFunc2(ProgressSubscriber subscriber) {
            this.subscriber = subscriber;
        }

        @Override
        public CommonJson call(CommonJson resultBean) {
            callResult(resultBean, subscriber);
            return resultBean;
        }
    }

    /**
     * Like HttpResultFunc2, but keeps the payload's generic type on the returned CommonJson.
     */
    protected class HttpResultFunc3<T> implements Func1<CommonJson<T>, CommonJson<T>> {

        private ProgressSubscriber subscriber;

        public HttpResultFunc3() {
        }

        public HttpResultFunc3(ProgressSubscriber subscriber) {
            this.subscriber = subscriber;
        }

        @Override
        public CommonJson<T> call(CommonJson<T> resultBean) {
            callResult(resultBean, subscriber);
            return resultBean;
        }
    }

    /**
     * HttpResultFunc with a subscriber attached, so it unwraps the payload and still sets the
     * success message.
     */
    protected class HttpResultFunc4<T> implements Func1<CommonJson<T>, T> {

        private ProgressSubscriber subscriber;

        public HttpResultFunc4() {
        }

        public HttpResultFunc4(ProgressSubscriber subscriber) {
            this.subscriber = subscriber;
        }

        @Override
        public T call(CommonJson<T> resultBean) {
            callResult(resultBean, subscriber);
            return resultBean.getData();
        }
    }
}
