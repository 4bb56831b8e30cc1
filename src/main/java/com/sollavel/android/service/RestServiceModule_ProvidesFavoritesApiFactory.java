/*
 * Supplies a FavoritesApi by giving RestServiceModule.providesFavoritesApi a Retrofit instance
 * taken from its provider when get() runs. get() delegates to the static providesFavoritesApi so
 * the null check covers both entry points, and the factory keeps no result between calls.
 */
package com.sollavel.android.service;

import com.sollavel.android.favorites.repository.FavoritesApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RestServiceModule_ProvidesFavoritesApiFactory
    implements dagger.internal.Factory<FavoritesApi> {
  private final RestServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RestServiceModule_ProvidesFavoritesApiFactory(RestServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FavoritesApi get() {
    // The provider call comes first, so an exception from it propagates before the module is
    // touched.
    return providesFavoritesApi(module, retrofitProvider.get());
  }

  /**
   * Builds a factory exactly as the constructor does.
   */
  public static RestServiceModule_ProvidesFavoritesApiFactory create(RestServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RestServiceModule_ProvidesFavoritesApiFactory(module, retrofitProvider);
  }

  /**
   * The module builds the api from retrofit, and Preconditions.checkNotNullFromProvides receives the result before callers do.
   */
  public static FavoritesApi providesFavoritesApi(RestServiceModule instance,
      Retrofit retrofit) {
    FavoritesApi api = instance.providesFavoritesApi(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
