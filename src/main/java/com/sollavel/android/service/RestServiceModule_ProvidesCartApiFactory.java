/*
 * Supplies a CartApi by resolving a Retrofit instance and handing it to
 * RestServiceModule.providesCartApi through the static providesCartApi, which refuses a null
 * result. The factory keeps the module and the Retrofit provider and caches neither the Retrofit
 * nor the api.
 */
package com.sollavel.android.service;

import com.sollavel.android.service.api.CartApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RestServiceModule_ProvidesCartApiFactory implements dagger.internal.Factory<CartApi> {
  private final RestServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RestServiceModule_ProvidesCartApiFactory(RestServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CartApi get() {
    // The Retrofit provider is resolved before the module is called, so an exception there stops
    // the call before any api is requested.
    return providesCartApi(module, retrofitProvider.get());
  }

  public static RestServiceModule_ProvidesCartApiFactory create(RestServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RestServiceModule_ProvidesCartApiFactory(module, retrofitProvider);
  }

  /**
   * The module builds the api from retrofit, and the result passes through Preconditions.checkNotNullFromProvides before it is
   * returned.
   */
  public static CartApi providesCartApi(RestServiceModule instance, Retrofit retrofit) {
    CartApi api = instance.providesCartApi(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
