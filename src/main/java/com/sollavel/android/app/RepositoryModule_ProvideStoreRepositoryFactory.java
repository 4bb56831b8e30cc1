/*
 * Supplies a StoreRepository to Dagger from twelve providers spanning the store API, a store
 * transformer, the cart, destinations, crash reporting, configuration, location analytics, a
 * PayWithGoogleInitializer, the menu, deals and a TimeHelper. The constructor and create store the
 * providers without calling them; get() resolves each one once, in parameter order, and hands the
 * values to the module's provideStoreRepository, whose result the static method checks for null.
 * No instance is held between calls, so every get() resolves all twelve providers again.
 */
package com.sollavel.android.app;

import dagger.internal.Preconditions;

import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.deal.DealRepository;
import com.sollavel.android.location.DestinationRepository;
import com.sollavel.android.location.DestinationTransformer;
import com.sollavel.android.location.LocationAnalytics;
import com.sollavel.android.menu.MenuRepository;
import com.sollavel.android.monitoring.CrashReporting;
import com.sollavel.android.payment.google.PayWithGoogleInitializer;
import com.sollavel.android.service.api.StoreApi;
import com.sollavel.android.store.StoreRepository;
import com.sollavel.android.store.StoreTransformer;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RepositoryModule_ProvideStoreRepositoryFactory implements Factory<StoreRepository> {
  private final RepositoryModule module;

  private final Provider<StoreApi> storeApiProvider;

  /**
   * Supplies the StoreTransformer, passed as the second dependency; it is distinct from the
   * DestinationTransformer held in destinationTransformerProvider.
   */
  private final Provider<StoreTransformer> transformerProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<DestinationRepository> destinationRepositoryProvider;

  private final Provider<DestinationTransformer> destinationTransformerProvider;

  private final Provider<CrashReporting> crashReportingProvider;

  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<LocationAnalytics> locationAnalyticsProvider;

  private final Provider<PayWithGoogleInitializer> payWithGoogleInitializerProvider;

  /**
   * DealRepository is itself built from a MenuRepository in
   * RepositoryModule_ProvideDealRepositoryFactory, so both the menu and the deal dependency lead
   * to a menu repository; whether they share one instance depends on how MenuRepository is bound.
   */
  private final Provider<MenuRepository> menuRepositoryProvider;

  private final Provider<DealRepository> dealRepositoryProvider;

  /**
   * TimeHelper has no import and so comes from this same package.
   */
  private final Provider<TimeHelper> timeHelperProvider;

  /**
   * Only assigns the thirteen fields; a null provider passes unnoticed here and fails with
   * NullPointerException on the first get().
   */
  public RepositoryModule_ProvideStoreRepositoryFactory(RepositoryModule module,
      Provider<StoreApi> storeApiProvider, Provider<StoreTransformer> transformerProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<DestinationRepository> destinationRepositoryProvider,
      Provider<DestinationTransformer> destinationTransformerProvider,
      Provider<CrashReporting> crashReportingProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<LocationAnalytics> locationAnalyticsProvider,
      Provider<PayWithGoogleInitializer> payWithGoogleInitializerProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<DealRepository> dealRepositoryProvider,
      Provider<TimeHelper> timeHelperProvider) {
    this.module = module;
    this.storeApiProvider = storeApiProvider;
    this.transformerProvider = transformerProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.destinationRepositoryProvider = destinationRepositoryProvider;
    this.destinationTransformerProvider = destinationTransformerProvider;
    this.crashReportingProvider = crashReportingProvider;
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.locationAnalyticsProvider = locationAnalyticsProvider;
    this.payWithGoogleInitializerProvider = payWithGoogleInitializerProvider;
    this.menuRepositoryProvider = menuRepositoryProvider;
    this.dealRepositoryProvider = dealRepositoryProvider;
    this.timeHelperProvider = timeHelperProvider;
  }

  /**
   * Resolution runs from storeApiProvider to timeHelperProvider; if
   * configurationRepositoryProvider, the seventh, throws, the five after it,
   * locationAnalyticsProvider through timeHelperProvider, are never called and the module is not
   * reached.
   */
  @Override
  public StoreRepository get() {
    return provideStoreRepository(module, storeApiProvider.get(), transformerProvider.get(), cartRepositoryProvider.get(), destinationRepositoryProvider.get(), destinationTransformerProvider.get(), crashReportingProvider.get(), configurationRepositoryProvider.get(), locationAnalyticsProvider.get(), payWithGoogleInitializerProvider.get(), menuRepositoryProvider.get(), dealRepositoryProvider.get(), timeHelperProvider.get());
  }

  /**
   * Takes the same thirteen arguments in the same order as the constructor; each call returns a
   * new factory.
   */
  public static RepositoryModule_ProvideStoreRepositoryFactory create(RepositoryModule module,
      Provider<StoreApi> storeApiProvider, Provider<StoreTransformer> transformerProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<DestinationRepository> destinationRepositoryProvider,
      Provider<DestinationTransformer> destinationTransformerProvider,
      Provider<CrashReporting> crashReportingProvider,
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<LocationAnalytics> locationAnalyticsProvider,
      Provider<PayWithGoogleInitializer> payWithGoogleInitializerProvider,
      Provider<MenuRepository> menuRepositoryProvider,
      Provider<DealRepository> dealRepositoryProvider,
      Provider<TimeHelper> timeHelperProvider) {
    return new RepositoryModule_ProvideStoreRepositoryFactory(module, storeApiProvider, transformerProvider, cartRepositoryProvider, destinationRepositoryProvider, destinationTransformerProvider, crashReportingProvider, configurationRepositoryProvider, locationAnalyticsProvider, payWithGoogleInitializerProvider, menuRepositoryProvider, dealRepositoryProvider, timeHelperProvider);
  }

  /**
   * Accepts already-resolved values and forwards all twelve to the module method unchanged and in
   * the same order, so a caller without a factory can build the repository directly.
   */
  public static StoreRepository provideStoreRepository(RepositoryModule instance, StoreApi storeApi,
      StoreTransformer transformer, CartRepository cartRepository,
      DestinationRepository destinationRepository,
      DestinationTransformer destinationTransformer, CrashReporting crashReporting,
      ConfigurationRepository configurationRepository, LocationAnalytics locationAnalytics,
      PayWithGoogleInitializer payWithGoogleInitializer, MenuRepository menuRepository,
      DealRepository dealRepository, TimeHelper timeHelper) {
    StoreRepository storeRepository = instance.provideStoreRepository(storeApi, transformer, cartRepository, destinationRepository, destinationTransformer, crashReporting, configurationRepository, locationAnalytics, payWithGoogleInitializer, menuRepository, dealRepository, timeHelper);
    // The module's result passes through Preconditions.checkNotNullFromProvides, and the same reference is
    // returned.
    Preconditions.checkNotNullFromProvides(storeRepository);
    return storeRepository;
  }
}
