/*
 * Supplies a ChooseStoreActivityContract.Presenter to a Dagger graph by adapting one
 * ActivityModule method into a Factory. The constructor or create stores the module and eleven
 * Providers. Each get() pulls one value from every Provider, in constructor order, and hands them
 * to the static providesChooseStorePresenter, which calls the module and checks the result.
 * Nothing changes after construction, and no presenter is kept between calls, so every get()
 * repeats all eleven lookups and the module call.
 */
package com.sollavel.android.app;

import dagger.internal.Preconditions;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.location.LocationAnalytics;
import com.sollavel.android.location.storesearch.carryout.ChooseStoreActivityContract;
import com.sollavel.android.monitoring.CrashReporting;
import com.sollavel.android.notifications.PendingSpecialQueue;
import com.sollavel.android.reservation.ReservationRepository;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.store.PaymentMethodTransformer;
import com.sollavel.android.store.StoreRepository;
import com.sollavel.android.store.StoreSearchRepository;

import javax.inject.Provider;
import dagger.internal.Factory;

/**
 * Implements Factory, so it can be used wherever a Provider of this presenter is expected. All
 * fields are final, so an instance is fixed once it is built.
 */
public final class ActivityModule_ProvidesChooseStorePresenterFactory implements Factory<ChooseStoreActivityContract.Presenter> {
    /**
     * The module that actually builds the presenter. It is stored without a null check, so a null
     * module only fails later, with a NullPointerException inside the static method during get().
     */
    private final ActivityModule module;
    /**
     * Fields are declared alphabetically by type, which differs from the constructor's parameter
     * order. The order that matters is the argument order used in get() and in the static method.
     */
    private final Provider<CrashReporting> crashReportingProvider;
    private final Provider<ConfigurationRepository> configurationRepositoryProvider;
    private final Provider<LocationAnalytics> locationAnalyticsProvider;
    private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;
    private final Provider<PaymentMethodTransformer> paymentMethodTransformerProvider;
    private final Provider<PendingSpecialQueue> pendingSpecialQueueProvider;
    private final Provider<ReservationRepository> reservationRepositoryProvider;
    private final Provider<StoreRepository> storeRepositoryProvider;
    private final Provider<StoreSearchRepository> storeSearchRepositoryProvider;
    private final Provider<SubscriptionManager> subscriptionManagerProvider;
    private final Provider<TimeHelper> timeHelperProvider;

    /**
     * Only stores references and calls no Provider.get(), so dependencies are not resolved at
     * construction. Any failure behind a Provider surfaces on the first get().
     */
    public ActivityModule_ProvidesChooseStorePresenterFactory(ActivityModule module, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<StoreRepository> storeRepositoryProvider, Provider<MainThreadScheduler> mainThreadSchedulerProvider, Provider<TimeHelper> timeHelperProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<LocationAnalytics> locationAnalyticsProvider, Provider<StoreSearchRepository> storeSearchRepositoryProvider, Provider<CrashReporting> crashReportingProvider, Provider<PaymentMethodTransformer> paymentMethodTransformerProvider, Provider<ReservationRepository> reservationRepositoryProvider, Provider<PendingSpecialQueue> pendingSpecialQueueProvider) {
        this.module = module;
        this.subscriptionManagerProvider = subscriptionManagerProvider;
        this.storeRepositoryProvider = storeRepositoryProvider;
        this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
        this.timeHelperProvider = timeHelperProvider;
        this.configurationRepositoryProvider = configurationRepositoryProvider;
        this.locationAnalyticsProvider = locationAnalyticsProvider;
        this.storeSearchRepositoryProvider = storeSearchRepositoryProvider;
        this.crashReportingProvider = crashReportingProvider;
        this.paymentMethodTransformerProvider = paymentMethodTransformerProvider;
        this.reservationRepositoryProvider = reservationRepositoryProvider;
        this.pendingSpecialQueueProvider = pendingSpecialQueueProvider;
    }

    /**
     * Java evaluates the eleven arguments left to right, so the subscription manager is fetched
     * first and the pending special queue last. If one Provider throws, the later ones are never
     * called and no presenter is built.
     */
    @Override // javax.inject.Provider
    public ChooseStoreActivityContract.Presenter get() {
        return providesChooseStorePresenter(this.module, this.subscriptionManagerProvider.get(), this.storeRepositoryProvider.get(), this.mainThreadSchedulerProvider.get(), this.timeHelperProvider.get(), this.configurationRepositoryProvider.get(), this.locationAnalyticsProvider.get(), this.storeSearchRepositoryProvider.get(), this.crashReportingProvider.get(), this.paymentMethodTransformerProvider.get(), this.reservationRepositoryProvider.get(), this.pendingSpecialQueueProvider.get());
    }

    /**
     * Static twin of the constructor with the same parameter order and no extra checks or caching.
     * create(m, a, b, ...) gives the same factory as new
     * ActivityModule_ProvidesChooseStorePresenterFactory(m, a, b, ...).
     */
    public static ActivityModule_ProvidesChooseStorePresenterFactory create(ActivityModule module, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<StoreRepository> storeRepositoryProvider, Provider<MainThreadScheduler> mainThreadSchedulerProvider, Provider<TimeHelper> timeHelperProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<LocationAnalytics> locationAnalyticsProvider, Provider<StoreSearchRepository> storeSearchRepositoryProvider, Provider<CrashReporting> crashReportingProvider, Provider<PaymentMethodTransformer> paymentMethodTransformerProvider, Provider<ReservationRepository> reservationRepositoryProvider, Provider<PendingSpecialQueue> pendingSpecialQueueProvider) {
        return new ActivityModule_ProvidesChooseStorePresenterFactory(module, subscriptionManagerProvider, storeRepositoryProvider, mainThreadSchedulerProvider, timeHelperProvider, configurationRepositoryProvider, locationAnalyticsProvider, storeSearchRepositoryProvider, crashReportingProvider, paymentMethodTransformerProvider, reservationRepositoryProvider, pendingSpecialQueueProvider);
    }

    /**
     * Callers that already hold concrete dependencies can build the presenter here without
     * wrapping them in Providers. get() also routes through this method, so both paths share the
     * same null check.
     */
    public static ChooseStoreActivityContract.Presenter providesChooseStorePresenter(ActivityModule instance, SubscriptionManager subscriptionManager, StoreRepository storeRepository, MainThreadScheduler mainThreadScheduler, TimeHelper timeHelper, ConfigurationRepository configurationRepository, LocationAnalytics locationAnalytics, StoreSearchRepository storeSearchRepository, CrashReporting crashReporting, PaymentMethodTransformer paymentMethodTransformer, ReservationRepository reservationRepository, PendingSpecialQueue pendingSpecialQueue) {
        // The module arrives as the parameter instance rather than being read from this.module,
        // which lets this method stay static. Arguments keep the order they were received in.
        ChooseStoreActivityContract.Presenter presenter = instance.providesChooseStorePresenter(subscriptionManager, storeRepository, mainThreadScheduler, timeHelper, configurationRepository, locationAnalytics, storeSearchRepository, crashReporting, paymentMethodTransformer, reservationRepository, pendingSpecialQueue);
        // The module's result goes through Preconditions.checkNotNullFromProvides and is then returned as
        // the same reference, unchanged.
        Preconditions.checkNotNullFromProvides(presenter);
        return presenter;
    }
}
