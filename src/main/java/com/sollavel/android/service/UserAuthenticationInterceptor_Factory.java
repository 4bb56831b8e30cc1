/*
 * Dagger factory that builds UserAuthenticationInterceptor from a credential-storage provider. It
 * resolves the provider on every get call.
 */
package com.sollavel.android.service;

import com.sollavel.android.customer.CustomerCredentialStorage;

import javax.inject.Provider;

public final class UserAuthenticationInterceptor_Factory implements dagger.internal.Factory<UserAuthenticationInterceptor> {
  private final Provider<CustomerCredentialStorage> customerCredentialStorageProvider;

  public UserAuthenticationInterceptor_Factory(
      Provider<CustomerCredentialStorage> customerCredentialStorageProvider) {
    this.customerCredentialStorageProvider = customerCredentialStorageProvider;
  }

  @Override
  public UserAuthenticationInterceptor get() {
    // Each call builds a new interceptor. Whether the storage it gets is shared depends on how the
    // provider is scoped.
    return new UserAuthenticationInterceptor(customerCredentialStorageProvider.get());
  }

  public static UserAuthenticationInterceptor_Factory create(
      Provider<CustomerCredentialStorage> customerCredentialStorageProvider) {
    return new UserAuthenticationInterceptor_Factory(customerCredentialStorageProvider);
  }

  /**
   * Skips the provider and builds the interceptor directly from a ready storage instance.
   */
  public static UserAuthenticationInterceptor newInstance(
      CustomerCredentialStorage customerCredentialStorage) {
    return new UserAuthenticationInterceptor(customerCredentialStorage);
  }
}
