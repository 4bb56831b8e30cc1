/*
 * Supplies a ConfigurationApi by handing a Retrofit instance from its provider to
 * RestServiceModule.providesConfigurationApi. get() resolves the provider and routes through the
 * static providesConfigurationApi, so factory callers and static callers share the same null
 * check.
 */
package com.sollavel.android.service;

import com.sollavel.android.service.api.ConfigurationApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RestServiceModule_ProvidesConfigurationApiFactory
    implements dagger.internal.Factory<ConfigurationApi> {
  private final RestServiceModule module;

  /**
   * Resolved on every get(), and the factory holds no Retrofit of its own.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RestServiceModule_ProvidesConfigurationApiFactory(RestServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConfigurationApi get() {
    return providesConfigurationApi(module, retrofitProvider.get());
  }

  /**
   * Mirrors the constructor, and neither argument is checked or resolved here.
   */
  public static RestServiceModule_ProvidesConfigurationApiFactory create(RestServiceModule module,
      Provider<Retrofit> retrofitProvider) {
    return new RestServiceModule_ProvidesConfigurationApiFactory(module, retrofitProvider);
  }

  /**
   * Static entry point for callers that already hold a retrofit value. The result passes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static ConfigurationApi providesConfigurationApi(RestServiceModule instance,
      Retrofit retrofit) {
    ConfigurationApi api = instance.providesConfigurationApi(retrofit);
    Preconditions.checkNotNullFromProvides(api);
    // Reached only when the module returned a non-null api.
    return api;
  }
}
