/*
 * Supplies a ProductSuggestionsApi from RestServiceModule.providesProductSuggestionsApi, which
 * takes an RxJava call adapter factory, a network pipeline contributor and a server configuration.
 * Unlike the other three-dependency factories here, the server configuration comes last in the
 * constructor, in get() and in the static method. get() resolves the providers in that order, and
 * the static method rejects a null result.
 */
package com.sollavel.android.service;

import com.sollavel.android.service.api.ProductSuggestionsApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public final class RestServiceModule_ProvidesProductSuggestionsApiFactory
    implements dagger.internal.Factory<ProductSuggestionsApi> {
  private final RestServiceModule module;

  private final Provider<RxJavaCallAdapterFactory> callAdapterFactoryProvider;

  private final Provider<NetworkPipelineContributor> networkPipelineContributorProvider;

  /**
   * The server configuration provider, resolved last in get().
   */
  private final Provider<ServerConfiguration> svrConfigProvider;

  public RestServiceModule_ProvidesProductSuggestionsApiFactory(RestServiceModule module,
      Provider<RxJavaCallAdapterFactory> callAdapterFactoryProvider,
      Provider<NetworkPipelineContributor> networkPipelineContributorProvider,
      Provider<ServerConfiguration> svrConfigProvider) {
    this.module = module;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.networkPipelineContributorProvider = networkPipelineContributorProvider;
    this.svrConfigProvider = svrConfigProvider;
  }

  @Override
  public ProductSuggestionsApi get() {
    // The order must stay call adapter factory, contributor, configuration to match the module
    // method's parameters.
    return providesProductSuggestionsApi(module, callAdapterFactoryProvider.get(),
        networkPipelineContributorProvider.get(), svrConfigProvider.get());
  }

  public static RestServiceModule_ProvidesProductSuggestionsApiFactory create(
      RestServiceModule module,
      Provider<RxJavaCallAdapterFactory> callAdapterFactoryProvider,
      Provider<NetworkPipelineContributor> networkPipelineContributorProvider,
      Provider<ServerConfiguration> svrConfigProvider) {
    // Passes the providers on in the constructor's order, and no validation happens.
    return new RestServiceModule_ProvidesProductSuggestionsApiFactory(module,
        callAdapterFactoryProvider, networkPipelineContributorProvider, svrConfigProvider);
  }

  public static ProductSuggestionsApi providesProductSuggestionsApi(RestServiceModule instance,
      RxJavaCallAdapterFactory callAdapterFactory, NetworkPipelineContributor networkPipelineContributor,
      ServerConfiguration svrCfg) {
    ProductSuggestionsApi api = instance.providesProductSuggestionsApi(callAdapterFactory,
        networkPipelineContributor, svrCfg);
    // Throws NullPointerException on a null api, so callers never receive null.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
