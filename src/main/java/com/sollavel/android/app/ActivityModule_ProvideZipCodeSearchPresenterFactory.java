/*
 * Supplies a CarryoutZipCodeSearchContract.Presenter by delegating to
 * ActivityModule.provideZipCodeSearchPresenter. It takes the same eight dependency types, in the
 * same order, as the state-and-city search factory, but calls a different module method and yields
 * a different presenter type. get() reads the providers in order and passes the values to the
 * static method, which calls the module and rejects a null result. Nothing is cached between
 * calls.
 */
package com.sollavel.android.app;

import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.leanplum.events.carryout.CarryoutLocationEventFactory;
import com.sollavel.android.location.storesearch.StoreSearchAnalytics;
import com.sollavel.android.location.storesearch.carryout.CarryoutZipCodeSearchContract;
import com.sollavel.android.reservation.ReservationRepository;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.store.StoreSearchRepository;
import com.sollavel.android.views.BounceCop;

import javax.inject.Provider;

public final class ActivityModule_ProvideZipCodeSearchPresenterFactory
    implements dagger.internal.Factory<CarryoutZipCodeSearchContract.Presenter> {
  /**
   * The module's provideZipCodeSearchPresenter builds the presenter. This field is not
   * null-checked, so a null module shows up as a NullPointerException at the first get().
   */
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<BounceCop> bounceCopProvider;

  /**
   * Fifth argument to the module; it is the same CarryoutLocationEventFactory type that the
   * state-and-city factory takes.
   */
  private final Provider<CarryoutLocationEventFactory> eventFactoryProvider;

  private final Provider<StoreSearchRepository> storeSearchRepositoryProvider;

  private final Provider<StoreSearchAnalytics> storeSearchAnalyticsProvider;

  private final Provider<ReservationRepository> reservationRepositoryProvider;

  public ActivityModule_ProvideZipCodeSearchPresenterFactory(
      ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<CarryoutLocationEventFactory> eventFactoryProvider,
      Provider<StoreSearchRepository> storeSearchRepositoryProvider,
      Provider<StoreSearchAnalytics> storeSearchAnalyticsProvider,
      Provider<ReservationRepository> reservationRepositoryProvider) {
    // Plain assignments; no provider is read until get().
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
   * Every call repeats the provider lookups and the module call, so any reuse of a presenter must
   * come from the module or an outer scope.
   */
  @Override
  public CarryoutZipCodeSearchContract.Presenter get() {
    // Left-to-right evaluation reads subscriptionManagerProvider first, and a throwing provider
    // stops the later lookups and the module call. The order must match
    // provideZipCodeSearchPresenter's parameters.
    return provideZipCodeSearchPresenter(module, subscriptionManagerProvider.get(), mainThreadSchedulerProvider.get(), configurationRepositoryProvider.get(), bounceCopProvider.get(), eventFactoryProvider.get(), storeSearchRepositoryProvider.get(), storeSearchAnalyticsProvider.get(), reservationRepositoryProvider.get());
  }

  public static ActivityModule_ProvideZipCodeSearchPresenterFactory create(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<CarryoutLocationEventFactory> eventFactoryProvider,
      Provider<StoreSearchRepository> storeSearchRepositoryProvider,
      Provider<StoreSearchAnalytics> storeSearchAnalyticsProvider,
      Provider<ReservationRepository> reservationRepositoryProvider) {
    // Returns a new factory each time, with no checks, as the constructor does.
    return new ActivityModule_ProvideZipCodeSearchPresenterFactory(module, subscriptionManagerProvider, mainThreadSchedulerProvider, configurationRepositoryProvider, bounceCopProvider, eventFactoryProvider, storeSearchRepositoryProvider, storeSearchAnalyticsProvider, reservationRepositoryProvider);
  }

  /**
   * Callable without any factory: the module plus eight values yield the presenter, with the same
   * null check that get() applies.
   */
  public static CarryoutZipCodeSearchContract.Presenter provideZipCodeSearchPresenter(
      ActivityModule instance, SubscriptionManager subscriptionManager,
      MainThreadScheduler mainThreadScheduler, ConfigurationRepository configurationRepository,
      BounceCop bounceCop, CarryoutLocationEventFactory eventFactory,
      StoreSearchRepository storeSearchRepository, StoreSearchAnalytics storeSearchAnalytics,
      ReservationRepository reservationRepository) {
    // Values reach the module unchanged and in parameter order.
    CarryoutZipCodeSearchContract.Presenter presenter = instance.provideZipCodeSearchPresenter(subscriptionManager, mainThreadScheduler, configurationRepository, bounceCop, eventFactory, storeSearchRepository, storeSearchAnalytics, reservationRepository);
    // A null from the module throws a NullPointerException here instead of being returned.
    dagger.internal.Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
