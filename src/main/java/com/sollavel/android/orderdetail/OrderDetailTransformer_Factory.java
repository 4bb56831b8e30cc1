/*
 * Supplies OrderDetailTransformer instances for Dagger by holding one Provider per argument of the
 * injecting constructor. Each get() call asks every provider for a value and hands the five
 * results to newInstance, so each call builds a new transformer, and whether the collaborators are
 * shared depends on how the providers are scoped. create and newInstance are static entry points:
 * the first wraps providers in a factory, the second builds a transformer directly from ready
 * values.
 */
package com.sollavel.android.orderdetail;

import com.sollavel.android.app.TimeHelper;
import com.sollavel.android.cart.DealModelManager;
import com.sollavel.android.cart.ProductViewModelManager;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.location.AddressTransformer;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OrderDetailTransformer_Factory implements Factory<OrderDetailTransformer> {
  private final Provider<ConfigurationRepository> configurationRepositoryProvider;

  private final Provider<TimeHelper> timeHelperProvider;

  private final Provider<ProductViewModelManager> productViewModelManagerProvider;

  private final Provider<DealModelManager> dealModelManagerProvider;

  private final Provider<AddressTransformer> addressTransformerProvider;

  public OrderDetailTransformer_Factory(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TimeHelper> timeHelperProvider,
      Provider<ProductViewModelManager> productViewModelManagerProvider,
      Provider<DealModelManager> dealModelManagerProvider,
      Provider<AddressTransformer> addressTransformerProvider) {
    this.configurationRepositoryProvider = configurationRepositoryProvider;
    this.timeHelperProvider = timeHelperProvider;
    this.productViewModelManagerProvider = productViewModelManagerProvider;
    this.dealModelManagerProvider = dealModelManagerProvider;
    this.addressTransformerProvider = addressTransformerProvider;
  }

  @Override
  public OrderDetailTransformer get() {
    // Providers are read in constructor order: configuration, time helper, product manager, deal
    // manager, address transformer; newInstance must keep that same order.
    return newInstance(configurationRepositoryProvider.get(), timeHelperProvider.get(), productViewModelManagerProvider.get(), dealModelManagerProvider.get(), addressTransformerProvider.get());
  }

  public static OrderDetailTransformer_Factory create(
      Provider<ConfigurationRepository> configurationRepositoryProvider,
      Provider<TimeHelper> timeHelperProvider,
      Provider<ProductViewModelManager> productViewModelManagerProvider,
      Provider<DealModelManager> dealModelManagerProvider,
      Provider<AddressTransformer> addressTransformerProvider) {
    return new OrderDetailTransformer_Factory(configurationRepositoryProvider, timeHelperProvider, productViewModelManagerProvider, dealModelManagerProvider, addressTransformerProvider);
  }

  public static OrderDetailTransformer newInstance(
      ConfigurationRepository configurationRepository, TimeHelper timeHelper,
      ProductViewModelManager productViewModelManager, DealModelManager dealModelManager,
      AddressTransformer addressTransformer) {
    // Uses the five-argument constructor, so every collaborator is set and both generateDetail
    // overloads can run.
    return new OrderDetailTransformer(configurationRepository, timeHelper, productViewModelManager, dealModelManager, addressTransformer);
  }
}
