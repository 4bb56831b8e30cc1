/*
 * Supplies an Rx transformer that passes each item and each error to callbacks and keeps the
 * stream alive through errors.
 */
package com.sollavel.android.analytics.rx;

import rx.Observable;
import rx.functions.Action1;

public class LogAndResubscribeOnError {
    private LogAndResubscribeOnError() {}

    public static <T> Observable.Transformer<T, T> logAndResubscribeOnError(final Action1<T> onNext,
            final Action1<Throwable> onError) {
        return new Observable.Transformer<T,T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                // retry() with no count resubscribes after every error, so a source that always
                // fails loops without end.
                return observable
                        .doOnNext(onNext)
                        .doOnError(onError)
                        .retry();
            }
        };
    }
}
