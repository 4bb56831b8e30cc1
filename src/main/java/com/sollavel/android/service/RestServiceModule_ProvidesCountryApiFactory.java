/*
 * Supplies a CountryApi by resolving a Retrofit instance and passing it to
 * RestServiceModule.providesCountryApi via the static providesCountryApi, which rejects null.
 * Nothing is cached, so each get() asks the module anew.
 */
package com.sollavel.android.service;

import com.sollavel.android.service.api.CountryApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RestServiceModule_ProvidesCountryApiFactory implements dagger.internal.Factory<CountryApi> {
  private final RestServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RestServiceModule_ProvidesCountryApiFactory(RestServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CountryApi get() {
    return providesCountryApi(module, retrofitProvider.get());
  }

  public static RestServiceModule_ProvidesCountryApiFactory create(RestServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RestServiceModule_ProvidesCountryApiFactory(module, retrofitProvider);
  }

  public static CountryApi providesCountryApi(RestServiceModule instance, Retrofit retrofit) {
    CountryApi api = instance.providesCountryApi(retrofit);
    // If the module returns null this throws NullPointerException, so get() never returns null.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
