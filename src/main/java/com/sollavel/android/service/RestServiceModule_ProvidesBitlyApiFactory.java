package com.sollavel.android.service;

import com.sollavel.android.bitly.BitlyApi;

import app.util.a_2;

import javax.inject.Provider;

import tc.j_2;

/**
 * Factory for BitlyApi. It holds providers rather than values, so the call adapter factory and
 * pipeline contributor are resolved only when get() runs.
 */
public final class RestServiceModule_ProvidesBitlyApiFactory implements za.b<BitlyApi> {
  private final RestServiceModule module;

  private final Provider<j_2> callAdapterFactoryProvider;

  private final Provider<NetworkPipelineContributor> networkPipelineContributorProvider;

  public RestServiceModule_ProvidesBitlyApiFactory(RestServiceModule module,
      Provider<j_2> callAdapterFactoryProvider,
      Provider<NetworkPipelineContributor> networkPipelineContributorProvider) {
    this.module = module;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.networkPipelineContributorProvider = networkPipelineContributorProvider;
  }

  /**
   * Argument order must match RestServiceModule.providesBitlyApi: call adapter factory first, then
   * pipeline contributor.
   */
  @Override
  public BitlyApi get() {
    return providesBitlyApi(module, callAdapterFactoryProvider.get(),
        networkPipelineContributorProvider.get());
  }

  public static RestServiceModule_ProvidesBitlyApiFactory create(RestServiceModule module,
      Provider<j_2> callAdapterFactoryProvider,
      Provider<NetworkPipelineContributor> networkPipelineContributorProvider) {
    return new RestServiceModule_ProvidesBitlyApiFactory(module, callAdapterFactoryProvider,
        networkPipelineContributorProvider);
  }

  /**
   * Usable without a factory instance when the caller already holds both dependencies.
   */
  public static BitlyApi providesBitlyApi(RestServiceModule instance,
      j_2 callAdapterFactory, NetworkPipelineContributor networkPipelineContributor) {
    BitlyApi api = instance.providesBitlyApi(callAdapterFactory, networkPipelineContributor);
    a_2.f(api);
    return api;
  }
}
