/*
 * Supplies Dagger with a FavoritesItemsContract.Presenter that ActivityModule builds from eleven
 * dependencies. A factory is made through the constructor or create and keeps the module plus
 * eleven providers covering subscriptions, scheduling, customer, favorites, store, cart, menu and
 * configuration data, analytics, BounceCop and ProductViewModelManager. Each get() pulls one value
 * from every provider in field order and passes all of them to the static
 * providesFavoriteItemsPresenter. That method asks the module to build the presenter and rejects
 * null. The factory holds no presenter between calls, so every request goes through the full
 * sequence again.
 */
package com.sollavel.android.app;

import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.cart.ProductViewModelManager;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.favorites.FavoritesAnalytics;
import com.sollavel.android.favorites.repository.FavoritesRepository;
import com.sollavel.android.favorites.ui.item.FavoritesItemsContract;
import com.sollavel.android.menu.MenuRepository;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.store.StoreRepository;
import com.sollavel.android.views.BounceCop;

import javax.inject.Provider;

public final class ActivityModule_ProvidesFavoriteItemsPresenterFactory implements dagger.internal.Factory<FavoritesItemsContract.Presenter> {
  /**
   * The module whose providesFavoriteItemsPresenter performs the construction; it is set once and
   * shared by all get() calls.
   */
  private final ActivityModule module;
  private final Provider<SubscriptionManager> subscriptionManagerProvider;
  /**
   * The main-thread scheduler comes second here, right after the subscription manager. The
   * constructor, create, the static method and get() all use this same position, and they must
   * stay aligned.
   */
  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;
  private final Provider<CustomerRepository> customerRepositoryProvider;
  private final Provider<FavoritesRepository> favoritesRepositoryProvider;
  private final Provider<StoreRepository> storeRepositoryProvider;
  private final Provider<FavoritesAnalytics> favoritesAnalyticsProvider;
  private final Provider<CartRepository> cartRepositoryProvider;
  private final Provider<MenuRepository> menuRepositoryProvider;
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;
  /**
   * Passed through to the module like every other dependency; this factory never calls anything on
   * it.
   */
  private final Provider<BounceCop> bounceCopProvider;
  private final Provider<ProductViewModelManager> productViewModelManagerProvider;

  /**
   * Just assigns the twelve references. No provider is asked for a value yet, so creating the
   * factory does not instantiate any repository, analytics object or helper.
   */
  public ActivityModule_ProvidesFavoriteItemsPresenterFactory(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<FavoritesAnalytics> favoritesAnalyticsProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<ProductViewModelManager> productViewModelManagerProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.favoritesAnalyticsProvider = favoritesAnalyticsProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.bounceCopProvider = bounceCopProvider;
    this.productViewModelManagerProvider = productViewModelManagerProvider;
  }

  /**
   * Static alternative to the constructor with the identical parameter list and order; each call
   * produces a new factory.
   */
  public static ActivityModule_ProvidesFavoriteItemsPresenterFactory create(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<FavoritesAnalytics> favoritesAnalyticsProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<ProductViewModelManager> productViewModelManagerProvider) {
    return new ActivityModule_ProvidesFavoriteItemsPresenterFactory(module, subscriptionManagerProvider, mainThreadSchedulerProvider, customerRepositoryProvider, favoritesRepositoryProvider, storeRepositoryProvider, favoritesAnalyticsProvider, cartRepositoryProvider, menuRepositoryProvider, configurationRepositoryProvider, bounceCopProvider, productViewModelManagerProvider);
  }

  /**
   * Lets a caller that already holds all eleven dependencies bypass the providers. The values are
   * forwarded to the module by position. Several of them are repositories with different types, so
   * a wrong order fails to compile only when the types differ. Any reordering has to be mirrored
   * in the module method, the constructor, create and get().
   */
  public static FavoritesItemsContract.Presenter providesFavoriteItemsPresenter(
      ActivityModule instance, SubscriptionManager subscriptionManager,
      MainThreadScheduler mainThreadScheduler, CustomerRepository customerRepository,
      FavoritesRepository favoritesRepository, StoreRepository storeRepository,
      FavoritesAnalytics favoritesAnalytics, CartRepository cartRepository,
      MenuRepository menuRepository, ConfigurationRepository configurationRepository,
      BounceCop bounceCop, ProductViewModelManager productViewModelManager) {
    FavoritesItemsContract.Presenter presenter = instance.providesFavoriteItemsPresenter(subscriptionManager, mainThreadScheduler, customerRepository, favoritesRepository, storeRepository, favoritesAnalytics, cartRepository, menuRepository, configurationRepository, bounceCop, productViewModelManager);
    // The presenter passes through dagger.internal.Preconditions.checkNotNullFromProvides, and that same reference is returned.
    dagger.internal.Preconditions.checkNotNullFromProvides(presenter);
    // Reached only with a non-null presenter, since the check above throws NullPointerException
    // when the module returns null.
    return presenter;
  }

  @Override
  public FavoritesItemsContract.Presenter get() {
    // Java evaluates these eleven provider calls left to right, so the subscription manager is
    // resolved first and productViewModelManager last. If any provider throws, the remaining ones
    // are not queried and the module method is never called.
    return providesFavoriteItemsPresenter(module, subscriptionManagerProvider.get(), mainThreadSchedulerProvider.get(), customerRepositoryProvider.get(), favoritesRepositoryProvider.get(), storeRepositoryProvider.get(), favoritesAnalyticsProvider.get(), cartRepositoryProvider.get(), menuRepositoryProvider.get(), configurationRepositoryProvider.get(), bounceCopProvider.get(), productViewModelManagerProvider.get());
  }
}
