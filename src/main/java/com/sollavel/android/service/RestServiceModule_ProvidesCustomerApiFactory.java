package com.sollavel.android.service;

import com.sollavel.android.service.api.CustomerApi;

import app.util.a_2;

import javax.inject.Provider;

import sc.e0_2;

/**
 * Factory for CustomerApi. It holds the module and a retrofit provider, both fixed at
 * construction.
 */
public final class RestServiceModule_ProvidesCustomerApiFactory
    implements za.b<CustomerApi> {
  private final RestServiceModule module;

  private final Provider<e0_2> retrofitProvider;

  public RestServiceModule_ProvidesCustomerApiFactory(RestServiceModule module,
      Provider<e0_2> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CustomerApi get() {
    return providesCustomerApi(module, retrofitProvider.get());
  }

  public static RestServiceModule_ProvidesCustomerApiFactory create(RestServiceModule module,
      Provider<e0_2> retrofitProvider) {
    return new RestServiceModule_ProvidesCustomerApiFactory(module, retrofitProvider);
  }

  /**
   * Delegates to the module, and the api passes through a_2.f before it is returned.
   */
  public static CustomerApi providesCustomerApi(RestServiceModule instance,
      e0_2 retrofit) {
    CustomerApi api = instance.providesCustomerApi(retrofit);
    a_2.f(api);
    return api;
  }
}
