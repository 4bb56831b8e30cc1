/*
 * Supplies CartRepository by calling RepositoryModule.provideCartRepository with values drawn from
 * one javax.inject Provider per parameter. The constructor and create only store the module and
 * the providers; nothing is resolved until get() runs. get() calls every provider's get() in the
 * module method's parameter order, then hands the results to the static provideCartRepository,
 * which calls the module and rejects a null result. This class keeps no cached result, so each
 * get() call builds a new CartRepository along with its own CartModel persistence chain.
 */
package com.sollavel.android.app;

import android.content.Context;

import com.google.gson.Gson;
import com.sollavel.android.cart.CartAnalytics;
import com.sollavel.android.cart.CartProductFormFactory;
import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.cart.EmptyCartPricingFunction;
import com.sollavel.android.cart.ProductViewModelManager;
import com.sollavel.android.deal.DealRepository;
import com.sollavel.android.menu.MenuRepository;
import com.sollavel.android.service.NetworkErrorUtility;
import com.sollavel.android.service.api.CartApi;
import com.sollavel.android.service.api.ConfigurationApi;
import com.sollavel.android.service.api.StoreApi;
import com.sollavel.android.specials.PromoAnalytics;

import javax.inject.Provider;

public final class RepositoryModule_ProvideCartRepositoryFactory implements dagger.internal.Factory<CartRepository> {
  /**
   * Held because provideCartRepository is an instance method on the module, not a static one.
   */
  private final RepositoryModule module;

  private final Provider<CartApi> cartApiProvider;

  private final Provider<NetworkErrorUtility> networkErrorUtilityProvider;

  private final Provider<EmptyCartPricingFunction> emptyCartPricingFunctionProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CartAnalytics> cartAnalyticsProvider;

  private final Provider<DealRepository> dealRepositoryProvider;

  private final Provider<PromoAnalytics> promoAnalyticsProvider;

  private final Provider<ProductViewModelManager> productViewModelManagerProvider;

  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<CartProductFormFactory> cartProductFormFactoryProvider;

  private final Provider<ConfigurationApi> configurationApiProvider;

  private final Provider<StoreApi> storeApiProvider;

  /**
   * Only assigns fields; no provider's get() is called here, so no dependency is built at
   * construction time.
   */
  public RepositoryModule_ProvideCartRepositoryFactory(
      RepositoryModule module,
      Provider<CartApi> cartApiProvider,
      Provider<NetworkErrorUtility> networkErrorUtilityProvider,
      Provider<EmptyCartPricingFunction> emptyCartPricingFunctionProvider,
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider,
      Provider<CartAnalytics> cartAnalyticsProvider,
      Provider<DealRepository> dealRepositoryProvider,
      Provider<PromoAnalytics> promoAnalyticsProvider,
      Provider<ProductViewModelManager> productViewModelManagerProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<CartProductFormFactory> cartProductFormFactoryProvider,
      Provider<ConfigurationApi> configurationApiProvider,
      Provider<StoreApi> storeApiProvider) {
    this.module = module;
    this.cartApiProvider = cartApiProvider;
    this.networkErrorUtilityProvider = networkErrorUtilityProvider;
    this.emptyCartPricingFunctionProvider = emptyCartPricingFunctionProvider;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.cartAnalyticsProvider = cartAnalyticsProvider;
    this.dealRepositoryProvider = dealRepositoryProvider;
    this.promoAnalyticsProvider = promoAnalyticsProvider;
    this.productViewModelManagerProvider = productViewModelManagerProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.cartProductFormFactoryProvider = cartProductFormFactoryProvider;
    this.configurationApiProvider = configurationApiProvider;
    this.storeApiProvider = storeApiProvider;
  }

  /**
   * Each call resolves all thirteen providers in argument order, for example resolving
   * dealRepositoryProvider and menuRepositoryProvider before the module builds the cart, and
   * returns a new CartRepository.
   */
  @Override
  public CartRepository get() {
    return provideCartRepository(
        module,
        cartApiProvider.get(),
        networkErrorUtilityProvider.get(),
        emptyCartPricingFunctionProvider.get(),
        contextProvider.get(),
        gsonProvider.get(),
        cartAnalyticsProvider.get(),
        dealRepositoryProvider.get(),
        promoAnalyticsProvider.get(),
        productViewModelManagerProvider.get(),
        menuRepositoryProvider.get(),
        cartProductFormFactoryProvider.get(),
        configurationApiProvider.get(),
        storeApiProvider.get());
  }

  /**
   * A static shortcut to the constructor; its providers must come in the same order as the module
   * method's parameters, because they are passed on positionally.
   */
  public static RepositoryModule_ProvideCartRepositoryFactory create(
      RepositoryModule module,
      Provider<CartApi> cartApiProvider,
      Provider<NetworkErrorUtility> networkErrorUtilityProvider,
      Provider<EmptyCartPricingFunction> emptyCartPricingFunctionProvider,
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider,
      Provider<CartAnalytics> cartAnalyticsProvider,
      Provider<DealRepository> dealRepositoryProvider,
      Provider<PromoAnalytics> promoAnalyticsProvider,
      Provider<ProductViewModelManager> productViewModelManagerProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<CartProductFormFactory> cartProductFormFactoryProvider,
      Provider<ConfigurationApi> configurationApiProvider,
      Provider<StoreApi> storeApiProvider) {
    return new RepositoryModule_ProvideCartRepositoryFactory(
        module,
        cartApiProvider,
        networkErrorUtilityProvider,
        emptyCartPricingFunctionProvider,
        contextProvider,
        gsonProvider,
        cartAnalyticsProvider,
        dealRepositoryProvider,
        promoAnalyticsProvider,
        productViewModelManagerProvider,
        menuRepositoryProvider,
        cartProductFormFactoryProvider,
        configurationApiProvider,
        storeApiProvider);
  }

  /**
   * Static, so code that already holds all the dependencies can build a cart through the module
   * without creating a factory.
   */
  public static CartRepository provideCartRepository(
      RepositoryModule instance,
      CartApi cartApi,
      NetworkErrorUtility networkErrorUtility,
      EmptyCartPricingFunction pricingFunction,
      Context context,
      Gson gson,
      CartAnalytics cartAnalytics,
      DealRepository dealRepository,
      PromoAnalytics promoAnalytics,
      ProductViewModelManager productViewModelManager,
      MenuRepository menuRepository,
      CartProductFormFactory cartProductFormFactory,
      ConfigurationApi configurationApi,
      StoreApi storeApi) {
    CartRepository repository = instance.provideCartRepository(cartApi, networkErrorUtility, pricingFunction, context, gson, cartAnalytics, dealRepository, promoAnalytics, productViewModelManager, menuRepository, cartProductFormFactory, configurationApi, storeApi);
    // Throws a NullPointerException if the module method returned null, so get() never hands out a
    // null CartRepository.
    dagger.internal.Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
