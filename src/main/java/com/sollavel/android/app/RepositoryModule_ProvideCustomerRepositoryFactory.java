/*
 * Supplies a CustomerRepository to Dagger by holding one Provider per dependency and, on each
 * get(), resolving all fourteen of them and handing the values to
 * RepositoryModule.provideCustomerRepository. Control runs from create or the constructor, which
 * only store references, to get, which pulls every dependency, and then to the static
 * provideCustomerRepository, which calls the module and rejects a null result. No instance is
 * cached here, so every get() call reaches the module again and returns whatever it builds that
 * time.
 */
package com.sollavel.android.app;

import dagger.internal.Preconditions;

import com.sollavel.android.cart.CartRepository;
import com.sollavel.android.checkout.CustomerFormFactory;
import com.sollavel.android.customer.CustomerAnalytics;
import com.sollavel.android.customer.CustomerCredentialStorage;
import com.sollavel.android.customer.CustomerLocationUtils;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.customer.DirtyUserLocationsRectifier;
import com.sollavel.android.db.vehicle.VehicleDao;
import com.sollavel.android.location.DestinationTransformer;
import com.sollavel.android.monitoring.CrashReporting;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.service.NetworkErrorUtility;
import com.sollavel.android.service.api.CustomerApi;
import com.sollavel.android.service.api.ProductSuggestionsApi;
import com.sollavel.android.service.api.StoreApi;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class RepositoryModule_ProvideCustomerRepositoryFactory implements Factory<CustomerRepository> {
  /**
   * Module instance whose provideCustomerRepository does the actual construction; it is fixed when
   * the factory is built and shared by every get() call.
   */
  private final RepositoryModule module;

  /**
   * First of fourteen providers; each is held unresolved, so no dependency is built until get()
   * runs, and each get() calls every one of them exactly once.
   */
  private final Provider<CustomerApi> customerApiProvider;

  private final Provider<NetworkErrorUtility> networkErrorUtilityProvider;

  private final Provider<CustomerCredentialStorage> customerCredentialStorageProvider;

  private final Provider<CartRepository> cartRepositoryProvider;

  private final Provider<DirtyUserLocationsRectifier> dirtyUserLocationsRectifierProvider;

  private final Provider<CrashReporting> crashReportingProvider;

  private final Provider<DestinationTransformer> destinationTransformerProvider;

  private final Provider<StoreApi> storeApiProvider;

  private final Provider<CustomerLocationUtils> customerLocationUtilsProvider;

  private final Provider<CustomerFormFactory> customerFormFactoryProvider;

  /**
   * Named analyticsProvider rather than after its type; it supplies the CustomerAnalytics value,
   * the eleventh dependency in every argument list here.
   */
  private final Provider<CustomerAnalytics> analyticsProvider;

  private final Provider<ProductSuggestionsApi> productSuggestionsApiProvider;

  private final Provider<VehicleDao> vehicleDaoProvider;

  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

  /**
   * Only assigns fields and calls no provider, so a null provider is not caught here and fails
   * with NullPointerException when get() first dereferences it.
   */
  public RepositoryModule_ProvideCustomerRepositoryFactory(RepositoryModule module,
      Provider<CustomerApi> customerApiProvider,
      Provider<NetworkErrorUtility> networkErrorUtilityProvider,
      Provider<CustomerCredentialStorage> customerCredentialStorageProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<DirtyUserLocationsRectifier> dirtyUserLocationsRectifierProvider,
      Provider<CrashReporting> crashReportingProvider,
      Provider<DestinationTransformer> destinationTransformerProvider,
      Provider<StoreApi> storeApiProvider,
      Provider<CustomerLocationUtils> customerLocationUtilsProvider,
      Provider<CustomerFormFactory> customerFormFactoryProvider,
      Provider<CustomerAnalytics> analyticsProvider,
      Provider<ProductSuggestionsApi> productSuggestionsApiProvider,
      Provider<VehicleDao> vehicleDaoProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider) {
    this.module = module;
    this.customerApiProvider = customerApiProvider;
    this.networkErrorUtilityProvider = networkErrorUtilityProvider;
    this.customerCredentialStorageProvider = customerCredentialStorageProvider;
    this.cartRepositoryProvider = cartRepositoryProvider;
    this.dirtyUserLocationsRectifierProvider = dirtyUserLocationsRectifierProvider;
    this.crashReportingProvider = crashReportingProvider;
    this.destinationTransformerProvider = destinationTransformerProvider;
    this.storeApiProvider = storeApiProvider;
    this.customerLocationUtilsProvider = customerLocationUtilsProvider;
    this.customerFormFactoryProvider = customerFormFactoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.productSuggestionsApiProvider = productSuggestionsApiProvider;
    this.vehicleDaoProvider = vehicleDaoProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are asked in parameter order,
   * customerApiProvider first and mainThreadSchedulerProvider last; if the fourth,
   * cartRepositoryProvider, throws, the ten after it are never called and the module is not
   * reached.
   */
  @Override
  public CustomerRepository get() {
    return provideCustomerRepository(module, customerApiProvider.get(), networkErrorUtilityProvider.get(), customerCredentialStorageProvider.get(), cartRepositoryProvider.get(), dirtyUserLocationsRectifierProvider.get(), crashReportingProvider.get(), destinationTransformerProvider.get(), storeApiProvider.get(), customerLocationUtilsProvider.get(), customerFormFactoryProvider.get(), analyticsProvider.get(), productSuggestionsApiProvider.get(), vehicleDaoProvider.get(), mainThreadSchedulerProvider.get());
  }

  /**
   * Equivalent to the constructor, taking the same fifteen arguments in the same order; it returns
   * a new factory on every call rather than a shared one.
   */
  public static RepositoryModule_ProvideCustomerRepositoryFactory create(RepositoryModule module,
      Provider<CustomerApi> customerApiProvider,
      Provider<NetworkErrorUtility> networkErrorUtilityProvider,
      Provider<CustomerCredentialStorage> customerCredentialStorageProvider,
      Provider<CartRepository> cartRepositoryProvider,
      Provider<DirtyUserLocationsRectifier> dirtyUserLocationsRectifierProvider,
      Provider<CrashReporting> crashReportingProvider,
      Provider<DestinationTransformer> destinationTransformerProvider,
      Provider<StoreApi> storeApiProvider,
      Provider<CustomerLocationUtils> customerLocationUtilsProvider,
      Provider<CustomerFormFactory> customerFormFactoryProvider,
      Provider<CustomerAnalytics> analyticsProvider,
      Provider<ProductSuggestionsApi> productSuggestionsApiProvider,
      Provider<VehicleDao> vehicleDaoProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider) {
    return new RepositoryModule_ProvideCustomerRepositoryFactory(module, customerApiProvider, networkErrorUtilityProvider, customerCredentialStorageProvider, cartRepositoryProvider, dirtyUserLocationsRectifierProvider, crashReportingProvider, destinationTransformerProvider, storeApiProvider, customerLocationUtilsProvider, customerFormFactoryProvider, analyticsProvider, productSuggestionsApiProvider, vehicleDaoProvider, mainThreadSchedulerProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds resolved dependencies; it
   * forwards all fourteen values to the module method unchanged and in the same order.
   */
  public static CustomerRepository provideCustomerRepository(RepositoryModule instance,
      CustomerApi customerApi, NetworkErrorUtility networkErrorUtility,
      CustomerCredentialStorage customerCredentialStorage, CartRepository cartRepository,
      DirtyUserLocationsRectifier dirtyUserLocationsRectifier, CrashReporting crashReporting,
      DestinationTransformer destinationTransformer, StoreApi storeApi,
      CustomerLocationUtils customerLocationUtils, CustomerFormFactory customerFormFactory,
      CustomerAnalytics analytics, ProductSuggestionsApi productSuggestionsApi,
      VehicleDao vehicleDao, MainThreadScheduler mainThreadScheduler) {
    CustomerRepository customerRepository = instance.provideCustomerRepository(customerApi, networkErrorUtility, customerCredentialStorage, cartRepository, dirtyUserLocationsRectifier, crashReporting, destinationTransformer, storeApi, customerLocationUtils, customerFormFactory, analytics, productSuggestionsApi, vehicleDao, mainThreadScheduler);
    // The module's result goes through Preconditions.checkNotNullFromProvides before it leaves this method.
    // The same reference is then returned.
    Preconditions.checkNotNullFromProvides(customerRepository);
    return customerRepository;
  }
}
