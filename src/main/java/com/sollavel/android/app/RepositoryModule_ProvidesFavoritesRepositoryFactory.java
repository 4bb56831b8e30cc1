/*
 * Supplies a FavoritesRepository from RepositoryModule.providesFavoritesRepository, which takes
 * five dependencies: a FavoritesApi, a CartProductFormFactory, a ConfigurationRepository, a
 * MenuRepository and a NetworkErrorUtility. Construction only stores the module and the five
 * Providers. get resolves each Provider once and hands the results to the static proxy, which
 * calls the module method and checks the result for null. Each get call repeats this, since the
 * class holds no result.
 */
package com.sollavel.android.app;

import com.sollavel.android.cart.CartProductFormFactory;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.favorites.repository.FavoritesApi;
import com.sollavel.android.favorites.repository.FavoritesRepository;
import com.sollavel.android.menu.MenuRepository;
import com.sollavel.android.service.NetworkErrorUtility;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesFavoritesRepositoryFactory
    implements dagger.internal.Factory<FavoritesRepository> {
  private final RepositoryModule module;

  /**
   * Like the other Provider fields, this is read only inside get, so nothing is requested from it
   * at construction.
   */
  private final Provider<FavoritesApi> favoritesApiProvider;

  private final Provider<CartProductFormFactory> cartProductFormFactoryProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<NetworkErrorUtility> networkErrorUtilityProvider;

  /**
   * Stores its arguments unchecked; a null Provider surfaces as a NullPointerException only when
   * get calls it.
   */
  public RepositoryModule_ProvidesFavoritesRepositoryFactory(
      RepositoryModule module,
      Provider<FavoritesApi> favoritesApiProvider,
      Provider<CartProductFormFactory> cartProductFormFactoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<NetworkErrorUtility> networkErrorUtilityProvider) {
    this.module = module;
    this.favoritesApiProvider = favoritesApiProvider;
    this.cartProductFormFactoryProvider = cartProductFormFactoryProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.networkErrorUtilityProvider = networkErrorUtilityProvider;
  }

  @Override
  public FavoritesRepository get() {
    // Arguments are evaluated left to right, so favoritesApiProvider is asked first and
    // networkErrorUtilityProvider last; a throw from one skips the remaining Providers and the
    // module method.
    return providesFavoritesRepository(
        module,
        favoritesApiProvider.get(),
        cartProductFormFactoryProvider.get(),
        configurationRepositoryProvider.get(),
        menuRepositoryProvider.get(),
        networkErrorUtilityProvider.get());
  }

  /**
   * Only forwards to the constructor, in the same argument order.
   */
  public static RepositoryModule_ProvidesFavoritesRepositoryFactory create(
      RepositoryModule module,
      Provider<FavoritesApi> favoritesApiProvider,
      Provider<CartProductFormFactory> cartProductFormFactoryProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<NetworkErrorUtility> networkErrorUtilityProvider) {
    return new RepositoryModule_ProvidesFavoritesRepositoryFactory(
        module,
        favoritesApiProvider,
        cartProductFormFactoryProvider,
        configurationRepositoryProvider,
        menuRepositoryProvider,
        networkErrorUtilityProvider);
  }

  /** Proxies {@link RepositoryModule#providesFavoritesRepository}. */
  public static FavoritesRepository providesFavoritesRepository(
      RepositoryModule instance,
      FavoritesApi favoritesApi,
      CartProductFormFactory cartProductFormFactory,
      ConfigurationRepository configurationRepository,
      MenuRepository menuRepository,
      NetworkErrorUtility networkErrorUtility) {
    // Dependencies arrive already resolved and go to the module method in its parameter order, so
    // this method can be called directly without any Providers.
    FavoritesRepository favoritesRepository = instance.providesFavoritesRepository(
        favoritesApi,
        cartProductFormFactory,
        configurationRepository,
        menuRepository,
        networkErrorUtility);
    // Throws NullPointerException if the module method returned null, so a null
    // FavoritesRepository is never returned.
    dagger.internal.Preconditions.checkNotNullFromProvides(favoritesRepository);
    return favoritesRepository;
  }
}
