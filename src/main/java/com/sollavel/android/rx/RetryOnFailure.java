package com.sollavel.android.rx;

import java.util.concurrent.atomic.AtomicInteger;

import rx.Observable;
import rx.functions.Func1;

/**
 * For retryWhen: resubscribes after each failure, waiting the configured delay, until the
 * configured number of retries is used up; the failure after that is passed on.
 */
public class RetryOnFailure implements Func1<Observable<? extends Throwable>, Observable<?>> {
    private final RetryConfiguration configuration;

    public RetryOnFailure(RetryConfiguration configuration) {
        this.configuration = configuration;
    }

    @Override
    public Observable<?> call(Observable<? extends Throwable> failures) {
        AtomicInteger retries = new AtomicInteger();
        return failures.flatMap(failure -> {
            if (retries.incrementAndGet() > configuration.getMaxRetries()) {
                return Observable.error(failure);
            }
            return Observable.timer(configuration.getDelay(), configuration.getTimeUnit());
        });
    }
}
