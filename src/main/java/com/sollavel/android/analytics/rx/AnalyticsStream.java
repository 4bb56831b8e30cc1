package com.sollavel.android.analytics.rx;

import com.sollavel.android.analytics.Event;
import com.sollavel.android.analytics.UserProperties;

import rx.Observable;

/**
 * Provides observable access to the required analytics interfaces.
 */
public interface AnalyticsStream {

    /** Events observable. */
    Observable<Event> events();

    /** User properties observable. */
    Observable<UserProperties> userProperties();
}
