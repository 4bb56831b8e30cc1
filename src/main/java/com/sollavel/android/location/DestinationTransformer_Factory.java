/*
 * Supplies DestinationTransformer instances to Dagger by pulling an AddressTransformer and a
 * CustomerLocationUtils from their providers. get asks the providers on every call and builds a
 * new transformer each time, while create and newInstance give the factory and the transformer
 * without going through get.
 */
package com.sollavel.android.location;

import com.sollavel.android.customer.CustomerLocationUtils;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DestinationTransformer_Factory implements Factory<DestinationTransformer> {
  private final Provider<AddressTransformer> addressTransformerProvider;

  private final Provider<CustomerLocationUtils> customerLocationUtilsProvider;

  public DestinationTransformer_Factory(
      Provider<AddressTransformer> addressTransformerProvider,
      Provider<CustomerLocationUtils> customerLocationUtilsProvider) {
    this.addressTransformerProvider = addressTransformerProvider;
    this.customerLocationUtilsProvider = customerLocationUtilsProvider;
  }

  @Override
  public DestinationTransformer get() {
    // Each call asks both providers and constructs a new DestinationTransformer, so any sharing
    // depends on the providers' own scoping.
    return newInstance(addressTransformerProvider.get(), customerLocationUtilsProvider.get());
  }

  /**
   * Only stores the providers; nothing is requested from them until get runs.
   */
  public static DestinationTransformer_Factory create(
      Provider<AddressTransformer> addressTransformerProvider,
      Provider<CustomerLocationUtils> customerLocationUtilsProvider) {
    return new DestinationTransformer_Factory(addressTransformerProvider, customerLocationUtilsProvider);
  }

  /**
   * Builds the transformer straight from ready dependencies, bypassing the providers.
   */
  public static DestinationTransformer newInstance(AddressTransformer addressTransformer,
      CustomerLocationUtils customerLocationUtils) {
    return new DestinationTransformer(addressTransformer, customerLocationUtils);
  }
}
