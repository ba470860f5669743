package com.ag.http;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import rx.Observable;
import rx.functions.Func1;

/**
 * For {@code retryWhen}: resubscribes up to {@code count} times, waiting {@code delayMillis}
 * before each retry. By default only network failures (IOException, timeouts) are retried; any
 * other error, and the error after the last retry, ends the stream.
 */
public class RetryWhenNetworkException implements Func1<Observable<? extends Throwable>, Observable<?>> {

    private final int mCount;
    private final long mDelayMillis;
    private final boolean mOnlyNetworkError;

    public RetryWhenNetworkException(int count, long delayMillis) {
        this(count, delayMillis, true);
    }

    /**
     * @param onlyNetworkError false retries whatever the error is
     */
    public RetryWhenNetworkException(int count, long delayMillis, boolean onlyNetworkError) {
        mCount = count;
        mDelayMillis = delayMillis;
        mOnlyNetworkError = onlyNetworkError;
    }

    @Override
    public Observable<?> call(Observable<? extends Throwable> errors) {
        // Each error is paired with its attempt number 1..count+1. With count 3, errors 1 to 3
        // wait and resubscribe, and the 4th is rethrown. With count 0, the first error is rethrown
        // at once.
        return errors
                .zipWith(Observable.range(1, mCount + 1), (throwable, attempt) -> new Attempt(throwable, attempt))
                .flatMap(attempt -> {
                    // The number check comes first. A non-network error is then rethrown whatever
                    // its number.
                    if (attempt.number <= mCount && (!mOnlyNetworkError || isNetworkError(attempt.throwable))) {
                        // The timer's single emission is what makes retryWhen resubscribe, so the
                        // delay comes before the retry.
                        return Observable.timer(mDelayMillis, TimeUnit.MILLISECONDS);
                    }
                    // The original error ends the stream unchanged.
                    return Observable.error(attempt.throwable);
                });
    }

    private static boolean isNetworkError(Throwable throwable) {
        return throwable instanceof IOException || throwable instanceof TimeoutException;
    }

    private static class Attempt {
        final Throwable throwable;
        final int number;

        Attempt(Throwable throwable, int number) {
            this.throwable = throwable;
            this.number = number;
        }
    }
}
