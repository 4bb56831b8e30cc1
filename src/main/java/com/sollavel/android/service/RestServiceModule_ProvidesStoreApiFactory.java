/*
 * Provides the StoreApi from a Retrofit instance. get() resolves Retrofit from its provider, and
 * the static providesStoreApi asks the module to build the API from it and rejects null.
 */
package com.sollavel.android.service;

import com.sollavel.android.service.api.StoreApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RestServiceModule_ProvidesStoreApiFactory implements Factory<StoreApi> {
  private final RestServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RestServiceModule_ProvidesStoreApiFactory(RestServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public StoreApi get() {
    // Every get() fetches a Retrofit and calls the module again, since nothing is cached here.
    return providesStoreApi(module, retrofitProvider.get());
  }

  public static RestServiceModule_ProvidesStoreApiFactory create(RestServiceModule module, Provider<Retrofit> retrofitProvider) {
    return new RestServiceModule_ProvidesStoreApiFactory(module, retrofitProvider);
  }

  public static StoreApi providesStoreApi(RestServiceModule instance, Retrofit retrofit) {
    StoreApi api = instance.providesStoreApi(retrofit);
    // A null API from the module becomes a NullPointerException here.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
