/*
 * Observable source for the outage path: subscription hands off to emptyOutageSubscribe, which
 * emits nothing, so subscribers never receive any signal.
 */
package com.sollavel.android.service;

import rx.Observable;
import rx.Subscriber;

public final class EmptyOutageOnSubscribe implements Observable.OnSubscribe {
    @Override
    public final void call(Object subscriber) {
        SessionAwareCallAdapterFactory.SessionAwareCallAdapter.emptyOutageSubscribe((Subscriber)subscriber);
    }
}
