/*
 * Builds LocationRepository objects for dependency injection from four providers. create stores
 * the providers. Each get call pulls one CustomerRepository, CustomerApi, DestinationRepository
 * and NetworkErrorUtility and passes them to newInstance, which calls the constructor in that
 * argument order. No instance is cached, so each get returns a separate repository.
 */
package com.sollavel.android.account.locations;

import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.location.DestinationRepository;
import com.sollavel.android.service.NetworkErrorUtility;
import com.sollavel.android.service.api.CustomerApi;

import javax.inject.Provider;

public final class LocationRepository_Factory implements dagger.internal.Factory<LocationRepository> {
  private final Provider<CustomerRepository> customerRepositoryProvider;

  private final Provider<CustomerApi> customerApiProvider;

  private final Provider<DestinationRepository> destinationRepositoryProvider;

  private final Provider<NetworkErrorUtility> networkErrorUtilityProvider;

  public LocationRepository_Factory(Provider<CustomerRepository> customerRepositoryProvider,
      Provider<CustomerApi> customerApiProvider,
      Provider<DestinationRepository> destinationRepositoryProvider,
      Provider<NetworkErrorUtility> networkErrorUtilityProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.customerApiProvider = customerApiProvider;
    this.destinationRepositoryProvider = destinationRepositoryProvider;
    this.networkErrorUtilityProvider = networkErrorUtilityProvider;
  }

  /**
   * The providers are asked on every call, so whether the four dependencies are shared between
   * repositories depends on those providers, not on this factory.
   */
  @Override
  public LocationRepository get() {
    return newInstance(customerRepositoryProvider.get(), customerApiProvider.get(), destinationRepositoryProvider.get(), networkErrorUtilityProvider.get());
  }

  public static LocationRepository_Factory create(
      Provider<CustomerRepository> customerRepositoryProvider,
      Provider<CustomerApi> customerApiProvider,
      Provider<DestinationRepository> destinationRepositoryProvider,
      Provider<NetworkErrorUtility> networkErrorUtilityProvider) {
    return new LocationRepository_Factory(customerRepositoryProvider, customerApiProvider, destinationRepositoryProvider, networkErrorUtilityProvider);
  }

  /**
   * Takes the four values directly, in the constructor's parameter order, for callers that already
   * hold them.
   */
  public static LocationRepository newInstance(CustomerRepository customerRepository,
      CustomerApi customerApi, DestinationRepository destinationRepository,
      NetworkErrorUtility networkErrorUtility) {
    return new LocationRepository(customerRepository, customerApi, destinationRepository, networkErrorUtility);
  }
}
