/*
 * Supplies a CustomerApi: get() resolves a Retrofit instance and passes it with the module to the
 * static providesCustomerApi, which calls RestServiceModule.providesCustomerApi. The factory
 * stores only the module and the Retrofit provider and caches no result.
 */
package com.sollavel.android.service;

import com.sollavel.android.service.api.CustomerApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RestServiceModule_ProvidesCustomerApiFactory
    implements dagger.internal.Factory<CustomerApi> {
  private final RestServiceModule module;

  /**
   * Never resolved at construction, and each get() calls it exactly once.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RestServiceModule_ProvidesCustomerApiFactory(RestServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CustomerApi get() {
    return providesCustomerApi(module, retrofitProvider.get());
  }

  /**
   * Equivalent to the constructor, with no validation of either argument.
   */
  public static RestServiceModule_ProvidesCustomerApiFactory create(RestServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RestServiceModule_ProvidesCustomerApiFactory(module, retrofitProvider);
  }

  /**
   * Delegates to the module, and the api passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static CustomerApi providesCustomerApi(RestServiceModule instance,
      Retrofit retrofit) {
    CustomerApi api = instance.providesCustomerApi(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
