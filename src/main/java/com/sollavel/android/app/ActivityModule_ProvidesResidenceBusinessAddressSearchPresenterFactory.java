/*
 * Provides the address search presenter by collecting eighteen dependencies through providers and
 * passing them, with an ActivityModule, to the module's
 * providesResidenceBusinessAddressSearchPresenter. The dependencies span store and store-search
 * repositories, configuration, a delivery address validator, location, permissions, customer,
 * reservation and destination data, analytics and a pending-special queue. State is limited to the
 * final fields set in the constructor. get() turns that state into arguments, and the static
 * builder calls the module and refuses a null result. Each get() call repeats the whole
 * resolution, because nothing is cached here.
 */
package com.sollavel.android.app;

import dagger.internal.Preconditions;
import com.sollavel.android.account.locations.LocationRepository;
import com.sollavel.android.checkout.CustomerLocationFactory;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.leanplum.events.delivery.DeliveryLocationEventFactory;
import com.sollavel.android.location.DeliveryAddressValidator;
import com.sollavel.android.location.DestinationRepository;
import com.sollavel.android.location.gps.LocationProvider;
import com.sollavel.android.location.placedetails.CloudApi;
import com.sollavel.android.location.storesearch.StoreSearchAnalytics;
import com.sollavel.android.location.storesearch.delivery.AddressSearchContract;
import com.sollavel.android.notifications.PendingSpecialQueue;
import com.sollavel.android.reservation.ReservationRepository;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.store.StoreRepository;
import com.sollavel.android.store.StoreSearchRepository;
import com.sollavel.android.utils.PermissionsChecker;
import com.sollavel.android.views.BounceCop;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Binds AddressSearchContract.Presenter. The nineteen constructor parameters are the module and
 * eighteen providers, and every one of them must be supplied even though the module decides which
 * it uses.
 */
public final class ActivityModule_ProvidesResidenceBusinessAddressSearchPresenterFactory implements Factory<AddressSearchContract.Presenter> {
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  /**
   * Supplies the StoreRepository, which reaches the module as its second dependency argument,
   * named repo.
   */
  private final Provider<StoreRepository> repoProvider;

  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<DeliveryAddressValidator> deliveryAddressValidatorProvider;

  private final Provider<BounceCop> bounceCopProvider;

  private final Provider<DeliveryLocationEventFactory> eventFactoryProvider;

  /**
   * Holds a Provider of LocationProvider even though its name drops the usual Provider suffix; it
   * feeds the eighth dependency argument.
   */
  private final Provider<LocationProvider> locationProvider;

  private final Provider<PermissionsChecker> permissionsCheckerProvider;

  /**
   * StoreSearchRepository is a separate type from the StoreRepository above, so the two cannot be
   * swapped without a compile error.
   */
  private final Provider<StoreSearchRepository> storeSearchRepositoryProvider;

  private final Provider<StoreSearchAnalytics> storeSearchAnalyticsProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<CustomerLocationFactory> customerLocationFactoryProvider;

  private final Provider<LocationRepository> locationRepositoryProvider;

  private final Provider<CloudApi> cloudApiProvider;

  private final Provider<ReservationRepository> reservationRepositoryProvider;

  private final Provider<DestinationRepository> destinationRepositoryProvider;

  private final Provider<PendingSpecialQueue> pendingSpecialQueueProvider;

  /**
   * Assigns the fields one-to-one with no checks and no calls to get(), so construction is cheap
   * and a null provider fails only later, inside get().
   */
  public ActivityModule_ProvidesResidenceBusinessAddressSearchPresenterFactory(
      ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<StoreRepository> repoProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<DeliveryAddressValidator> deliveryAddressValidatorProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<DeliveryLocationEventFactory> eventFactoryProvider,
      Provider<LocationProvider> locationProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider,
      Provider<StoreSearchRepository> storeSearchRepositoryProvider,
      Provider<StoreSearchAnalytics> storeSearchAnalyticsProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<CustomerLocationFactory> customerLocationFactoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<CloudApi> cloudApiProvider,
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<DestinationRepository> destinationRepositoryProvider,
      Provider<PendingSpecialQueue> pendingSpecialQueueProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.repoProvider = repoProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.deliveryAddressValidatorProvider = deliveryAddressValidatorProvider;
    this.bounceCopProvider = bounceCopProvider;
    this.eventFactoryProvider = eventFactoryProvider;
    this.locationProvider = locationProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
    this.storeSearchRepositoryProvider = storeSearchRepositoryProvider;
    this.storeSearchAnalyticsProvider = storeSearchAnalyticsProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.customerLocationFactoryProvider = customerLocationFactoryProvider;
    this.locationRepositoryProvider = locationRepositoryProvider;
    this.cloudApiProvider = cloudApiProvider;
    this.reservationRepositoryProvider = reservationRepositoryProvider;
    this.destinationRepositoryProvider = destinationRepositoryProvider;
    this.pendingSpecialQueueProvider = pendingSpecialQueueProvider;
  }

  /**
   * Calls get() on all eighteen providers from left to right in the order written. If, for
   * example, the cloudApi provider throws, the reservation, destination and pending-special
   * providers are never asked and no presenter is built. Calling get() twice repeats every lookup,
   * and whether the two presenters share collaborators depends on how each provider is scoped.
   */
  @Override
  public AddressSearchContract.Presenter get() {
    return providesResidenceBusinessAddressSearchPresenter(
        module,
        subscriptionManagerProvider.get(),
        repoProvider.get(),
        mainThreadSchedulerProvider.get(),
        configurationRepositoryProvider.get(),
        deliveryAddressValidatorProvider.get(),
        bounceCopProvider.get(),
        eventFactoryProvider.get(),
        locationProvider.get(),
        permissionsCheckerProvider.get(),
        storeSearchRepositoryProvider.get(),
        storeSearchAnalyticsProvider.get(),
        customerRepositoryProvider.get(),
        customerLocationFactoryProvider.get(),
        locationRepositoryProvider.get(),
        cloudApiProvider.get(),
        reservationRepositoryProvider.get(),
        destinationRepositoryProvider.get(),
        pendingSpecialQueueProvider.get());
  }

  /**
   * Mirrors the constructor's parameter list exactly and forwards it in the same order; any added
   * dependency has to be threaded through this method, the constructor, the fields and get()
   * together.
   */
  public static ActivityModule_ProvidesResidenceBusinessAddressSearchPresenterFactory create(
      ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<StoreRepository> repoProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<DeliveryAddressValidator> deliveryAddressValidatorProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<DeliveryLocationEventFactory> eventFactoryProvider,
      Provider<LocationProvider> locationProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider,
      Provider<StoreSearchRepository> storeSearchRepositoryProvider,
      Provider<StoreSearchAnalytics> storeSearchAnalyticsProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<CustomerLocationFactory> customerLocationFactoryProvider,
      Provider<LocationRepository> locationRepositoryProvider,
      Provider<CloudApi> cloudApiProvider,
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<DestinationRepository> destinationRepositoryProvider,
      Provider<PendingSpecialQueue> pendingSpecialQueueProvider) {
    return new ActivityModule_ProvidesResidenceBusinessAddressSearchPresenterFactory(module, subscriptionManagerProvider, repoProvider, mainThreadSchedulerProvider, configurationRepositoryProvider, deliveryAddressValidatorProvider, bounceCopProvider, eventFactoryProvider, locationProvider, permissionsCheckerProvider, storeSearchRepositoryProvider, storeSearchAnalyticsProvider, customerRepositoryProvider, customerLocationFactoryProvider, locationRepositoryProvider, cloudApiProvider, reservationRepositoryProvider, destinationRepositoryProvider, pendingSpecialQueueProvider);
  }

  /**
   * Is public and static so a presenter can be built from already-resolved values without creating
   * a factory. get() goes through this same path, so the null check below applies to both uses.
   */
  public static AddressSearchContract.Presenter providesResidenceBusinessAddressSearchPresenter(
      ActivityModule instance, SubscriptionManager subscriptionManager, StoreRepository repo,
      MainThreadScheduler mainThreadScheduler, ConfigurationRepository configurationRepository,
      DeliveryAddressValidator deliveryAddressValidator, BounceCop bounceCop,
      DeliveryLocationEventFactory eventFactory, LocationProvider locationProvider,
      PermissionsChecker permissionsChecker,
      StoreSearchRepository storeSearchRepository,
      StoreSearchAnalytics storeSearchAnalytics,
      CustomerRepository customerRepository,
      CustomerLocationFactory customerLocationFactory,
      LocationRepository locationRepository,
      CloudApi cloudApi,
      ReservationRepository reservationRepository,
      DestinationRepository destinationRepository,
      PendingSpecialQueue pendingSpecialQueue) {
    // The eighteen values are passed positionally in the order received. Since several of them are
    // distinct repository types, the compiler catches most misorderings, but the order must still
    // match the module's parameter list.
    AddressSearchContract.Presenter presenter = instance.providesResidenceBusinessAddressSearchPresenter(subscriptionManager, repo, mainThreadScheduler, configurationRepository, deliveryAddressValidator, bounceCop, eventFactory, locationProvider, permissionsChecker, storeSearchRepository, storeSearchAnalytics, customerRepository, customerLocationFactory, locationRepository, cloudApi, reservationRepository, destinationRepository, pendingSpecialQueue);
    // The module's result passes through Preconditions.checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(presenter);
    // Gives back the module's object as is, after the null check has passed.
    return presenter;
  }
}
