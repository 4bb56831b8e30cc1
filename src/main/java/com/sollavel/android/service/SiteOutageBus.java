/*
 * Broadcasts site-outage events that carry the failed response stream to subscribers of a
 * PublishSubject.
 */
package com.sollavel.android.service;

import rx.Observable;
import rx.subjects.PublishSubject;

public class SiteOutageBus {

    public static class OutageEvent {

        private Observable<Object> response;

        public OutageEvent(Observable<Object> response) {
            this.response = response;
        }

        public Observable<Object> getResponse() {
            return response;
        }
    }

    /**
     * Set once and never cleared here, so each bus instance publishes only the first outage. Later
     * posts are dropped.
     */
    private boolean isSiteOutage = false;

    private final PublishSubject<OutageEvent> subject = PublishSubject.create();

    public Observable<OutageEvent> getObservable() {
        return subject.asObservable();
    }

    public void postSiteOutage(Observable<Object> response) {
        if (!isSiteOutage) {
            isSiteOutage = true;
            subject.onNext(new OutageEvent(response));
        }
    }

}
