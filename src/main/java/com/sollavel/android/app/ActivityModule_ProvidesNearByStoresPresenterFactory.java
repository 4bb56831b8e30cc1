/*
 * Supplies a NearByZipCodeContract.Presenter to Dagger by forwarding to ActivityModule's
 * providesNearByStoresPresenter. The module and ten providers are stored at construction,
 * unresolved. Each get() asks every provider for a value once, left to right in field order, and
 * passes the results to the static providesNearByStoresPresenter. That method calls the module and
 * rejects a null result. The static helper can also be used directly with dependencies built by
 * hand.
 */
package com.sollavel.android.app;

import dagger.internal.Preconditions;

import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.location.LocationAnalytics;
import com.sollavel.android.monitoring.CrashReporting;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.store.PaymentMethodTransformer;
import com.sollavel.android.store.StoreRepository;
import com.sollavel.android.store.StoreSearchRepository;
import com.sollavel.android.store.error.dialog.NearByZipCodeContract;
import com.sollavel.android.views.BounceCop;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Implements Dagger's Factory for the zip-code presenter. It keeps only providers, so each get()
 * builds its result through the module rather than returning a stored presenter.
 */
public final class ActivityModule_ProvidesNearByStoresPresenterFactory implements Factory<NearByZipCodeContract.Presenter> {
    /**
     * Module whose providesNearByStoresPresenter creates the presenter. It is passed to the static
     * helper as an explicit argument.
     */
    private final ActivityModule module;

    private final Provider<SubscriptionManager> subscriptionManagerProvider;

    private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

    private final Provider<ConfigurationRepository> configurationRepositoryProvider;

    private final Provider<TimeHelper> timeHelperProvider;

    private final Provider<PaymentMethodTransformer> paymentMethodTransformerProvider;

    private final Provider<StoreSearchRepository> storeSearchRepositoryProvider;

    private final Provider<StoreRepository> storeRepositoryProvider;

    /**
     * Holds LocationAnalytics under the generic name analytics, the same name the helper's
     * parameter uses.
     */
    private final Provider<LocationAnalytics> analyticsProvider;

    private final Provider<CrashReporting> crashReportingProvider;

    private final Provider<BounceCop> bounceCopProvider;

    /**
     * Stores the module and ten providers as given, with no null checks. A null argument causes a
     * NullPointerException only when get() first uses it.
     */
    public ActivityModule_ProvidesNearByStoresPresenterFactory(
            ActivityModule module,
            Provider<SubscriptionManager> subscriptionManagerProvider,
            Provider<MainThreadScheduler> mainThreadSchedulerProvider,
            Provider<ConfigurationRepository> configurationRepositoryProvider,
            Provider<TimeHelper> timeHelperProvider,
            Provider<PaymentMethodTransformer> paymentMethodTransformerProvider,
            Provider<StoreSearchRepository> storeSearchRepositoryProvider,
            Provider<StoreRepository> storeRepositoryProvider,
            Provider<LocationAnalytics> analyticsProvider,
            Provider<CrashReporting> crashReportingProvider,
            Provider<BounceCop> bounceCopProvider) {
        this.module = module;
        this.subscriptionManagerProvider = subscriptionManagerProvider;
        this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
        this.configurationRepositoryProvider = configurationRepositoryProvider;
        this.timeHelperProvider = timeHelperProvider;
        this.paymentMethodTransformerProvider = paymentMethodTransformerProvider;
        this.storeSearchRepositoryProvider = storeSearchRepositoryProvider;
        this.storeRepositoryProvider = storeRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
        this.crashReportingProvider = crashReportingProvider;
        this.bounceCopProvider = bounceCopProvider;
    }

    @Override
    public NearByZipCodeContract.Presenter get() {
        // Arguments are evaluated left to right, so the ten providers are queried in exactly this
        // order, each once per get(). An exception from any of them aborts the call before the
        // module runs.
        return providesNearByStoresPresenter(
                module,
                subscriptionManagerProvider.get(),
                mainThreadSchedulerProvider.get(),
                configurationRepositoryProvider.get(),
                timeHelperProvider.get(),
                paymentMethodTransformerProvider.get(),
                storeSearchRepositoryProvider.get(),
                storeRepositoryProvider.get(),
                analyticsProvider.get(),
                crashReportingProvider.get(),
                bounceCopProvider.get());
    }

    /**
     * Static twin of the constructor with identical positional parameters. Adding a dependency
     * requires matching edits to the fields, constructor, create, get() and the static helper.
     */
    public static ActivityModule_ProvidesNearByStoresPresenterFactory create(
            ActivityModule module,
            Provider<SubscriptionManager> subscriptionManagerProvider,
            Provider<MainThreadScheduler> mainThreadSchedulerProvider,
            Provider<ConfigurationRepository> configurationRepositoryProvider,
            Provider<TimeHelper> timeHelperProvider,
            Provider<PaymentMethodTransformer> paymentMethodTransformerProvider,
            Provider<StoreSearchRepository> storeSearchRepositoryProvider,
            Provider<StoreRepository> storeRepositoryProvider,
            Provider<LocationAnalytics> analyticsProvider,
            Provider<CrashReporting> crashReportingProvider,
            Provider<BounceCop> bounceCopProvider) {
        return new ActivityModule_ProvidesNearByStoresPresenterFactory(
                module,
                subscriptionManagerProvider,
                mainThreadSchedulerProvider,
                configurationRepositoryProvider,
                timeHelperProvider,
                paymentMethodTransformerProvider,
                storeSearchRepositoryProvider,
                storeRepositoryProvider,
                analyticsProvider,
                crashReportingProvider,
                bounceCopProvider);
    }

    /**
     * Parameter order here mirrors the module method. TimeHelper comes from this package, since it
     * has no import.
     */
    public static NearByZipCodeContract.Presenter providesNearByStoresPresenter(
            ActivityModule instance,
            SubscriptionManager subscriptionManager,
            MainThreadScheduler mainThreadScheduler,
            ConfigurationRepository configurationRepository,
            TimeHelper timeHelper,
            PaymentMethodTransformer paymentMethodTransformer,
            StoreSearchRepository storeSearchRepository,
            StoreRepository storeRepository,
            LocationAnalytics analytics,
            CrashReporting crashReporting,
            BounceCop bounceCop) {
        // Forwards the ten dependencies unchanged and in the same order. The module alone decides
        // how they become the presenter.
        NearByZipCodeContract.Presenter presenter = instance.providesNearByStoresPresenter(
                subscriptionManager, mainThreadScheduler, configurationRepository, timeHelper,
                paymentMethodTransformer, storeSearchRepository, storeRepository, analytics, crashReporting,
                bounceCop);
        // Throws NullPointerException if the module returned null, so get() never hands out a null
        // presenter.
        Preconditions.checkNotNullFromProvides(presenter);
        // The module's presenter is returned as is, with no caching, so each get() yields whatever
        // the module builds on that call.
        return presenter;
    }
}
