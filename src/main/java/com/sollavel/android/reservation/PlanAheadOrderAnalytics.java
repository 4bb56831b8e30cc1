package com.sollavel.android.reservation;

import com.sollavel.android.analytics.Analytics;
import com.sollavel.android.analytics.AnalyticsParametersBuilder;
import com.sollavel.android.analytics.Event;
import com.sollavel.android.leanplum.events.reservation.PlanAheadOrderEventFactory;

import javax.inject.Inject;

/**
 * Analytics for events related to the plan ahead ordering experience.
 */
public class PlanAheadOrderAnalytics {
    /**
     * All three actions below are logged under this one event name, so only the action string
     * tells displayed, canceled and accepted apart.
     */
    static final String EVENT = "reservationMessage";

    static final String DISPLAYED_ACTION = "reservationMessageDisplayed";
    static final String CANCELED_ACTION = "reservationMessageCanceled";
    static final String ACCEPTED_ACTION = "reservationMessageAccepted";

    private final Analytics analytics;
    private final PlanAheadOrderEventFactory eventFactory;

    @Inject
    public PlanAheadOrderAnalytics(final Analytics analytics,
                                   final PlanAheadOrderEventFactory eventFactory) {
        this.analytics = analytics;
        this.eventFactory = eventFactory;
    }

    /**
     * Logs an Event named EVENT whose parameters hold only the given action.
     */
    private void trackGAEventWithAction(String action) {
        analytics.logEvent(new Event(
                EVENT,
                new AnalyticsParametersBuilder()
                        .putAction(action)
        ));
    }

    /**
     * Tracks the accepted event on the plan ahead dialog.
     */
    public void messageAccepted() {
        // Every public method reports to two sinks: first the event from the event factory, then
        // the Event through Analytics.
        eventFactory.newMessageAcceptedEvent().track();
        trackGAEventWithAction(ACCEPTED_ACTION);
    }

    /**
     * Tracks the canceled event on the plan ahead dialog.
     */
    public void messageCanceled() {
        eventFactory.newMessageCanceledEvent().track();
        trackGAEventWithAction(CANCELED_ACTION);
    }

    /**
     * Tracks the displayed event on the plan ahead dialog.
     */
    public void messageDisplayed() {
        // Called from the presenter's setView, so it fires each time a view is attached.
        eventFactory.newMessageDisplayedEvent().track();
        trackGAEventWithAction(DISPLAYED_ACTION);
    }
}
