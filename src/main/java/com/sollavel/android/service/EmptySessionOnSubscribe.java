/*
 * Observable source for the expired-session path: subscription hands off to emptySessionSubscribe,
 * which emits nothing, so subscribers never terminate.
 */
package com.sollavel.android.service;

import rx.Observable;
import rx.Subscriber;

public final class EmptySessionOnSubscribe implements Observable.OnSubscribe {
    @Override
    public final void call(Object subscriber) {
        SessionAwareCallAdapterFactory.SessionAwareCallAdapter.emptySessionSubscribe((Subscriber)subscriber);
    }
}
