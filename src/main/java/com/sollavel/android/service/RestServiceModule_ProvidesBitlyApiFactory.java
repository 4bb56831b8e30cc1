/*
 * Supplies a BitlyApi by resolving a server configuration, an RxJava call adapter factory and a
 * network pipeline contributor, then passing them with the module to the static providesBitlyApi.
 * That static method calls RestServiceModule.providesBitlyApi and checks the result for null, so
 * get() and direct static callers share one path. The providers are stored at construction and
 * resolved only when get() runs.
 */
package com.sollavel.android.service;

import com.sollavel.android.bitly.BitlyApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public final class RestServiceModule_ProvidesBitlyApiFactory implements dagger.internal.Factory<BitlyApi> {
  private final RestServiceModule module;

  /**
   * Resolved anew on each get(), and nothing from it is kept between calls.
   */
  private final Provider<ServerConfiguration> serverConfigProvider;

  private final Provider<RxJavaCallAdapterFactory> callAdapterFactoryProvider;

  private final Provider<NetworkPipelineContributor> networkPipelineContributorProvider;

  public RestServiceModule_ProvidesBitlyApiFactory(RestServiceModule module,
      Provider<ServerConfiguration> serverConfigProvider,
      Provider<RxJavaCallAdapterFactory> callAdapterFactoryProvider,
      Provider<NetworkPipelineContributor> networkPipelineContributorProvider) {
    this.module = module;
    this.serverConfigProvider = serverConfigProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.networkPipelineContributorProvider = networkPipelineContributorProvider;
  }

  /**
   * Argument order must match RestServiceModule.providesBitlyApi: server configuration, call adapter
   * factory, then pipeline contributor.
   */
  @Override
  public BitlyApi get() {
    return providesBitlyApi(module, serverConfigProvider.get(), callAdapterFactoryProvider.get(),
        networkPipelineContributorProvider.get());
  }

  /**
   * Equivalent to the constructor and performs no validation of the providers.
   */
  public static RestServiceModule_ProvidesBitlyApiFactory create(RestServiceModule module,
      Provider<ServerConfiguration> serverConfigProvider,
      Provider<RxJavaCallAdapterFactory> callAdapterFactoryProvider,
      Provider<NetworkPipelineContributor> networkPipelineContributorProvider) {
    return new RestServiceModule_ProvidesBitlyApiFactory(module, serverConfigProvider, callAdapterFactoryProvider,
        networkPipelineContributorProvider);
  }

  /**
   * Takes already-resolved values, so it can be called without a factory instance.
   */
  public static BitlyApi providesBitlyApi(RestServiceModule instance, ServerConfiguration serverConfig,
      RxJavaCallAdapterFactory callAdapterFactory, NetworkPipelineContributor networkPipelineContributor) {
    BitlyApi api = instance.providesBitlyApi(serverConfig, callAdapterFactory, networkPipelineContributor);
    // Throws NullPointerException if the module returned null, so callers of providesBitlyApi
    // never see null.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
