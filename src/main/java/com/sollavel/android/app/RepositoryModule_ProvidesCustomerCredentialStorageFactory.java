/*
 * Supplies a CustomerCredentialStorage by asking the Context Provider for a Context and passing it
 * to RepositoryModule.providesCustomerCredentialStorage. The static proxy can also be called
 * directly with a Context already in hand. Either path throws NullPointerException if the module
 * method returns null.
 */
package com.sollavel.android.app;

import android.content.Context;

import com.sollavel.android.customer.CustomerCredentialStorage;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesCustomerCredentialStorageFactory
    implements dagger.internal.Factory<CustomerCredentialStorage> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  public RepositoryModule_ProvidesCustomerCredentialStorageFactory(
      RepositoryModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CustomerCredentialStorage get() {
    // A fresh contextProvider.get() is taken on every call, since the factory stores neither a
    // Context nor a result of its own.
    return providesCustomerCredentialStorage(module, contextProvider.get());
  }

  public static RepositoryModule_ProvidesCustomerCredentialStorageFactory create(
      RepositoryModule module, Provider<Context> contextProvider) {
    return new RepositoryModule_ProvidesCustomerCredentialStorageFactory(
        module, contextProvider);
  }

  /** Proxies {@link RepositoryModule#providesCustomerCredentialStorage}. */
  public static CustomerCredentialStorage providesCustomerCredentialStorage(
      RepositoryModule instance, Context context) {
    CustomerCredentialStorage customerCredentialStorage =
        instance.providesCustomerCredentialStorage(context);
    dagger.internal.Preconditions.checkNotNullFromProvides(customerCredentialStorage);
    return customerCredentialStorage;
  }
}
