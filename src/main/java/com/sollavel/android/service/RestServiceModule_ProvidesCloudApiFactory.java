/*
 * Supplies a CloudApi built by RestServiceModule.providesCloudApi from a server configuration, an
 * RxJava call adapter factory and a network pipeline contributor. get() resolves the three
 * providers in that order and forwards them with the module to the static providesCloudApi, which
 * rejects a null result before returning. The factory caches nothing, so each get() asks the
 * module again.
 */
package com.sollavel.android.service;

import com.sollavel.android.location.placedetails.CloudApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public final class RestServiceModule_ProvidesCloudApiFactory implements dagger.internal.Factory<CloudApi> {
  private final RestServiceModule module;

  /**
   * Provider for the server configuration, whose resolved value the static method receives as
   * serverConfig.
   */
  private final Provider<ServerConfiguration> serverConfigurationProvider;

  private final Provider<RxJavaCallAdapterFactory> callAdapterFactoryProvider;

  private final Provider<NetworkPipelineContributor> networkPipelineContributorProvider;

  public RestServiceModule_ProvidesCloudApiFactory(RestServiceModule module,
      Provider<ServerConfiguration> serverConfigurationProvider,
      Provider<RxJavaCallAdapterFactory> callAdapterFactoryProvider,
      Provider<NetworkPipelineContributor> networkPipelineContributorProvider) {
    this.module = module;
    this.serverConfigurationProvider = serverConfigurationProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.networkPipelineContributorProvider = networkPipelineContributorProvider;
  }

  @Override
  public CloudApi get() {
    return providesCloudApi(module, serverConfigurationProvider.get(),
        callAdapterFactoryProvider.get(), networkPipelineContributorProvider.get());
  }

  /**
   * Stores the providers without resolving or checking them, exactly like the constructor.
   */
  public static RestServiceModule_ProvidesCloudApiFactory create(RestServiceModule module,
      Provider<ServerConfiguration> serverConfigurationProvider,
      Provider<RxJavaCallAdapterFactory> callAdapterFactoryProvider,
      Provider<NetworkPipelineContributor> networkPipelineContributorProvider) {
    return new RestServiceModule_ProvidesCloudApiFactory(module, serverConfigurationProvider,
        callAdapterFactoryProvider, networkPipelineContributorProvider);
  }

  public static CloudApi providesCloudApi(RestServiceModule instance,
      ServerConfiguration serverConfig, RxJavaCallAdapterFactory callAdapterFactory,
      NetworkPipelineContributor networkPipelineContributor) {
    CloudApi api = instance.providesCloudApi(serverConfig,
        callAdapterFactory, networkPipelineContributor);
    // A null api from the module ends here with a NullPointerException rather than reaching the
    // caller.
    Preconditions.checkNotNullFromProvides(api);
    return api;
  }
}
