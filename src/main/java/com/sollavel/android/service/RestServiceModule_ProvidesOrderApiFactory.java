/*
 * Supplies an OrderApi: get() resolves a Retrofit instance and passes it with the module to the
 * static providesOrderApi, which calls RestServiceModule.providesOrderApi and checks the result.
 * The factory keeps the module and provider fixed and caches no api.
 */
package com.sollavel.android.service;

import com.sollavel.android.service.api.OrderApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RestServiceModule_ProvidesOrderApiFactory implements dagger.internal.Factory<OrderApi> {
  private final RestServiceModule module;

  /**
   * Resolved once per get(), never at construction.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RestServiceModule_ProvidesOrderApiFactory(RestServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderApi get() {
    return providesOrderApi(module, retrofitProvider.get());
  }

  /**
   * Equivalent to the constructor, and neither argument is checked.
   */
  public static RestServiceModule_ProvidesOrderApiFactory create(RestServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RestServiceModule_ProvidesOrderApiFactory(module, retrofitProvider);
  }

  /**
   * Static path for callers that already hold retrofit. The result passes through Preconditions.checkNotNullFromProvides.
   */
  public static OrderApi providesOrderApi(RestServiceModule instance, Retrofit retrofit) {
    OrderApi api = instance.providesOrderApi(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    // Reached only with a non-null api.
    return api;
  }
}
