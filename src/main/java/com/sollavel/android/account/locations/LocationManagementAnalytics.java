package com.sollavel.android.account.locations;

import com.sollavel.android.analytics.Analytics;
import com.sollavel.android.leanplum.events.profile.ProfileEventFactory;

import javax.inject.Inject;
import com.sollavel.android.analytics.Event;

/**
 * Each delete step is reported twice: its name is logged as an Event with analytics, and a
 * matching profile event is tracked.
 */
public class LocationManagementAnalytics {

    /**
     * These names are package-visible, and changing one changes the Event logged for that step.
     */
    static final String DELETED = "locationDeleted";
    static final String DELETE_CANCELED = "locationDeleteCanceled";
    static final String DELETE_CONFIRMED = "locationDeleteConfirmed";
    static final String DELETE_SELECTED = "locationDeleteSelected";

    private final Analytics analytics;
    private final ProfileEventFactory profileEventFactory;

    @Inject
    public LocationManagementAnalytics(Analytics analytics, ProfileEventFactory profileEventFactory) {
        this.analytics = analytics;
        this.profileEventFactory = profileEventFactory;
    }

    public void deleteCanceled() {
        analytics.logEvent(new Event(DELETE_CANCELED));
        profileEventFactory.newDeleteLocationCanceledEvent().track();
    }

    public void deleteConfirmed() {
        analytics.logEvent(new Event(DELETE_CONFIRMED));
        profileEventFactory.newDeleteLocationConfirmedEvent().track();
    }

    public void deleteSelected() {
        analytics.logEvent(new Event(DELETE_SELECTED));
        profileEventFactory.newDeleteLocationSelectedEvent().track();
    }

    public void locationDeleted() {
        analytics.logEvent(new Event(DELETED));
        profileEventFactory.newLocationSuccessfullyDeletedEvent().track();
    }

    /**
     * The overview only tracks the profile event. It logs no Event.
     */
    public void screenOverview() {
        profileEventFactory.newLocationOverviewEvent().track();
    }
}
