package com.sollavel.android.service;

import com.sollavel.android.service.api.CartApi;

import app.util.a_2;

import javax.inject.Provider;

import sc.e0_2;

/**
 * Factory for CartApi built from the retrofit value. That provider is resolved on each get().
 */
public final class RestServiceModule_ProvidesCartApiFactory implements za.b<CartApi> {
  private final RestServiceModule module;

  private final Provider<e0_2> retrofitProvider;

  public RestServiceModule_ProvidesCartApiFactory(RestServiceModule module,
      Provider<e0_2> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CartApi get() {
    return providesCartApi(module, retrofitProvider.get());
  }

  public static RestServiceModule_ProvidesCartApiFactory create(RestServiceModule module,
      Provider<e0_2> retrofitProvider) {
    return new RestServiceModule_ProvidesCartApiFactory(module, retrofitProvider);
  }

  /**
   * The module builds the api from retrofit, and the result passes through a_2.f before it is
   * returned.
   */
  public static CartApi providesCartApi(RestServiceModule instance, e0_2 retrofit) {
    CartApi api = instance.providesCartApi(retrofit);
    a_2.f(api);
    return api;
  }
}
