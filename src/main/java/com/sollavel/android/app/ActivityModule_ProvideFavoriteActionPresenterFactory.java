/*
 * Builds the FavoriteActionContract.Presenter binding. The factory stores the module and seven
 * dependency providers, and each get() resolves all seven and passes them with the module to the
 * static provide method. That method calls ActivityModule.provideFavoriteActionPresenter and
 * throws if the result is null. The factory holds no presenter itself, so every get() yields
 * whatever the module returns for a freshly resolved set of dependencies. The static method can
 * also be called directly with instances already in hand.
 */
package com.sollavel.android.app;

import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.favorites.FavoritesAnalytics;
import com.sollavel.android.favorites.action.FavoriteActionContract;
import com.sollavel.android.favorites.repository.FavoritesRepository;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.store.StoreRepository;
import com.sollavel.android.views.BounceCop;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * Dagger's Factory is a Provider, so an instance of this class can be passed wherever a Provider
 * of the presenter is expected.
 */
public final class ActivityModule_ProvideFavoriteActionPresenterFactory implements Factory<FavoriteActionContract.Presenter> {
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

  private final Provider<BounceCop> bounceCopProvider;

  private final Provider<FavoritesAnalytics> favoritesAnalyticsProvider;

  /**
   * Stores each provider without calling it, so construction has no effect on the dependencies. A
   * null provider is not checked here and would only fail with NullPointerException when get()
   * dereferences it.
   */
  public ActivityModule_ProvideFavoriteActionPresenterFactory(ActivityModule module,
                                                              Provider<SubscriptionManager> subscriptionManagerProvider,
                                                              Provider<CustomerRepository> customerRepositoryProvider,
                                                              Provider<FavoritesRepository> favoritesRepositoryProvider,
                                                              Provider<StoreRepository> storeRepositoryProvider,
                                                              Provider<MainThreadScheduler> mainThreadSchedulerProvider,
                                                              Provider<BounceCop> bounceCopProvider,
                                                              Provider<FavoritesAnalytics> favoritesAnalyticsProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.bounceCopProvider = bounceCopProvider;
    this.favoritesAnalyticsProvider = favoritesAnalyticsProvider;
  }

  @Override
  public FavoriteActionContract.Presenter get() {
    // Java evaluates arguments left to right, so the providers are queried in this fixed order,
    // subscription manager first and analytics last. Any provider side effects, such as creating
    // an unscoped instance, happen in that sequence before the module is called.
    return provideFavoriteActionPresenter(
        module,
        subscriptionManagerProvider.get(),
        customerRepositoryProvider.get(),
        favoritesRepositoryProvider.get(),
        storeRepositoryProvider.get(),
        mainThreadSchedulerProvider.get(),
        bounceCopProvider.get(),
        favoritesAnalyticsProvider.get());
  }

  /**
   * Static twin of the constructor, giving callers a factory without naming the constructor; it
   * adds no checks or caching.
   */
  public static ActivityModule_ProvideFavoriteActionPresenterFactory create(
      ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<FavoritesAnalytics> favoritesAnalyticsProvider) {
    return new ActivityModule_ProvideFavoriteActionPresenterFactory(
        module,
        subscriptionManagerProvider,
        customerRepositoryProvider,
        favoritesRepositoryProvider,
        storeRepositoryProvider,
        mainThreadSchedulerProvider,
        bounceCopProvider,
        favoritesAnalyticsProvider);
  }

  /**
   * Accepts already resolved instances rather than providers, which lets it be used outside get().
   * It performs no checks of its own on the seven inputs.
   */
  public static FavoriteActionContract.Presenter provideFavoriteActionPresenter(ActivityModule instance,
                                                                       SubscriptionManager subscriptionManager,
                                                                       CustomerRepository customerRepository,
                                                                       FavoritesRepository favoritesRepository,
                                                                       StoreRepository storeRepository,
                                                                       MainThreadScheduler mainThreadScheduler,
                                                                       BounceCop bounceCop,
                                                                       FavoritesAnalytics favoritesAnalytics) {
    // The arguments must follow the module method's parameter order. The presenter goes back by
    // the same reference, and any result of dagger.internal.Preconditions.checkNotNullFromProvides is dropped.
    FavoriteActionContract.Presenter presenter = instance.provideFavoriteActionPresenter(subscriptionManager, customerRepository, favoritesRepository, storeRepository, mainThreadScheduler, bounceCop, favoritesAnalytics);
    // If the module returns null, this throws NullPointerException, which stops a null presenter
    // from being injected.
    dagger.internal.Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
