package com.sollavel.android.service;

import com.sollavel.android.loyalty.LoyaltyApi;

import app.util.a_2;

import javax.inject.Provider;

import sc.e0_2;

public final class RestServiceModule_ProvidesLoyaltyApiFactory
    implements za.b<LoyaltyApi> {
  private final RestServiceModule module;

  private final Provider<e0_2> retrofitProvider;

  public RestServiceModule_ProvidesLoyaltyApiFactory(RestServiceModule module,
      Provider<e0_2> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoyaltyApi get() {
    return providesLoyaltyApi(module, retrofitProvider.get());
  }

  public static RestServiceModule_ProvidesLoyaltyApiFactory create(RestServiceModule module,
      Provider<e0_2> retrofitProvider) {
    return new RestServiceModule_ProvidesLoyaltyApiFactory(module, retrofitProvider);
  }

  public static LoyaltyApi providesLoyaltyApi(RestServiceModule instance,
      e0_2 retrofit) {
    LoyaltyApi api = instance.providesLoyaltyApi(retrofit);
    a_2.f(api);
    return api;
  }
}
