/*
 * Supplies a PromoApi by passing a Retrofit instance from its provider to
 * RestServiceModule.providesPromoApi through the static providesPromoApi, which rejects a null
 * result.
 */
package com.sollavel.android.service;

import com.sollavel.android.service.api.PromoApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RestServiceModule_ProvidesPromoApiFactory implements dagger.internal.Factory<PromoApi> {
  private final RestServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RestServiceModule_ProvidesPromoApiFactory(RestServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PromoApi get() {
    // Each call resolves the provider and asks the module again, since no api is cached.
    return providesPromoApi(module, retrofitProvider.get());
  }

  public static RestServiceModule_ProvidesPromoApiFactory create(RestServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RestServiceModule_ProvidesPromoApiFactory(module, retrofitProvider);
  }

  public static PromoApi providesPromoApi(RestServiceModule instance, Retrofit retrofit) {
    PromoApi api = instance.providesPromoApi(retrofit);
    // A null from the module becomes a NullPointerException here.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
