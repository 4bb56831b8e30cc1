/*
 * Supplies a LoyaltyApi: get() resolves a Retrofit instance, and the static providesLoyaltyApi
 * passes it to RestServiceModule.providesLoyaltyApi and refuses a null result. The module and
 * provider are fixed at construction, and no api is cached.
 */
package com.sollavel.android.service;

import com.sollavel.android.loyalty.LoyaltyApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RestServiceModule_ProvidesLoyaltyApiFactory
    implements dagger.internal.Factory<LoyaltyApi> {
  private final RestServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RestServiceModule_ProvidesLoyaltyApiFactory(RestServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoyaltyApi get() {
    return providesLoyaltyApi(module, retrofitProvider.get());
  }

  public static RestServiceModule_ProvidesLoyaltyApiFactory create(RestServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RestServiceModule_ProvidesLoyaltyApiFactory(module, retrofitProvider);
  }

  /**
   * Callable directly with a Retrofit already in hand, bypassing the provider.
   */
  public static LoyaltyApi providesLoyaltyApi(RestServiceModule instance,
      Retrofit retrofit) {
    LoyaltyApi api = instance.providesLoyaltyApi(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    // Only a non-null api gets here.
    return api;
  }
}
