/*
 * Acts as an in-process analytics hub: logEvent and setUserProperties push values into two
 * PublishSubjects, and register hands this same object, as an AnalyticsStream, to each subscriber
 * so it can subscribe to events() and userProperties().
 */
package com.sollavel.android.analytics.rx;

import androidx.annotation.NonNull;

import com.sollavel.android.analytics.Analytics;
import com.sollavel.android.analytics.Event;
import com.sollavel.android.analytics.UserProperties;

import java.util.Set;

import rx.Observable;
import rx.subjects.PublishSubject;

import timber.log.Timber;

/**
 * A simple event bus based on RxJava for analytics events.
 */
public class RxAnalyticsBus implements Analytics, AnalyticsStream {

    /**
     * A PublishSubject keeps no history, so events logged before register runs never reach the
     * subscribers it adds.
     */
    private final PublishSubject<Event> eventPublishSubject = PublishSubject.create();
    private final PublishSubject<UserProperties> userPropertiesPublishSubject = PublishSubject.create();

    /** {@inheritDoc} */
    @Override
    public Observable<Event> events() {
        // asObservable hides the subject, so holders of the stream cannot push values into it.
        return eventPublishSubject.asObservable();
    }

    /** {@inheritDoc} */
    @Override
    public void logEvent(@NonNull Event event) {
        eventPublishSubject.onNext(event);
    }

    /**
     * Register subscribers to this analytics bus.
     * @param subscribers The set of subscribers
     * @return self
     */
    public RxAnalyticsBus register(Set<AnalyticsSubscriber> subscribers) {
        // An empty set registers nothing and still returns this.
        for (AnalyticsSubscriber subscriber : subscribers) {
            subscriber.subscribe(this);
            Timber.i("Registered analytics subscriber: %s", subscriber.getClass());
        }
        return this;
    }

    /** {@inheritDoc} */
    @Override
    public void setUserProperties(UserProperties userProperties) {
        userPropertiesPublishSubject.onNext(userProperties);
    }

    @Override
    public Observable<UserProperties> userProperties() {
        return userPropertiesPublishSubject.asObservable();
    }
}
