/*
 * Records the reservation date dialog's displayed, accepted and canceled outcomes to two sinks.
 * Each public method first tracks an event from ReservationEventFactory and then logs a general
 * Analytics event named reservationDate whose action parameter names the outcome. All three action
 * strings share that one event name, so reports tell the outcomes apart only by the action.
 */
package com.sollavel.android.reservation;

import com.sollavel.android.analytics.Analytics;
import com.sollavel.android.analytics.AnalyticsParametersBuilder;
import com.sollavel.android.analytics.Event;
import com.sollavel.android.leanplum.reservation.ReservationEventFactory;

import javax.inject.Inject;

/**
 * Used to track event for dialog reservation dialog modal.
 */
public class ReservationAnalytics {
    static final String EVENT_RESERVATION_DATE = "reservationDate";

    static final String ACTION_RESERVATION_DATE_ACCEPTED = "reservationDateAccepted";
    static final String ACTION_RESERVATION_DATE_CANCELED = "reservationDateCanceled";
    static final String ACTION_RESERVATION_DATE_DISPLAYED = "reservationDateDisplayed";

    private final Analytics analytics;
    private final ReservationEventFactory reservationEventFactory;

    @Inject
    public ReservationAnalytics(Analytics analytics, ReservationEventFactory reservationEventFactory) {
        this.analytics = analytics;
        this.reservationEventFactory = reservationEventFactory;
    }

    /**
     * Builds a fresh parameter set on each call holding only the action, so no parameters carry
     * over between events.
     */
    private void logEventWithAction(String action) {
        AnalyticsParametersBuilder builder = new AnalyticsParametersBuilder()
                .putAction(action);
        analytics.logEvent(new Event(EVENT_RESERVATION_DATE, builder));
    }

    public void reserveDateTimeDialogAccepted() {
        // The factory event is tracked before the Analytics event; if tracking throws, the
        // Analytics log is skipped.
        reservationEventFactory.newReservationDateAcceptedEvent().track();
        logEventWithAction(ACTION_RESERVATION_DATE_ACCEPTED);
    }

    public void reserveDateTimeDialogCanceled() {
        reservationEventFactory.newReservationDateCancelledEvent().track();
        logEventWithAction(ACTION_RESERVATION_DATE_CANCELED);
    }

    public void reserveDateTimeDialogDisplayed() {
        reservationEventFactory.newReservationDateDisplayedEvent().track();
        logEventWithAction(ACTION_RESERVATION_DATE_DISPLAYED);
    }
}
