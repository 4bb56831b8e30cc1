/*
 * Builds the carryout store location search presenter from nine dependencies. Each get() call
 * resolves every stored provider in argument order and passes the values, with the ActivityModule,
 * to the module's provides method. It then returns the result only after a null check. Holding
 * providers rather than values delays creating each dependency until get(). The static proxy
 * repeats the module call and null check for callers that already hold the nine objects.
 */
package com.sollavel.android.app;

import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.location.storesearch.StoreSearchAnalytics;
import com.sollavel.android.location.storesearch.carryout.CarryoutStoreLocationSearchContract;
import com.sollavel.android.notifications.PendingSpecialQueue;
import com.sollavel.android.reservation.ReservationRepository;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.store.StoreRepository;
import com.sollavel.android.store.StoreSearchRepository;
import com.sollavel.android.views.BounceCop;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesCarryoutStoreLocationSearchPresenterFactory
    implements Factory<CarryoutStoreLocationSearchContract.Presenter> {
  /**
   * There are ten fields: the module and one provider per module-method parameter. Declaration
   * order is unrelated to the constructor's order and changes nothing.
   */
  private final ActivityModule module;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<PendingSpecialQueue> pendingSpecialQueueProvider;

  private final Provider<BounceCop> bounceCopProvider;

  private final Provider<StoreSearchRepository> storeSearchRepositoryProvider;

  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

  private final Provider<ReservationRepository> reservationRepositoryProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  private final Provider<StoreSearchAnalytics> storeSearchAnalyticsProvider;

  /**
   * The parameter order follows the module method's signature, and create and get() use the same
   * sequence. The nine provider types are all distinct, so a misordered argument is a compile
   * error rather than a wrong wiring.
   */
  public ActivityModule_ProvidesCarryoutStoreLocationSearchPresenterFactory(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider, Provider<MainThreadScheduler> mainThreadSchedulerProvider, Provider<StoreSearchRepository> storeSearchRepositoryProvider, Provider<StoreRepository> storeRepositoryProvider, Provider<StoreSearchAnalytics> storeSearchAnalyticsProvider, Provider<BounceCop> bounceCopProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<ReservationRepository> reservationRepositoryProvider, Provider<PendingSpecialQueue> pendingSpecialQueueProvider) {
    // Assignment only; no provider is invoked during construction, so a failing provider surfaces
    // at get() time rather than here.
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.storeSearchRepositoryProvider = storeSearchRepositoryProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.storeSearchAnalyticsProvider = storeSearchAnalyticsProvider;
    this.bounceCopProvider = bounceCopProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.reservationRepositoryProvider = reservationRepositoryProvider;
    this.pendingSpecialQueueProvider = pendingSpecialQueueProvider;
  }

  public static ActivityModule_ProvidesCarryoutStoreLocationSearchPresenterFactory create(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider, Provider<MainThreadScheduler> mainThreadSchedulerProvider, Provider<StoreSearchRepository> storeSearchRepositoryProvider, Provider<StoreRepository> storeRepositoryProvider, Provider<StoreSearchAnalytics> storeSearchAnalyticsProvider, Provider<BounceCop> bounceCopProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<ReservationRepository> reservationRepositoryProvider, Provider<PendingSpecialQueue> pendingSpecialQueueProvider) {
    // create forwards its ten arguments unchanged to the constructor.
    return new ActivityModule_ProvidesCarryoutStoreLocationSearchPresenterFactory(module, subscriptionManagerProvider, mainThreadSchedulerProvider, storeSearchRepositoryProvider, storeRepositoryProvider, storeSearchAnalyticsProvider, bounceCopProvider, configurationRepositoryProvider, reservationRepositoryProvider, pendingSpecialQueueProvider);
  }

  /**
   * Proxies {@link ActivityModule#providesCarryoutStoreLocationSearchPresenter(SubscriptionManager, MainThreadScheduler, StoreSearchRepository, StoreRepository, StoreSearchAnalytics, BounceCop, ConfigurationRepository, ReservationRepository, PendingSpecialQueue)}.
   */
  public static CarryoutStoreLocationSearchContract.Presenter providesCarryoutStoreLocationSearchPresenter(
      ActivityModule instance, SubscriptionManager subscriptionManager, MainThreadScheduler mainThreadScheduler, StoreSearchRepository storeSearchRepository, StoreRepository storeRepository, StoreSearchAnalytics storeSearchAnalytics, BounceCop bounceCop, ConfigurationRepository configurationRepository, ReservationRepository reservationRepository, PendingSpecialQueue pendingSpecialQueue) {
    // The module method takes no customer repository or crash reporter, unlike the details
    // presenter's method. Its nine parameters must line up exactly with this argument list.
    CarryoutStoreLocationSearchContract.Presenter provided =
        instance.providesCarryoutStoreLocationSearchPresenter(subscriptionManager, mainThreadScheduler, storeSearchRepository, storeRepository, storeSearchAnalytics, bounceCop, configurationRepository, reservationRepository, pendingSpecialQueue);
    // Throws NullPointerException when the module returns null, so no null presenter is handed
    // out.
    Preconditions.checkNotNullFromProvides(provided);
    return provided;
  }

  @Override public CarryoutStoreLocationSearchContract.Presenter get() {
    // Every call fetches all nine values left to right, then runs the module method again. An
    // exception from any provider stops the call before the module is reached, and no instance is
    // cached between calls.
    return providesCarryoutStoreLocationSearchPresenter(module, subscriptionManagerProvider.get(), mainThreadSchedulerProvider.get(), storeSearchRepositoryProvider.get(), storeRepositoryProvider.get(), storeSearchAnalyticsProvider.get(), bounceCopProvider.get(), configurationRepositoryProvider.get(), reservationRepositoryProvider.get(), pendingSpecialQueueProvider.get());
  }
}
