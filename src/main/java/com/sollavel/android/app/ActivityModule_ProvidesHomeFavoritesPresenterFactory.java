/*
 * Supplies a HomeFavoritesContract.Presenter assembled from ten dependencies, including the
 * customer, store, configuration, favorites, cart and menu repositories. The constructor or
 * create() captures the module and ten providers without touching them. Every get() resolves the
 * providers in declaration order and forwards the values through the static proxy to
 * ActivityModule.providesHomeFavoritesPresenter. The proxy then guards against a null result. The
 * factory keeps no presenter of its own, so repeated get() calls repeat the whole sequence, and
 * any sharing of instances comes from the providers or the module method.
 */
package com.sollavel.android.app;

import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.cart.ProductViewModelManager;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.favorites.FavoritesAnalytics;
import com.sollavel.android.favorites.repository.FavoritesRepository;
import com.sollavel.android.home.favorites.HomeFavoritesContract;
import com.sollavel.android.menu.MenuRepository;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.store.StoreRepository;

import javax.inject.Provider;

public final class ActivityModule_ProvidesHomeFavoritesPresenterFactory
    implements dagger.internal.Factory<HomeFavoritesContract.Presenter> {
  /**
   * Module whose providesHomeFavoritesPresenter method builds the object; it is set once and never
   * reassigned.
   */
  private final ActivityModule module;

  /**
   * Each of the ten provider fields is final and resolved only inside get(), so constructing this
   * factory has no side effects on the dependencies themselves.
   */
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<FavoritesAnalytics> favoritesAnalyticsProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<ProductViewModelManager> productViewModelManagerProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  /**
   * Takes the providers in the same order as the fields and create(). Changing the parameter order
   * here also requires changing create() and any call site.
   */
  public ActivityModule_ProvidesHomeFavoritesPresenterFactory(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<FavoritesAnalytics> favoritesAnalyticsProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<ProductViewModelManager> productViewModelManagerProvider,
      Provider<MenuRepository> menuRepositoryProvider) {
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.favoritesAnalyticsProvider = favoritesAnalyticsProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.productViewModelManagerProvider = productViewModelManagerProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
  }

  /**
   * Arguments are evaluated left to right, so the subscription manager is requested first and the
   * menu repository last. If the favorites repository provider throws, for example, the analytics,
   * cart, product view model manager and menu providers are never asked.
   */
  @Override
  public HomeFavoritesContract.Presenter get() {
    return providesHomeFavoritesPresenter(
        module,
        subscriptionManagerProvider.get(),
        mainThreadSchedulerProvider.get(),
        customerRepositoryProvider.get(),
        storeRepositoryProvider.get(),
        configurationRepositoryProvider.get(),
        favoritesRepositoryProvider.get(),
        favoritesAnalyticsProvider.get(),
        cartRepositoryProvider.get(),
        productViewModelManagerProvider.get(),
        menuRepositoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor directly; it returns a new factory each time and
   * forwards all ten providers in the same positions.
   */
  public static ActivityModule_ProvidesHomeFavoritesPresenterFactory create(ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<FavoritesAnalytics> favoritesAnalyticsProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<ProductViewModelManager> productViewModelManagerProvider,
      Provider<MenuRepository> menuRepositoryProvider) {
    return new ActivityModule_ProvidesHomeFavoritesPresenterFactory(
        module,
        subscriptionManagerProvider,
        mainThreadSchedulerProvider,
        customerRepositoryProvider,
        storeRepositoryProvider,
        configurationRepositoryProvider,
        favoritesRepositoryProvider,
        favoritesAnalyticsProvider,
        cartRepositoryProvider,
        productViewModelManagerProvider,
        menuRepositoryProvider);
  }

  /** Proxies {@link ActivityModule#providesHomeFavoritesPresenter}. */
  public static HomeFavoritesContract.Presenter providesHomeFavoritesPresenter(
      ActivityModule instance,
      SubscriptionManager subscriptionManager,
      MainThreadScheduler mainThreadScheduler,
      CustomerRepository customerRepository,
      StoreRepository storeRepository,
      ConfigurationRepository configurationRepository,
      FavoritesRepository favoritesRepository,
      FavoritesAnalytics favoritesAnalytics,
      CartRepository cartRepository,
      ProductViewModelManager productViewModelManager,
      MenuRepository menuRepository) {
    // Forwards the ten values unchanged and in the order received, so the module sees exactly what
    // get() resolved.
    HomeFavoritesContract.Presenter presenter =
        instance.providesHomeFavoritesPresenter(
            subscriptionManager,
            mainThreadScheduler,
            customerRepository,
            storeRepository,
            configurationRepository,
            favoritesRepository,
            favoritesAnalytics,
            cartRepository,
            productViewModelManager,
            menuRepository);
    // The presenter passed to dagger.internal.Preconditions.checkNotNullFromProvides is returned as the same reference.
    dagger.internal.Preconditions.checkNotNullFromProvides(presenter);
    // Only reached with a non-null presenter; a null from the module makes the check throw
    // NullPointerException first.
    return presenter;
  }
}
