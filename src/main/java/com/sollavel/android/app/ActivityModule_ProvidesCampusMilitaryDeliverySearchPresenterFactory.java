/*
 * Builds the campus delivery search presenter from eleven dependencies. Each get() call pulls one
 * value from every stored provider and passes them, together with the ActivityModule, to its
 * provides method. The result is returned once it passes a null check. Because providers are held
 * rather than values, dependencies are resolved only at get() time, and each call may receive
 * fresh instances. The static proxy performs the same module call and null check for callers that
 * already hold all eleven objects.
 */
package com.sollavel.android.app;

import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.leanplum.events.delivery.DeliveryLocationEventFactory;
import com.sollavel.android.location.storesearch.StoreSearchAnalytics;
import com.sollavel.android.location.storesearch.delivery.DeliveryStoreSearchRepository;
import com.sollavel.android.location.storesearch.delivery.campus.CampusDeliverySearchContract;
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

public final class ActivityModule_ProvidesCampusMilitaryDeliverySearchPresenterFactory
    implements Factory<CampusDeliverySearchContract.Presenter> {
  /**
   * There are twelve fields: the module plus one provider for each of the module method's eleven
   * parameters. Their declaration order has no effect; only the argument order in get() matters.
   */
  private final ActivityModule module;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<PendingSpecialQueue> pendingSpecialQueueProvider;

  private final Provider<DeliveryStoreSearchRepository> repoProvider;

  private final Provider<BounceCop> bounceCopProvider;

  private final Provider<StoreSearchRepository> storeSearchRepositoryProvider;

  private final Provider<DeliveryLocationEventFactory> eventFactoryProvider;

  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

  private final Provider<ReservationRepository> reservationRepositoryProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<StoreRepository> storeRepoProvider;

  private final Provider<StoreSearchAnalytics> storeSearchAnalyticsProvider;

  /**
   * Parameter order here follows the module method's signature, not the field order. Every
   * provider has a distinct type, so passing one in the wrong position fails to compile rather
   * than wiring the wrong value. No provider is called while constructing.
   */
  public ActivityModule_ProvidesCampusMilitaryDeliverySearchPresenterFactory(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider, Provider<DeliveryStoreSearchRepository> repoProvider, Provider<StoreRepository> storeRepoProvider, Provider<MainThreadScheduler> mainThreadSchedulerProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<BounceCop> bounceCopProvider, Provider<DeliveryLocationEventFactory> eventFactoryProvider, Provider<StoreSearchRepository> storeSearchRepositoryProvider, Provider<StoreSearchAnalytics> storeSearchAnalyticsProvider, Provider<ReservationRepository> reservationRepositoryProvider, Provider<PendingSpecialQueue> pendingSpecialQueueProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.repoProvider = repoProvider;
    this.storeRepoProvider = storeRepoProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.bounceCopProvider = bounceCopProvider;
    this.eventFactoryProvider = eventFactoryProvider;
    this.storeSearchRepositoryProvider = storeSearchRepositoryProvider;
    this.storeSearchAnalyticsProvider = storeSearchAnalyticsProvider;
    this.reservationRepositoryProvider = reservationRepositoryProvider;
    this.pendingSpecialQueueProvider = pendingSpecialQueueProvider;
  }

  public static ActivityModule_ProvidesCampusMilitaryDeliverySearchPresenterFactory create(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider, Provider<DeliveryStoreSearchRepository> repoProvider, Provider<StoreRepository> storeRepoProvider, Provider<MainThreadScheduler> mainThreadSchedulerProvider, Provider<ConfigurationRepository> configurationRepositoryProvider, Provider<BounceCop> bounceCopProvider, Provider<DeliveryLocationEventFactory> eventFactoryProvider, Provider<StoreSearchRepository> storeSearchRepositoryProvider, Provider<StoreSearchAnalytics> storeSearchAnalyticsProvider, Provider<ReservationRepository> reservationRepositoryProvider, Provider<PendingSpecialQueue> pendingSpecialQueueProvider) {
    // create forwards the same twelve arguments in the same order to the constructor and adds no
    // other behaviour.
    return new ActivityModule_ProvidesCampusMilitaryDeliverySearchPresenterFactory(module, subscriptionManagerProvider, repoProvider, storeRepoProvider, mainThreadSchedulerProvider, configurationRepositoryProvider, bounceCopProvider, eventFactoryProvider, storeSearchRepositoryProvider, storeSearchAnalyticsProvider, reservationRepositoryProvider, pendingSpecialQueueProvider);
  }

  /**
   * Proxies {@link ActivityModule#providesCampusMilitaryDeliverySearchPresenter(SubscriptionManager, DeliveryStoreSearchRepository, StoreRepository, MainThreadScheduler, ConfigurationRepository, BounceCop, DeliveryLocationEventFactory, StoreSearchRepository, StoreSearchAnalytics, ReservationRepository, PendingSpecialQueue)}.
   */
  public static CampusDeliverySearchContract.Presenter providesCampusMilitaryDeliverySearchPresenter(
      ActivityModule instance, SubscriptionManager subscriptionManager, DeliveryStoreSearchRepository repo, StoreRepository storeRepo, MainThreadScheduler mainThreadScheduler, ConfigurationRepository configurationRepository, BounceCop bounceCop, DeliveryLocationEventFactory eventFactory, StoreSearchRepository storeSearchRepository, StoreSearchAnalytics storeSearchAnalytics, ReservationRepository reservationRepository, PendingSpecialQueue pendingSpecialQueue) {
    // Three similarly named inputs differ in type: repo is a DeliveryStoreSearchRepository,
    // storeSearchRepository is a StoreSearchRepository, and storeRepo is a StoreRepository. Any
    // change to the module method's parameters means re-checking each position in this call and in
    // get().
    CampusDeliverySearchContract.Presenter provided =
        instance.providesCampusMilitaryDeliverySearchPresenter(subscriptionManager, repo, storeRepo, mainThreadScheduler, configurationRepository, bounceCop, eventFactory, storeSearchRepository, storeSearchAnalytics, reservationRepository, pendingSpecialQueue);
    // Throws NullPointerException if the module returned null; there is no fallback presenter.
    Preconditions.checkNotNullFromProvides(provided);
    return provided;
  }

  @Override public CampusDeliverySearchContract.Presenter get() {
    // Each provider's get() runs on every call, left to right in argument order, before the module
    // method runs. If any provider throws, the module method is never reached and no presenter is
    // returned. Nothing is memoized, so repeated calls build a presenter each time unless the
    // module itself returns a shared one.
    return providesCampusMilitaryDeliverySearchPresenter(module, subscriptionManagerProvider.get(), repoProvider.get(), storeRepoProvider.get(), mainThreadSchedulerProvider.get(), configurationRepositoryProvider.get(), bounceCopProvider.get(), eventFactoryProvider.get(), storeSearchRepositoryProvider.get(), storeSearchAnalyticsProvider.get(), reservationRepositoryProvider.get(), pendingSpecialQueueProvider.get());
  }
}
