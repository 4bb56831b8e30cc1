/*
 * Supplies the nearby-location search presenter to the dependency graph. It holds one Provider for
 * each of the presenter's sixteen dependencies, plus the ActivityModule that does the actual
 * construction. The constructor and create only store these references, and nothing is resolved
 * until get() runs. Each get() call pulls a value from every provider in a fixed order and passes
 * them to the static providesNearbyLocationSearchPresenter. That method forwards them to the
 * module and rejects a null result. Callers that already hold resolved dependencies can call the
 * static method directly and skip the providers.
 */
package com.sollavel.android.app;

import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.leanplum.events.carryout.CarryoutLocationEventFactory;
import com.sollavel.android.location.gps.LocationPermissionManager;
import com.sollavel.android.location.gps.LocationProvider;
import com.sollavel.android.location.storesearch.StoreSearchAnalytics;
import com.sollavel.android.location.storesearch.carryout.nearby.NearbyLocationContractor;
import com.sollavel.android.monitoring.CrashReporting;
import com.sollavel.android.notifications.PendingSpecialQueue;
import com.sollavel.android.reservation.ReservationRepository;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.store.PaymentMethodTransformer;
import com.sollavel.android.store.StoreRepository;
import com.sollavel.android.store.StoreSearchRepository;
import com.sollavel.android.utils.PermissionsChecker;
import com.sollavel.android.views.BounceCop;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Implementing Factory lets this class stand in wherever a Provider of the presenter is expected.
 * It caches nothing, so each get() calls the module method again.
 */
public final class ActivityModule_ProvidesNearbyLocationSearchPresenterFactory implements Factory<NearbyLocationContractor.Presenter> {
  /**
   * Module instance whose own providesNearbyLocationSearchPresenter builds the presenter. It is
   * kept as a field because the static provision method takes it as its first argument.
   */
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<PermissionsChecker> permissionsCheckerProvider;

  private final Provider<StoreSearchRepository> storeSearchRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

  private final Provider<BounceCop> bounceCopProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  private final Provider<CarryoutLocationEventFactory> eventFactoryProvider;

  /**
   * Unlike the other fields, this name has no Provider suffix, yet it is still a
   * Provider<LocationProvider>. In get(), locationProvider.get() yields a LocationProvider
   * instance, and that instance reaches the static method under the same parameter name.
   */
  private final Provider<LocationProvider> locationProvider;

  private final Provider<LocationPermissionManager> locationPermissionManagerProvider;

  /**
   * TimeHelper needs no import because it is in this same package.
   */
  private final Provider<TimeHelper> timeHelperProvider;

  private final Provider<CrashReporting> crashReportingProvider;

  private final Provider<StoreSearchAnalytics> storeSearchAnalyticsProvider;

  private final Provider<PaymentMethodTransformer> paymentMethodTransformerProvider;

  private final Provider<ReservationRepository> reservationRepositoryProvider;

  private final Provider<PendingSpecialQueue> pendingSpecialQueueProvider;

  /**
   * Every argument is stored without checks. A null Provider only shows up as a
   * NullPointerException the first time get() dereferences it.
   */
  public ActivityModule_ProvidesNearbyLocationSearchPresenterFactory(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider,
      Provider<StoreSearchRepository> storeSearchRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<BounceCop> bounceCopProvider, Provider<StoreRepository> storeRepositoryProvider,
      Provider<CarryoutLocationEventFactory> eventFactoryProvider,
      Provider<LocationProvider> locationProvider,
      Provider<LocationPermissionManager> locationPermissionManagerProvider,
      Provider<TimeHelper> timeHelperProvider,
      Provider<CrashReporting> crashReportingProvider,
      Provider<StoreSearchAnalytics> storeSearchAnalyticsProvider,
      Provider<PaymentMethodTransformer> paymentMethodTransformerProvider,
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<PendingSpecialQueue> pendingSpecialQueueProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
    this.storeSearchRepositoryProvider = storeSearchRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.bounceCopProvider = bounceCopProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.eventFactoryProvider = eventFactoryProvider;
    this.locationProvider = locationProvider;
    this.locationPermissionManagerProvider = locationPermissionManagerProvider;
    this.timeHelperProvider = timeHelperProvider;
    this.crashReportingProvider = crashReportingProvider;
    this.storeSearchAnalyticsProvider = storeSearchAnalyticsProvider;
    this.paymentMethodTransformerProvider = paymentMethodTransformerProvider;
    this.reservationRepositoryProvider = reservationRepositoryProvider;
    this.pendingSpecialQueueProvider = pendingSpecialQueueProvider;
  }

  /**
   * Static counterpart of the constructor, taking the same seventeen arguments in the same order.
   * It performs no resolution either.
   */
  public static ActivityModule_ProvidesNearbyLocationSearchPresenterFactory create(
      ActivityModule module, Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider,
      Provider<StoreSearchRepository> storeSearchRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<BounceCop> bounceCopProvider, Provider<StoreRepository> storeRepositoryProvider,
      Provider<CarryoutLocationEventFactory> eventFactoryProvider,
      Provider<LocationProvider> locationProvider,
      Provider<LocationPermissionManager> locationPermissionManagerProvider,
      Provider<TimeHelper> timeHelperProvider,
      Provider<CrashReporting> crashReportingProvider,
      Provider<StoreSearchAnalytics> storeSearchAnalyticsProvider,
      Provider<PaymentMethodTransformer> paymentMethodTransformerProvider,
      Provider<ReservationRepository> reservationRepositoryProvider,
      Provider<PendingSpecialQueue> pendingSpecialQueueProvider) {
    return new ActivityModule_ProvidesNearbyLocationSearchPresenterFactory(module, subscriptionManagerProvider, permissionsCheckerProvider, storeSearchRepositoryProvider, configurationRepositoryProvider, mainThreadSchedulerProvider, bounceCopProvider, storeRepositoryProvider, eventFactoryProvider, locationProvider, locationPermissionManagerProvider, timeHelperProvider, crashReportingProvider, storeSearchAnalyticsProvider, paymentMethodTransformerProvider, reservationRepositoryProvider, pendingSpecialQueueProvider);
  }

  /**
   * Takes already-resolved dependencies and hands them to the module positionally. The argument
   * order in the call below must therefore match the module method's parameter list, and adding a
   * dependency means changing this signature, the call, create, the constructor and get()
   * together.
   */
  public static NearbyLocationContractor.Presenter providesNearbyLocationSearchPresenter(
      ActivityModule instance, SubscriptionManager subscriptionManager,
      PermissionsChecker permissionsChecker, StoreSearchRepository storeSearchRepository,
      ConfigurationRepository configurationRepository,
      MainThreadScheduler mainThreadScheduler, BounceCop bounceCop,
      StoreRepository storeRepository, CarryoutLocationEventFactory eventFactory,
      LocationProvider locationProvider,
      LocationPermissionManager locationPermissionManager, TimeHelper timeHelper,
      CrashReporting crashReporting, StoreSearchAnalytics storeSearchAnalytics,
      PaymentMethodTransformer paymentMethodTransformer,
      ReservationRepository reservationRepository, PendingSpecialQueue pendingSpecialQueue) {
    // checkNotNullFromProvides returns the presenter unchanged when it is non-null. If the module
    // method returned null, it throws NullPointerException here, so a null presenter never reaches
    // the graph.
    return Preconditions.checkNotNullFromProvides(instance.providesNearbyLocationSearchPresenter(subscriptionManager, permissionsChecker, storeSearchRepository, configurationRepository, mainThreadScheduler, bounceCop, storeRepository, eventFactory, locationProvider, locationPermissionManager, timeHelper, crashReporting, storeSearchAnalytics, paymentMethodTransformer, reservationRepository, pendingSpecialQueue));
  }

  @Override
  public NearbyLocationContractor.Presenter get() {
    // Calls get() on all sixteen providers, left to right, on every invocation. Each presenter
    // therefore receives whatever each provider returns at that moment, and any provider that
    // builds a new object does so once per call.
    return providesNearbyLocationSearchPresenter(module, subscriptionManagerProvider.get(), permissionsCheckerProvider.get(), storeSearchRepositoryProvider.get(), configurationRepositoryProvider.get(), mainThreadSchedulerProvider.get(), bounceCopProvider.get(), storeRepositoryProvider.get(), eventFactoryProvider.get(), locationProvider.get(), locationPermissionManagerProvider.get(), timeHelperProvider.get(), crashReportingProvider.get(), storeSearchAnalyticsProvider.get(), paymentMethodTransformerProvider.get(), reservationRepositoryProvider.get(), pendingSpecialQueueProvider.get());
  }
}
