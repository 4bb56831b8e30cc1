/*
 * Supplies a StoreErrorDialogContract.Presenter, the factory with the most dependencies in this
 * package: eleven values. They include store, store search, cart, configuration and reservation
 * repositories, a TimeHelper, a PaymentMethodTransformer, analytics, a BounceCop and the
 * main-thread scheduler. The factory keeps one provider per value and resolves all of them when
 * get() runs. The static helper then forwards them to
 * ActivityModule.providesStoreErrorDialogPresenter and rejects a null result. No result is cached,
 * so every get() call resolves all eleven providers again.
 */
package com.sollavel.android.app;

import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.location.storesearch.StoreSearchAnalytics;
import com.sollavel.android.reservation.ReservationRepository;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.store.PaymentMethodTransformer;
import com.sollavel.android.store.StoreRepository;
import com.sollavel.android.store.StoreSearchRepository;
import com.sollavel.android.store.error.dialog.StoreErrorDialogContract;
import com.sollavel.android.views.BounceCop;

import javax.inject.Provider;

/**
 * The module and all eleven provider fields are final and assigned once in the constructor.
 */
public final class ActivityModule_ProvidesStoreErrorDialogPresenterFactory implements dagger.internal.Factory<StoreErrorDialogContract.Presenter> {
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

  private final Provider<BounceCop> bounceCopProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  /**
   * TimeHelper is used without an import, so it resolves to a type in this same package.
   */
  private final Provider<TimeHelper> timeHelperProvider;

  private final Provider<StoreSearchRepository> storeSearchRepositoryProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<StoreSearchAnalytics> storeSearchAnalyticsProvider;

  private final Provider<PaymentMethodTransformer> paymentMethodTransformerProvider;

  private final Provider<ReservationRepository> reservationRepositoryProvider;

  /**
   * Keeps each provider without calling it. Resolution, and any failure from a null provider,
   * waits until get().
   */
  public ActivityModule_ProvidesStoreErrorDialogPresenterFactory(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<TimeHelper> timeHelperProvider,
      Provider<StoreSearchRepository> storeSearchRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<StoreSearchAnalytics> storeSearchAnalyticsProvider,
      Provider<PaymentMethodTransformer> paymentMethodTransformerProvider,
      Provider<ReservationRepository> reservationRepositoryProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.bounceCopProvider = bounceCopProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.timeHelperProvider = timeHelperProvider;
    this.storeSearchRepositoryProvider = storeSearchRepositoryProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.storeSearchAnalyticsProvider = storeSearchAnalyticsProvider;
    this.paymentMethodTransformerProvider = paymentMethodTransformerProvider;
    this.reservationRepositoryProvider = reservationRepositoryProvider;
  }

  /**
   * Takes the same arguments, in the same order, as the constructor and only wraps them in a new
   * factory.
   */
  public static ActivityModule_ProvidesStoreErrorDialogPresenterFactory create(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<TimeHelper> timeHelperProvider,
      Provider<StoreSearchRepository> storeSearchRepositoryProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<StoreSearchAnalytics> storeSearchAnalyticsProvider,
      Provider<PaymentMethodTransformer> paymentMethodTransformerProvider,
      Provider<ReservationRepository> reservationRepositoryProvider) {
    return new ActivityModule_ProvidesStoreErrorDialogPresenterFactory(module, subscriptionManagerProvider, mainThreadSchedulerProvider, bounceCopProvider, storeRepositoryProvider, timeHelperProvider, storeSearchRepositoryProvider, cartRepositoryProvider, configurationRepositoryProvider, storeSearchAnalyticsProvider, paymentMethodTransformerProvider, reservationRepositoryProvider);
  }

  /**
   * Takes twelve parameters: the module first, then the eleven dependencies in exactly the order
   * the module method expects. For example, TimeHelper is the fifth dependency, right after
   * StoreRepository.
   */
  public static StoreErrorDialogContract.Presenter providesStoreErrorDialogPresenter(
      ActivityModule module, SubscriptionManager subscriptionManager,
      MainThreadScheduler mainThreadScheduler, BounceCop bounceCop,
      StoreRepository storeRepository, TimeHelper timeHelper,
      StoreSearchRepository storeSearchRepository, CartRepository cartRepository,
      ConfigurationRepository configurationRepository, StoreSearchAnalytics storeSearchAnalytics,
      PaymentMethodTransformer paymentMethodTransformer,
      ReservationRepository reservationRepository) {
    // All eleven dependencies pass through unchanged. This helper adds nothing except the null
    // check below.
    StoreErrorDialogContract.Presenter provider = module.providesStoreErrorDialogPresenter(subscriptionManager, mainThreadScheduler, bounceCop, storeRepository, timeHelper, storeSearchRepository, cartRepository, configurationRepository, storeSearchAnalytics, paymentMethodTransformer, reservationRepository);
    // A null presenter from the module causes NullPointerException here, so get() never returns
    // null.
    dagger.internal.Preconditions.checkNotNullFromProvides(provider);
    return provider;
  }

  @Override
  public StoreErrorDialogContract.Presenter get() {
    // Resolves the eleven providers left to right, from the subscription manager to the
    // reservation repository. If one throws, the later ones are not requested and the module
    // method is not called.
    return providesStoreErrorDialogPresenter(module, subscriptionManagerProvider.get(), mainThreadSchedulerProvider.get(), bounceCopProvider.get(), storeRepositoryProvider.get(), timeHelperProvider.get(), storeSearchRepositoryProvider.get(), cartRepositoryProvider.get(), configurationRepositoryProvider.get(), storeSearchAnalyticsProvider.get(), paymentMethodTransformerProvider.get(), reservationRepositoryProvider.get());
  }
}
