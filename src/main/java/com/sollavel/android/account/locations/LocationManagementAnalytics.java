package com.sollavel.android.account.locations;

import com.sollavel.android.analytics.Analytics;
import com.sollavel.android.leanplum.events.profile.ProfileEventFactory;

import javax.inject.Inject;

/**
 * Each delete step is reported twice: its name goes to a_2.e together with analytics, and a
 * matching profile event is tracked.
 */
public class LocationManagementAnalytics {

    /**
     * These names are package-visible, and changing one changes what a_2.e receives for that step.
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
        androidx.appcompat.graphics.drawable.a_2.e(DELETE_CANCELED, analytics);
        profileEventFactory.newDeleteLocationCanceledEvent().track();
    }

    public void deleteConfirmed() {
        androidx.appcompat.graphics.drawable.a_2.e(DELETE_CONFIRMED, analytics);
        profileEventFactory.newDeleteLocationConfirmedEvent().track();
    }

    public void deleteSelected() {
        androidx.appcompat.graphics.drawable.a_2.e(DELETE_SELECTED, analytics);
        profileEventFactory.newDeleteLocationSelectedEvent().track();
    }

    public void locationDeleted() {
        androidx.appcompat.graphics.drawable.a_2.e(DELETED, analytics);
        profileEventFactory.newLocationSuccessfullyDeletedEvent().track();
    }

    /**
     * The overview only tracks the profile event. It passes no name to a_2.e.
     */
    public void screenOverview() {
        profileEventFactory.newLocationOverviewEvent().track();
    }
}
