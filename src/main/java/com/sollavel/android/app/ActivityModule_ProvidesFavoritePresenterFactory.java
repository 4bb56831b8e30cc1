/*
 * Builds the top-level favorites presenter by passing six service dependencies and two child
 * presenters, one for favorite items and one for favorite orders, to
 * ActivityModule.providesFavoritePresenter. Construction only records the module and the eight
 * providers; get() is where each provider is queried and the module method runs. The child
 * presenters arrive already built by their own providers, so this factory never constructs them
 * itself. The static providesFavoritePresenter can also be called with prepared arguments and
 * applies the same null check to the module's result.
 */
package com.sollavel.android.app;

import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.favorites.repository.FavoritesRepository;
import com.sollavel.android.favorites.ui.FavoritesContract;
import com.sollavel.android.favorites.ui.item.FavoritesItemsContract;
import com.sollavel.android.favorites.ui.order.FavoritesOrdersContract;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.store.StoreRepository;

import javax.inject.Provider;

public final class ActivityModule_ProvidesFavoritePresenterFactory implements dagger.internal.Factory<FavoritesContract.Presenter> {
  /**
   * Receiver for providesFavoritePresenter; it is fixed at construction and used on every get().
   */
  private final ActivityModule module;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<FavoritesRepository> favoritesRepositoryProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  /**
   * Supplies the items child presenter. It is read once per get(), after the six service
   * providers, so its own dependencies are resolved partway through building the parent.
   */
  private final Provider<FavoritesItemsContract.Presenter> favoriteItemsPresenterProvider;

  /**
   * Supplies the orders child presenter and is the last provider queried in get(). If it fails,
   * the parent presenter is not built, even though every other dependency was already resolved.
   */
  private final Provider<FavoritesOrdersContract.Presenter> favoriteOrdersPresenterProvider;

  public ActivityModule_ProvidesFavoritePresenterFactory(
      ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<FavoritesItemsContract.Presenter> favoriteItemsPresenterProvider,
      Provider<FavoritesOrdersContract.Presenter> favoriteOrdersPresenterProvider) {
    // Only assignments happen here; no provider is called, so constructing this factory resolves
    // nothing.
    this.module = module;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.favoritesRepositoryProvider = favoritesRepositoryProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.favoriteItemsPresenterProvider = favoriteItemsPresenterProvider;
    this.favoriteOrdersPresenterProvider = favoriteOrdersPresenterProvider;
  }

  /**
   * Each call asks all eight providers again and calls the module method once more. This factory
   * holds no result between calls.
   */
  @Override
  public FavoritesContract.Presenter get() {
    // Left-to-right argument evaluation fixes the order: subscription manager, scheduler,
    // customer, favorites and store repositories, configuration, then the items and orders
    // presenters.
    return providesFavoritePresenter(
        module,
        subscriptionManagerProvider.get(),
        mainThreadSchedulerProvider.get(),
        customerRepositoryProvider.get(),
        favoritesRepositoryProvider.get(),
        storeRepositoryProvider.get(),
        configurationRepositoryProvider.get(),
        favoriteItemsPresenterProvider.get(),
        favoriteOrdersPresenterProvider.get());
  }

  /**
   * Mirrors the constructor argument for argument and adds no validation.
   */
  public static ActivityModule_ProvidesFavoritePresenterFactory create(
      ActivityModule module,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider,
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<FavoritesRepository> favoritesRepositoryProvider,
      Provider<StoreRepository> storeRepositoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<FavoritesItemsContract.Presenter> favoriteItemsPresenterProvider,
      Provider<FavoritesOrdersContract.Presenter> favoriteOrdersPresenterProvider) {
    return new ActivityModule_ProvidesFavoritePresenterFactory(
        module,
        subscriptionManagerProvider,
        mainThreadSchedulerProvider,
        customerRepositoryProvider,
        favoritesRepositoryProvider,
        storeRepositoryProvider,
        configurationRepositoryProvider,
        favoriteItemsPresenterProvider,
        favoriteOrdersPresenterProvider);
  }

  /** Proxies {@link ActivityModule#providesFavoritePresenter}. */
  public static FavoritesContract.Presenter providesFavoritePresenter(
      ActivityModule instance,
      SubscriptionManager subscriptionManager,
      MainThreadScheduler mainThreadScheduler,
      CustomerRepository customerRepository,
      FavoritesRepository favoritesRepository,
      StoreRepository storeRepository,
      ConfigurationRepository configurationRepository,
      FavoritesItemsContract.Presenter favoritesItemsPresenter,
      FavoritesOrdersContract.Presenter favoritesOrdersPresenter) {
    // Both get() and direct static callers arrive here, so every returned presenter passes through
    // dagger.internal.Preconditions.checkNotNullFromProvides first.
    FavoritesContract.Presenter presenter =
        instance.providesFavoritePresenter(
            subscriptionManager,
            mainThreadScheduler,
            customerRepository,
            favoritesRepository,
            storeRepository,
            configurationRepository,
            favoritesItemsPresenter,
            favoritesOrdersPresenter);
    // A null from the module method ends here with NullPointerException instead of reaching the
    // caller.
    dagger.internal.Preconditions.checkNotNullFromProvides(presenter);
    return presenter;
  }
}
