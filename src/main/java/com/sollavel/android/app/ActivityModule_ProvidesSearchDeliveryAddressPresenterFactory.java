/*
 * Supplies a SearchDeliveryAddressContract.Presenter by forwarding seven dependencies to
 * ActivityModule.providesSearchDeliveryAddressPresenter. The constructor or create() only records
 * the module and the seven providers. The work happens in get(), which resolves each provider in
 * turn and hands the values to the static helper. The helper calls the module and refuses a null
 * return, so the presenter that reaches callers is never null. Each get() call yields whatever the
 * module method returns on that call, and this class caches nothing.
 */
package com.sollavel.android.app;

import com.sollavel.android.account.locations.LocationManagementAnalytics;
import com.sollavel.android.account.locations.LocationRepository;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.leanplum.events.delivery.DeliveryLocationEventFactory;
import com.sollavel.android.location.storesearch.delivery.SearchDeliveryAddressContract;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.views.BounceCop;

import javax.inject.Provider;

public final class ActivityModule_ProvidesSearchDeliveryAddressPresenterFactory implements dagger.internal.Factory<SearchDeliveryAddressContract.Presenter> {
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * Supplies the DeliveryLocationEventFactory. The field uses the shorter name of the module
   * method's eventFactory parameter.
   */
  private final Provider<DeliveryLocationEventFactory> eventFactoryProvider;

  private final Provider<LocationManagementAnalytics> locationManagementAnalyticsProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<BounceCop> bounceCopProvider;

  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

  /**
   * Stores every argument as given, with no null checks. A null provider shows up only later, as a
   * NullPointerException when get() calls it.
   */
  public ActivityModule_ProvidesSearchDeliveryAddressPresenterFactory(
      ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<DeliveryLocationEventFactory> eventFactoryProvider,
      Provider<LocationManagementAnalytics> locationManagementAnalyticsProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.eventFactoryProvider = eventFactoryProvider;
    this.locationManagementAnalyticsProvider = locationManagementAnalyticsProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.bounceCopProvider = bounceCopProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
  }

  /**
   * Returns a new factory instance on each call. It only wraps the given providers and does not
   * call any of them.
   */
  public static ActivityModule_ProvidesSearchDeliveryAddressPresenterFactory create(
      ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<DeliveryLocationEventFactory> eventFactoryProvider,
      Provider<LocationManagementAnalytics> locationManagementAnalyticsProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider) {
    return new ActivityModule_ProvidesSearchDeliveryAddressPresenterFactory(module, subscriptionManagerProvider, configurationRepositoryProvider, eventFactoryProvider, locationManagementAnalyticsProvider, locationRepositoryProvider, bounceCopProvider, mainThreadSchedulerProvider);
  }

  /**
   * Takes already-resolved values in the same order as the module method's parameters, so it can
   * be called directly without building a factory.
   */
  public static SearchDeliveryAddressContract.Presenter providesSearchDeliveryAddressPresenter(
      ActivityModule module, SubscriptionManager subscriptionManager,
      ConfigurationRepository configurationRepository, DeliveryLocationEventFactory eventFactory,
      LocationManagementAnalytics locationManagementAnalytics,
      LocationRepository locationRepository, BounceCop bounceCop,
      MainThreadScheduler mainThreadScheduler) {
    SearchDeliveryAddressContract.Presenter provider = module.providesSearchDeliveryAddressPresenter(subscriptionManager, configurationRepository, eventFactory, locationManagementAnalytics, locationRepository, bounceCop, mainThreadScheduler);
    // A null from the module method fails here with NullPointerException and never reaches a
    // caller of get().
    dagger.internal.Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }

  @Override
  public SearchDeliveryAddressContract.Presenter get() {
    // The seven provider calls run left to right, from the subscription manager to the main-thread
    // scheduler, before the module method is entered. If any of them throws, the module method is
    // never called.
    return providesSearchDeliveryAddressPresenter(module, subscriptionManagerProvider.get(), configurationRepositoryProvider.get(), eventFactoryProvider.get(), locationManagementAnalyticsProvider.get(), locationRepositoryProvider.get(), bounceCopProvider.get(), mainThreadSchedulerProvider.get());
  }
}
