package com.sollavel.android.service;

import com.sollavel.android.service.api.OrderApi;

import app.util.a_2;

import javax.inject.Provider;

import sc.e0_2;

/**
 * Factory for OrderApi built from the retrofit value, which is resolved on each get().
 */
public final class RestServiceModule_ProvidesOrderApiFactory implements za.b<OrderApi> {
  private final RestServiceModule module;

  private final Provider<e0_2> retrofitProvider;

  public RestServiceModule_ProvidesOrderApiFactory(RestServiceModule module,
      Provider<e0_2> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderApi get() {
    return providesOrderApi(module, retrofitProvider.get());
  }

  public static RestServiceModule_ProvidesOrderApiFactory create(RestServiceModule module,
      Provider<e0_2> retrofitProvider) {
    return new RestServiceModule_ProvidesOrderApiFactory(module, retrofitProvider);
  }

  /**
   * Static path for callers that already hold retrofit. The result passes through a_2.f.
   */
  public static OrderApi providesOrderApi(RestServiceModule instance, e0_2 retrofit) {
    OrderApi api = instance.providesOrderApi(retrofit);
    a_2.f(api);
    return api;
  }
}
