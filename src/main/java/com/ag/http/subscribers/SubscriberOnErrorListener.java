package com.ag.http.subscribers;

import rx.functions.Action1;

/**
 * Receives the text of a failed request (the server's message, or a network error text) instead of
 * the toast that ProgressSubscriber shows otherwise.
 */
public interface SubscriberOnErrorListener extends Action1<Throwable> {

    void onError(String errorText);

    @Override
    default void call(Throwable throwable) {
        // ProgressSubscriber calls onError directly with its mapped text. This default passes the
        // raw message, or null.
        onError(throwable == null ? null : throwable.getMessage());
    }
}
