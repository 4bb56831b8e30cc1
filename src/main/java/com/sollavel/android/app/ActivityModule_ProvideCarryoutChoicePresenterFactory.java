/*
 * Dagger factory for the carryout-choice presenter, built by
 * ActivityModule.provideCarryoutChoicePresenter from twelve dependencies. These span customer,
 * store and saved-location repositories, analytics, events and crash reporting. This presenter
 * type is the one RemoveLocationCarryoutDialog field-injects and calls for removeLocation and
 * cancelLocationRemoval. The constructor and create only keep the module and the providers. get()
 * resolves each provider per call and forwards the values in the module's parameter order, and the
 * static provideCarryoutChoicePresenter does the same from values already in hand. On either path
 * a null module result becomes a NullPointerException.
 */
package com.sollavel.android.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.sollavel.android.account.locations.LocationManagementAnalytics;
import com.sollavel.android.account.locations.LocationRepository;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.leanplum.events.locations.SavedLocationsEventFactory;
import com.sollavel.android.location.LocationAnalytics;
import com.sollavel.android.location.carryout.CarryoutChoiceContract;
import com.sollavel.android.monitoring.CrashReporting;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.store.StoreRepository;
import com.sollavel.android.store.StoreSearchRepository;
import com.sollavel.android.views.BounceCop;

import javax.inject.Provider;

public final class ActivityModule_ProvideCarryoutChoicePresenterFactory implements Factory<CarryoutChoiceContract.Presenter> {
  /**
   * Module instance whose provideCarryoutChoicePresenter method does the actual construction. It
   * is set once in the constructor and never replaced.
   */
  private final ActivityModule module;

  /**
   * There are twelve providers, one per module parameter, kept in that parameter's order. All the
   * types differ, so a reordering mistake fails to compile.
   */
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  private final Provider<BounceCop> bounceCopProvider;

  private final Provider<LocationAnalytics> locationAnalyticsProvider;

  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<SavedLocationsEventFactory> eventFactoryProvider;

  private final Provider<StoreSearchRepository> storeSearchRepositoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<LocationManagementAnalytics> locationManagementAnalyticsProvider;

  /**
   * Crash reporting is passed to the presenter like any other dependency. The factory itself
   * reports nothing.
   */
  private final Provider<CrashReporting> crashReportingProvider;

    /**
     * This only stores references. No provider is called until get(), so errors raised inside a
     * provider show up there.
     */
    public ActivityModule_ProvideCarryoutChoicePresenterFactory(ActivityModule module,
        Provider<SubscriptionManager> subscriptionManagerProvider,
        Provider<CustomerRepository> customerRepositoryProvider,
        Provider<StoreRepository> storeRepositoryProvider, Provider<BounceCop> bounceCopProvider,
        Provider<LocationAnalytics> locationAnalyticsProvider,
        Provider<MainThreadScheduler> mainThreadSchedulerProvider, Provider<ConfigurationRepository> configurationRepositoryProvider,
        Provider<SavedLocationsEventFactory> eventFactoryProvider,
        Provider<StoreSearchRepository> storeSearchRepositoryProvider,
        Provider<LocationRepository> locationRepositoryProvider,
        Provider<LocationManagementAnalytics> locationManagementAnalyticsProvider, Provider<CrashReporting> crashReportingProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.bounceCopProvider = bounceCopProvider;
    this.locationAnalyticsProvider = locationAnalyticsProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.eventFactoryProvider = eventFactoryProvider;
    this.storeSearchRepositoryProvider = storeSearchRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.locationManagementAnalyticsProvider = locationManagementAnalyticsProvider;
    this.crashReportingProvider = crashReportingProvider;
  }

  /**
   * Nothing is cached: each call asks all twelve providers again and invokes the module again.
   * Java evaluates the arguments left to right, so if the customer repository provider throws, the
   * providers after it (store repository through crash reporting) are not read for that call.
   */
  @Override
  public CarryoutChoiceContract.Presenter get() {  
    // checkNotNull passes a non-null presenter through unchanged and otherwise throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideCarryoutChoicePresenter(subscriptionManagerProvider.get(), customerRepositoryProvider.get(), storeRepositoryProvider.get(), bounceCopProvider.get(), locationAnalyticsProvider.get(), mainThreadSchedulerProvider.get(), configurationRepositoryProvider.get(), eventFactoryProvider.get(), storeSearchRepositoryProvider.get(), locationRepositoryProvider.get(), locationManagementAnalyticsProvider.get(), crashReportingProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, with the same thirteen arguments in the same order.
   */
  public static ActivityModule_ProvideCarryoutChoicePresenterFactory create(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider, Provider<BounceCop> bounceCopProvider,
      Provider<LocationAnalytics> locationAnalyticsProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider, Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<SavedLocationsEventFactory> eventFactoryProvider,
      Provider<StoreSearchRepository> storeSearchRepositoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<LocationManagementAnalytics> locationManagementAnalyticsProvider, Provider<CrashReporting> crashReportingProvider) {  
        return new ActivityModule_ProvideCarryoutChoicePresenterFactory(module, subscriptionManagerProvider, customerRepositoryProvider, storeRepositoryProvider, bounceCopProvider, locationAnalyticsProvider, mainThreadSchedulerProvider, configurationRepositoryProvider, eventFactoryProvider, storeSearchRepositoryProvider, locationRepositoryProvider, locationManagementAnalyticsProvider, crashReportingProvider
            );
  }

  /**
   * Bypasses the providers for callers that hold resolved dependencies. It makes the same module
   * call and applies the same null check as get().
   */
  public static CarryoutChoiceContract.Presenter provideCarryoutChoicePresenter(ActivityModule instance, SubscriptionManager subscriptionManager, CustomerRepository customerRepository, StoreRepository storeRepository, BounceCop bounceCop, LocationAnalytics locationAnalytics, MainThreadScheduler mainThreadScheduler, ConfigurationRepository configurationRepository, SavedLocationsEventFactory eventFactory, StoreSearchRepository storeSearchRepository, LocationRepository locationRepository, LocationManagementAnalytics locationManagementAnalytics, CrashReporting crashReporting) {
    return Preconditions.checkNotNull(
        instance.provideCarryoutChoicePresenter(subscriptionManager, customerRepository, storeRepository, bounceCop, locationAnalytics, mainThreadScheduler, configurationRepository, eventFactory, storeSearchRepository, locationRepository, locationManagementAnalytics, crashReporting), "Cannot return null from a non-@Nullable @Provides method");
  }
}
