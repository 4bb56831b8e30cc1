/*
 * Dagger factory that builds a PlanAheadOrderActionListener from two providers; get asks each
 * provider for a value on every call and constructs a new listener, while newInstance builds one
 * from values already at hand.
 */
package com.sollavel.android.leanplum.templates.listeners;

import com.sollavel.android.app.TimeHelper;
import com.sollavel.android.reservation.ReservationRepository;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class PlanAheadOrderActionListener_Factory implements Factory<PlanAheadOrderActionListener> {
    private final Provider<ReservationRepository> reservationRepositoryProvider;

    private final Provider<TimeHelper> timeHelperProvider;

    public PlanAheadOrderActionListener_Factory(Provider<ReservationRepository> reservationRepositoryProvider,
                                                Provider<TimeHelper> timeHelperProvider) {
        this.reservationRepositoryProvider = reservationRepositoryProvider;
        this.timeHelperProvider = timeHelperProvider;
    }

    /**
     * Only stores the providers; nothing is resolved until get is called.
     */
    public static PlanAheadOrderActionListener_Factory create(
            Provider<ReservationRepository> reservationRepositoryProvider,
            Provider<TimeHelper> timeHelperProvider) {
        return new PlanAheadOrderActionListener_Factory(reservationRepositoryProvider, timeHelperProvider);
    }

    public static PlanAheadOrderActionListener newInstance(ReservationRepository reservationRepository,
                                                           TimeHelper timeHelper) {
        return new PlanAheadOrderActionListener(reservationRepository, timeHelper);
    }

    @Override
    public PlanAheadOrderActionListener get() {
        // Each call yields a separate listener instance; whether the repository and helper are
        // shared depends on the providers' scopes.
        return newInstance(reservationRepositoryProvider.get(), timeHelperProvider.get());
    }
}
