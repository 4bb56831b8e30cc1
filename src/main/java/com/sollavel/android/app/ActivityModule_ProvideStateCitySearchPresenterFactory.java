/*
 * Supplies a CarryoutStateCitySearchContractor.Presenter by delegating to
 * ActivityModule.provideStateCitySearchPresenter with eight dependencies. The module and the eight
 * providers are stored at construction. get() reads every provider in turn and forwards the values
 * to the static method, which invokes the module and throws if it returned null. The factory holds
 * no presenter, so each get() runs the full chain again.
 */
package com.sollavel.android.app;

import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.leanplum.events.carryout.CarryoutLocationEventFactory;
import com.sollavel.android.location.storesearch.StoreSearchAnalytics;
import com.sollavel.android.location.storesearch.carryout.CarryoutStateCitySearchContractor;
import com.sollavel.android.reservation.ReservationRepository;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.store.StoreSearchRepository;
import com.sollavel.android.views.BounceCop;

import javax.inject.Provider;

public final class ActivityModule_ProvideStateCitySearchPresenterFactory
    implements dagger.internal.Factory<CarryoutStateCitySearchContractor.Presenter> {
  /**
   * Module instance shared by every get(). A null module is not rejected until the module call
   * throws.
   */
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<BounceCop> bounceCopProvider;

  /**
   * Values from this provider go to the module as its fifth argument, after bounceCop.
   */
  private final Provider<CarryoutLocationEventFactory> eventFactoryProvider;

  private final Provider<StoreSearchRepository> storeSearchRepositoryProvider;

  private final Provider<StoreSearchAnalytics> storeSearchAnalyticsProvider;

  private final Provider<ReservationRepository> reservationRepositoryProvider;

  public ActivityModule_ProvideStateCitySearchPresenterFactory(
      ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<CarryoutLocationEventFactory> eventFactoryProvider,
      Provider<StoreSearchRepository> storeSearchRepositoryProvider,
      Provider<StoreSearchAnalytics> storeSearchAnalyticsProvider,
      Provider<ReservationRepository> reservationRepositoryProvider) {
    // Only stores references, so a null provider fails later, at get().
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.bounceCopProvider = bounceCopProvider;
    this.eventFactoryProvider = eventFactoryProvider;
    this.storeSearchRepositoryProvider = storeSearchRepositoryProvider;
    this.storeSearchAnalyticsProvider = storeSearchAnalyticsProvider;
    this.reservationRepositoryProvider = reservationRepositoryProvider;
  }

  /**
   * Each call returns a presenter from a fresh module call. Any sharing across calls comes from
   * the module or from scoping outside this class.
   */
  @Override
  public CarryoutStateCitySearchContractor.Presenter get() {
    // Provider values are taken left to right in the parameter order of
    // provideStateCitySearchPresenter. If any provider throws, the later providers and the module
    // are not reached and no presenter is produced.
    return provideStateCitySearchPresenter(module, subscriptionManagerProvider.get(), mainThreadSchedulerProvider.get(), configurationRepositoryProvider.get(), bounceCopProvider.get(), eventFactoryProvider.get(), storeSearchRepositoryProvider.get(), storeSearchAnalyticsProvider.get(), reservationRepositoryProvider.get());
  }

  /**
   * New factory per call, same as the constructor.
   */
  public static ActivityModule_ProvideStateCitySearchPresenterFactory create(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<CarryoutLocationEventFactory> eventFactoryProvider,
      Provider<StoreSearchRepository> storeSearchRepositoryProvider,
      Provider<StoreSearchAnalytics> storeSearchAnalyticsProvider,
      Provider<ReservationRepository> reservationRepositoryProvider) {
    return new ActivityModule_ProvideStateCitySearchPresenterFactory(module, subscriptionManagerProvider, mainThreadSchedulerProvider, configurationRepositoryProvider, bounceCopProvider, eventFactoryProvider, storeSearchRepositoryProvider, storeSearchAnalyticsProvider, reservationRepositoryProvider);
  }

  /**
   * Static entry point that needs no factory: the module plus eight ready values produce the
   * presenter, with the same null check that get() applies.
   */
  public static CarryoutStateCitySearchContractor.Presenter provideStateCitySearchPresenter(
      ActivityModule instance, SubscriptionManager subscriptionManager,
      MainThreadScheduler mainThreadScheduler, ConfigurationRepository configurationRepository,
      BounceCop bounceCop, CarryoutLocationEventFactory eventFactory,
      StoreSearchRepository storeSearchRepository, StoreSearchAnalytics storeSearchAnalytics,
      ReservationRepository reservationRepository) {
    // Arguments pass unchanged and in order to the module, which alone decides the presenter's
    // implementation.
    CarryoutStateCitySearchContractor.Presenter presenter = instance.provideStateCitySearchPresenter(subscriptionManager, mainThreadScheduler, configurationRepository, bounceCop, eventFactory, storeSearchRepository, storeSearchAnalytics, reservationRepository);
    // A null from the module becomes a NullPointerException here, so callers never see a null
    // presenter.
    dagger.internal.Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
