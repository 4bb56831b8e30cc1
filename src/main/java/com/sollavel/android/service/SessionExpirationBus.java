/*
 * Broadcasts session-expiry signals through a PublishSubject. Subscribers receive only events
 * posted after they subscribe.
 */
package com.sollavel.android.service;

import rx.Observable;
import rx.subjects.PublishSubject;

public class SessionExpirationBus {

    /**
     * One shared, payload-free event is reused for every post.
     */
    private static final ExpirationEvent EXPIRATION_EVENT = new ExpirationEvent();

    public static class ExpirationEvent {
    }

    private final PublishSubject<ExpirationEvent> subject = PublishSubject.create();

    public Observable<ExpirationEvent> getObservable() {
        return subject.asObservable();
    }

    public void postSessionExpiration() {
        subject.onNext(EXPIRATION_EVENT);
    }

}
