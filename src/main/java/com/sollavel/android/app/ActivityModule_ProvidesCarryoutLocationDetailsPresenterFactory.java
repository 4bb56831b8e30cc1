/*
 * Builds the carryout location details presenter from twelve dependencies. These include store
 * search, customer, crash reporting, location and reservation inputs. The class holds one provider
 * per dependency plus the ActivityModule. Each get() call resolves all twelve providers in
 * argument order and hands the values to the module's provides method. It then rejects a null
 * result before returning it. The static proxy runs that same module call and null check for
 * callers that already have the values.
 */
package com.sollavel.android.app;

import com.sollavel.android.account.locations.LocationManagementAnalytics;
import com.sollavel.android.account.locations.LocationRepository;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.location.storesearch.StoreSearchAnalytics;
import com.sollavel.android.location.storesearch.carryout.details.CarryoutLocationsDetailsContract;
import com.sollavel.android.monitoring.CrashReporting;
import com.sollavel.android.reservation.ReservationRepository;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.store.StoreRepository;
import com.sollavel.android.store.StoreSearchRepository;
import com.sollavel.android.views.BounceCop;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesCarryoutLocationDetailsPresenterFactory
    implements Factory<CarryoutLocationsDetailsContract.Presenter> {
  /**
   * There are thirteen fields: the module and one provider for each of the module method's twelve
   * parameters. Their declaration order differs from the constructor's order and has no effect on
   * behaviour.
   */
  private final ActivityModule module;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<CrashReporting> crashReportingProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  private final Provider<BounceCop> bounceCopProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

  private final Provider<StoreSearchRepository> storeSearchRepositoryProvider;

  private final Provider<LocationManagementAnalytics> locationManagementAnalyticsProvider;

  private final Provider<ReservationRepository> reservationRepositoryProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<StoreSearchAnalytics> storeSearchAnalyticsProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  /**
   * The parameter order matches the module method's signature, and the same order is repeated in
   * create and get(). All twelve provider types are distinct, so a misplaced provider is caught at
   * compile time instead of silently passing the wrong dependency.
   */
  public ActivityModule_ProvidesCarryoutLocationDetailsPresenterFactory(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider, Provider<CustomerRepository> customerRepositoryProvider, Provider<MainThreadScheduler> mainThreadSchedulerProvider, Provider<StoreSearchRepository> storeSearchRepositoryProvider, Provider<StoreSearchAnalytics> storeSearchAnalyticsProvider, Provider<CrashReporting> crashReportingProvider, Provider<StoreRepository> storeRepositoryProvider, Provider<BounceCop> bounceCopProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<LocationRepository> locationRepositoryProvider, Provider<LocationManagementAnalytics> locationManagementAnalyticsProvider, Provider<ReservationRepository> reservationRepositoryProvider) {
    // Only references are stored here; none of the providers is asked for a value. Even an
    // expensive dependency therefore costs nothing until get() is called.
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.storeSearchRepositoryProvider = storeSearchRepositoryProvider;
    this.storeSearchAnalyticsProvider = storeSearchAnalyticsProvider;
    this.crashReportingProvider = crashReportingProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.bounceCopProvider = bounceCopProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.locationManagementAnalyticsProvider = locationManagementAnalyticsProvider;
    this.reservationRepositoryProvider = reservationRepositoryProvider;
  }

  public static ActivityModule_ProvidesCarryoutLocationDetailsPresenterFactory create(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider, Provider<CustomerRepository> customerRepositoryProvider, Provider<MainThreadScheduler> mainThreadSchedulerProvider, Provider<StoreSearchRepository> storeSearchRepositoryProvider, Provider<StoreSearchAnalytics> storeSearchAnalyticsProvider, Provider<CrashReporting> crashReportingProvider, Provider<StoreRepository> storeRepositoryProvider, Provider<BounceCop> bounceCopProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<LocationRepository> locationRepositoryProvider, Provider<LocationManagementAnalytics> locationManagementAnalyticsProvider, Provider<ReservationRepository> reservationRepositoryProvider) {
    // create passes its thirteen arguments straight to the constructor in the same order and does
    // nothing else.
    return new ActivityModule_ProvidesCarryoutLocationDetailsPresenterFactory(module, subscriptionManagerProvider, customerRepositoryProvider, mainThreadSchedulerProvider, storeSearchRepositoryProvider, storeSearchAnalyticsProvider, crashReportingProvider, storeRepositoryProvider, bounceCopProvider, configurationRepositoryProvider, locationRepositoryProvider, locationManagementAnalyticsProvider, reservationRepositoryProvider);
  }

  /**
   * Proxies {@link ActivityModule#providesCarryoutLocationDetailsPresenter(SubscriptionManager, CustomerRepository, MainThreadScheduler, StoreSearchRepository, StoreSearchAnalytics, CrashReporting, StoreRepository, BounceCop, ConfigurationRepository, LocationRepository, LocationManagementAnalytics, ReservationRepository)}.
   */
  public static CarryoutLocationsDetailsContract.Presenter providesCarryoutLocationDetailsPresenter(
      ActivityModule instance, SubscriptionManager subscriptionManager, CustomerRepository customerRepository, MainThreadScheduler mainThreadScheduler, StoreSearchRepository storeSearchRepository, StoreSearchAnalytics storeSearchAnalytics, CrashReporting crashReporting, StoreRepository storeRepository, BounceCop bounceCop, ConfigurationRepository configurationRepository, LocationRepository locationRepository, LocationManagementAnalytics locationManagementAnalytics, ReservationRepository reservationRepository) {
    // Besides the store-search inputs, the module method also receives the crash reporter, the
    // location repository and the location-management analytics. This call's argument order must
    // match its declared parameters exactly.
    CarryoutLocationsDetailsContract.Presenter provided =
        instance.providesCarryoutLocationDetailsPresenter(subscriptionManager, customerRepository, mainThreadScheduler, storeSearchRepository, storeSearchAnalytics, crashReporting, storeRepository, bounceCop, configurationRepository, locationRepository, locationManagementAnalytics, reservationRepository);
    // A null result throws NullPointerException here, so neither get() nor direct callers of this
    // proxy ever return a null presenter.
    Preconditions.checkNotNullFromProvides(provided);
    return provided;
  }

  @Override public CarryoutLocationsDetailsContract.Presenter get() {
    // All twelve providers are resolved on every call, in the order written, before the module
    // method runs. If one throws, the later providers are not asked and no presenter is built.
    // Nothing is memoized, so two calls may produce two distinct presenters unless the module
    // returns a shared instance.
    return providesCarryoutLocationDetailsPresenter(module, subscriptionManagerProvider.get(), customerRepositoryProvider.get(), mainThreadSchedulerProvider.get(), storeSearchRepositoryProvider.get(), storeSearchAnalyticsProvider.get(), crashReportingProvider.get(), storeRepositoryProvider.get(), bounceCopProvider.get(), configurationRepositoryProvider.get(), locationRepositoryProvider.get(), locationManagementAnalyticsProvider.get(), reservationRepositoryProvider.get());
  }
}
