/*
 * A Dagger factory for OrderBuilder with no caching of its own. Each get asks each of the three
 * providers for a value and passes the values to the constructor in a fixed order:
 * IpAddressLookup, PaymentFormFactory, CustomerFormFactory. create wraps the providers, and
 * newInstance builds directly from instances the caller already has. Whether a dependency is
 * shared across OrderBuilders depends on how its provider is scoped.
 */
package com.sollavel.android.checkout;

import com.sollavel.android.service.IpAddressLookup;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new OrderBuilder on every get(), from the three providers.
 */
public final class OrderBuilder_Factory implements Factory<OrderBuilder> {
  private final Provider<IpAddressLookup> ipAddressLookupProvider;

  private final Provider<PaymentFormFactory> paymentFormFactoryProvider;

  private final Provider<CustomerFormFactory> customerFormFactoryProvider;

  public OrderBuilder_Factory(Provider<IpAddressLookup> ipAddressLookupProvider,
      Provider<PaymentFormFactory> paymentFormFactoryProvider,
      Provider<CustomerFormFactory> customerFormFactoryProvider) {
    this.ipAddressLookupProvider = ipAddressLookupProvider;
    this.paymentFormFactoryProvider = paymentFormFactoryProvider;
    this.customerFormFactoryProvider = customerFormFactoryProvider;
  }

  @Override
  public OrderBuilder get() {
    // The dependencies are resolved at each get, not when the factory is built, so creating the
    // factory builds none of them.
    return newInstance(ipAddressLookupProvider.get(), paymentFormFactoryProvider.get(), customerFormFactoryProvider.get());
  }

  public static OrderBuilder_Factory create(Provider<IpAddressLookup> ipAddressLookupProvider,
      Provider<PaymentFormFactory> paymentFormFactoryProvider,
      Provider<CustomerFormFactory> customerFormFactoryProvider) {
    return new OrderBuilder_Factory(ipAddressLookupProvider, paymentFormFactoryProvider, customerFormFactoryProvider);
  }

  /**
   * Used by get and by callers that already hold all three dependencies and so need no providers.
   */
  public static OrderBuilder newInstance(IpAddressLookup ipAddressLookup,
      PaymentFormFactory paymentFormFactory, CustomerFormFactory customerFormFactory) {
    return new OrderBuilder(ipAddressLookup, paymentFormFactory, customerFormFactory);
  }
}
