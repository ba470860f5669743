package com.ag.http.subscribers;

import rx.functions.Action1;

/**
 * Receives the result of a request. It is an Action1 so that a ProgressSubscriber built from two
 * lambdas picks the listener constructor rather than the Action1 one.
 */
public interface SubscriberOnNextListener<T> extends Action1<T> {

    void onNext(T t);

    @Override
    default void call(T t) {
        // Lets ProgressSubscriber call every listener as a plain Action1.
        onNext(t);
    }
}
