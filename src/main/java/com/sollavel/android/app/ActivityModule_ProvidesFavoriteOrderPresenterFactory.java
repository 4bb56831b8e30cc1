/*
 * Builds the favorite-orders presenter by passing nine dependencies, taken from their providers,
 * to ActivityModule.providesFavoriteOrderPresenter. The constructor and create only store the
 * module and the providers, so no dependency is resolved until get() runs. Each get() calls every
 * provider's get() in argument order, which Java evaluates left to right. It then passes those
 * values and the stored module to the static providesFavoriteOrderPresenter, which calls the
 * module method and rejects a null result. That static method can also be called directly with
 * dependencies already in hand, which skips the providers but keeps the null check.
 */
package com.sollavel.android.app;

import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.favorites.FavoritesAnalytics;
import com.sollavel.android.favorites.repository.FavoritesRepository;
import com.sollavel.android.favorites.ui.order.FavoritesOrdersContract;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.store.StoreRepository;
import com.sollavel.android.views.BounceCop;

import javax.inject.Provider;

public final class ActivityModule_ProvidesFavoriteOrderPresenterFactory implements dagger.internal.Factory<FavoritesOrdersContract.Presenter> {
  /**
   * Receiver for providesFavoriteOrderPresenter; it is fixed at construction, so every presenter
   * this factory builds comes from the same module instance.
   */
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  private final Provider<FavoritesAnalytics> favoritesAnalyticsProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * This is the last of the nine providers. Field order matches the parameter order of the
   * constructor, create, get() and the module call, so adding or moving a dependency means
   * changing all of those places together.
   */
  private final Provider<BounceCop> bounceCopProvider;

  public ActivityModule_ProvidesFavoriteOrderPresenterFactory(
      ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<FavoritesAnalytics> favoritesAnalyticsProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<BounceCop> bounceCopProvider) {
    // Stores references only; no provider's get() is called here, so constructing the factory
    // resolves no dependency.
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.favoritesAnalyticsProvider = favoritesAnalyticsProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.bounceCopProvider = bounceCopProvider;
  }

  /**
   * Asks each of the nine providers again on every call and invokes the module method once per
   * call. This class keeps no presenter, so whether two calls share one depends on the providers
   * and the module method.
   */
  @Override
  public FavoritesOrdersContract.Presenter get() {
    // Arguments are evaluated left to right, so providers are queried in this order: subscription
    // manager, scheduler, customer, favorites, store, analytics, cart, configuration, bounce cop.
    // If one throws, the later ones are not called and no presenter is built.
    return providesFavoriteOrderPresenter(
        module,
        subscriptionManagerProvider.get(),
        mainThreadSchedulerProvider.get(),
        customerRepositoryProvider.get(),
        favoritesRepositoryProvider.get(),
        storeRepositoryProvider.get(),
        favoritesAnalyticsProvider.get(),
        cartRepositoryProvider.get(),
        configurationRepositoryProvider.get(),
        bounceCopProvider.get());
  }

  /**
   * Static counterpart of the constructor with the same parameters in the same order. It adds no
   * checks, so a null provider only shows up when get() calls it.
   */
  public static ActivityModule_ProvidesFavoriteOrderPresenterFactory create(
      ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<FavoritesAnalytics> favoritesAnalyticsProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<BounceCop> bounceCopProvider) {
    return new ActivityModule_ProvidesFavoriteOrderPresenterFactory(
        module,
        subscriptionManagerProvider,
        mainThreadSchedulerProvider,
        customerRepositoryProvider,
        favoritesRepositoryProvider,
        storeRepositoryProvider,
        favoritesAnalyticsProvider,
        cartRepositoryProvider,
        configurationRepositoryProvider,
        bounceCopProvider);
  }

  /** Proxies {@link ActivityModule#providesFavoriteOrderPresenter}. */
  public static FavoritesOrdersContract.Presenter providesFavoriteOrderPresenter(
      ActivityModule instance,
      SubscriptionManager subscriptionManager,
      MainThreadScheduler mainThreadScheduler,
      CustomerRepository customerRepository,
      FavoritesRepository favoritesRepository,
      StoreRepository storeRepository,
      FavoritesAnalytics favoritesAnalytics,
      CartRepository cartRepository,
      ConfigurationRepository configurationRepository,
      BounceCop bounceCop) {
    // Both get() and direct callers of this static method end up here, so every presenter this
    // class hands out goes through dagger.internal.Preconditions.checkNotNullFromProvides before it is returned.
    FavoritesOrdersContract.Presenter presenter =
        instance.providesFavoriteOrderPresenter(
            subscriptionManager,
            mainThreadScheduler,
            customerRepository,
            favoritesRepository,
            storeRepository,
            favoritesAnalytics,
            cartRepository,
            configurationRepository,
            bounceCop);
    // Throws NullPointerException if the module method returned null, so callers of get() never
    // receive a null presenter.
    dagger.internal.Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
