/*
 * Supplies CustomerDeviceRepository from the module, using two stored providers, one for device
 * info and one for analytics. get() resolves both on every call and passes them through the static
 * method, which null-checks the result; nothing is cached, so each call returns a new repository.
 */
package com.sollavel.android.app;

import com.sollavel.android.device.CustomerDeviceAnalytics;
import com.sollavel.android.device.CustomerDeviceInfoProvider;
import com.sollavel.android.device.CustomerDeviceRepository;

import javax.inject.Provider;

public final class RepositoryModule_ProvideCustomerDeviceRepositoryFactory implements dagger.internal.Factory<CustomerDeviceRepository> {
  private final RepositoryModule module;

  /**
   * Holds a Provider of CustomerDeviceInfoProvider, not an info provider itself; get() unwraps it
   * on each call.
   */
  private final Provider<CustomerDeviceInfoProvider> customerDeviceInfoProvider;

  private final Provider<CustomerDeviceAnalytics> customerDeviceAnalyticsProvider;

  public RepositoryModule_ProvideCustomerDeviceRepositoryFactory(
      RepositoryModule module,
      Provider<CustomerDeviceInfoProvider> customerDeviceInfoProvider,
      Provider<CustomerDeviceAnalytics> customerDeviceAnalyticsProvider) {
    this.module = module;
    this.customerDeviceInfoProvider = customerDeviceInfoProvider;
    this.customerDeviceAnalyticsProvider = customerDeviceAnalyticsProvider;
  }

  /**
   * Resolves the info provider before the analytics provider, matching the module method's
   * parameter order.
   */
  @Override
  public CustomerDeviceRepository get() {
    return provideCustomerDeviceRepository(
        module, customerDeviceInfoProvider.get(), customerDeviceAnalyticsProvider.get());
  }

  public static RepositoryModule_ProvideCustomerDeviceRepositoryFactory create(
      RepositoryModule module,
      Provider<CustomerDeviceInfoProvider> customerDeviceInfoProvider,
      Provider<CustomerDeviceAnalytics> customerDeviceAnalyticsProvider) {
    return new RepositoryModule_ProvideCustomerDeviceRepositoryFactory(
        module, customerDeviceInfoProvider, customerDeviceAnalyticsProvider);
  }

  public static CustomerDeviceRepository provideCustomerDeviceRepository(
      RepositoryModule instance,
      CustomerDeviceInfoProvider infoProvider,
      CustomerDeviceAnalytics analytics) {
    CustomerDeviceRepository repository = instance.provideCustomerDeviceRepository(infoProvider, analytics);
    // Throws a NullPointerException if the module method returned null.
    dagger.internal.Preconditions.checkNotNullFromProvides(repository);
    return repository;
  }
}
