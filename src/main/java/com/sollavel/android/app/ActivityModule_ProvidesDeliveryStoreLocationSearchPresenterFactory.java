/*
 * Supplies the DeliveryStoreLocationSearchContract.Presenter. It is the widest of these factories,
 * with twelve Providers for permissions, location, configuration, events, store lookup and search,
 * scheduling, analytics, reservations and queued specials. Each get() resolves all twelve and
 * passes them, in fixed order, to ActivityModule.providesDeliveryStoreLocationSearchPresenter. The
 * static create() builds the factory, and the static helper lets callers with resolved values skip
 * the Providers. No presenter is kept here, so every get() asks the module again.
 */
package com.sollavel.android.app;

import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.leanplum.events.delivery.DeliveryLocationEventFactory;
import com.sollavel.android.location.gps.LocationProvider;
import com.sollavel.android.location.storesearch.StoreSearchAnalytics;
import com.sollavel.android.location.storesearch.delivery.DeliveryStoreLocationSearchContract;
import com.sollavel.android.notifications.PendingSpecialQueue;
import com.sollavel.android.reservation.ReservationRepository;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.store.StoreRepository;
import com.sollavel.android.store.StoreSearchRepository;
import com.sollavel.android.utils.PermissionsChecker;
import com.sollavel.android.views.BounceCop;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ActivityModule_ProvidesDeliveryStoreLocationSearchPresenterFactory implements Factory<DeliveryStoreLocationSearchContract.Presenter> {
  private final ActivityModule module;

  /**
   * Also requested by the other presenter factories shown, so each presenter receives whatever
   * this binding yields for SubscriptionManager.
   */
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<PermissionsChecker> permissionsCheckerProvider;

  private final Provider<LocationProvider> locationProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * Typed as DeliveryLocationEventFactory, which is distinct from the deal builder's event
   * factory, so delivery search events come from their own binding.
   */
  private final Provider<DeliveryLocationEventFactory> eventFactoryProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  /**
   * Held apart from storeRepositoryProvider because the module method takes both a StoreRepository
   * and a StoreSearchRepository as separate parameters.
   */
  private final Provider<StoreSearchRepository> storeSearchRepositoryProvider;

  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

  private final Provider<StoreSearchAnalytics> storeSearchAnalyticsProvider;

  private final Provider<BounceCop> bounceCopProvider;

  private final Provider<ReservationRepository> reservationRepositoryProvider;

  /**
   * Resolved last on every get(), so any failure in an earlier Provider means this queue is never
   * asked for.
   */
  private final Provider<PendingSpecialQueue> pendingSpecialQueueProvider;

  /**
   * Only assigns the thirteen arguments; no Provider is called, so constructing the factory cannot
   * fail on a dependency.
   */
  public ActivityModule_ProvidesDeliveryStoreLocationSearchPresenterFactory(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider,
      Provider<LocationProvider> locationProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<DeliveryLocationEventFactory> eventFactoryProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<StoreSearchRepository> storeSearchRepositoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<StoreSearchAnalytics> storeSearchAnalyticsProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<PendingSpecialQueue> pendingSpecialQueueProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
    this.locationProvider = locationProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.eventFactoryProvider = eventFactoryProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.storeSearchRepositoryProvider = storeSearchRepositoryProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.storeSearchAnalyticsProvider = storeSearchAnalyticsProvider;
    this.bounceCopProvider = bounceCopProvider;
    this.reservationRepositoryProvider = reservationRepositoryProvider;
    this.pendingSpecialQueueProvider = pendingSpecialQueueProvider;
  }

  @Override
  public DeliveryStoreLocationSearchContract.Presenter get() {
    // With twelve Providers asked left to right, one get() can do a lot of work; the first one
    // that throws stops the chain, and the module method is never called.
    return providesDeliveryStoreLocationSearchPresenter(module, subscriptionManagerProvider.get(), permissionsCheckerProvider.get(), locationProvider.get(), configurationRepositoryProvider.get(), eventFactoryProvider.get(), storeRepositoryProvider.get(), storeSearchRepositoryProvider.get(), mainThreadSchedulerProvider.get(), storeSearchAnalyticsProvider.get(), bounceCopProvider.get(), reservationRepositoryProvider.get(), pendingSpecialQueueProvider.get());
  }

  /**
   * Static entry point that just calls the constructor with the same arguments in the same order.
   */
  public static ActivityModule_ProvidesDeliveryStoreLocationSearchPresenterFactory create(
      ActivityModule module, Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider,
      Provider<LocationProvider> locationProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<DeliveryLocationEventFactory> eventFactoryProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<StoreSearchRepository> storeSearchRepositoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<StoreSearchAnalytics> storeSearchAnalyticsProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<PendingSpecialQueue> pendingSpecialQueueProvider) {
    return new ActivityModule_ProvidesDeliveryStoreLocationSearchPresenterFactory(module, subscriptionManagerProvider, permissionsCheckerProvider, locationProvider, configurationRepositoryProvider, eventFactoryProvider, storeRepositoryProvider, storeSearchRepositoryProvider, mainThreadSchedulerProvider, storeSearchAnalyticsProvider, bounceCopProvider, reservationRepositoryProvider, pendingSpecialQueueProvider);
  }

  /**
   * Accepts already-resolved dependencies; since several of them are repositories of similar
   * purpose, the position of each argument is what routes it to the right module parameter.
   */
  public static DeliveryStoreLocationSearchContract.Presenter providesDeliveryStoreLocationSearchPresenter(
      ActivityModule instance, SubscriptionManager subscriptionManager,
      PermissionsChecker permissionsChecker, LocationProvider locationProvider,
      ConfigurationRepository configurationRepository,
      DeliveryLocationEventFactory eventFactory, StoreRepository storeRepository,
      StoreSearchRepository storeSearchRepository, MainThreadScheduler mainThreadScheduler,
      StoreSearchAnalytics storeSearchAnalytics, BounceCop bounceCop,
      ReservationRepository reservationRepository, PendingSpecialQueue pendingSpecialQueue) {
    // Delegates all construction to the module, so changing what the presenter needs means
    // changing the module method, this call and the Provider list together.
    DeliveryStoreLocationSearchContract.Presenter presenter = instance.providesDeliveryStoreLocationSearchPresenter(subscriptionManager, permissionsChecker, locationProvider, configurationRepository, eventFactory, storeRepository, storeSearchRepository, mainThreadScheduler, storeSearchAnalytics, bounceCop, reservationRepository, pendingSpecialQueue);
    // Throws if the module returned null; otherwise the presenter is returned as is.
    Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
