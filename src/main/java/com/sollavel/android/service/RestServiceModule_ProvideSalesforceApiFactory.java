/*
 * Supplies a ShortenedLinkApi by passing a server configuration, an RxJava call adapter factory
 * and a network pipeline contributor to RestServiceModule.provideSalesforceApi. The constructor
 * and create() only store the module and the three providers. get() resolves the providers and
 * calls the static provideSalesforceApi, which delegates to the module and rejects a null result.
 */
package com.sollavel.android.service;

import com.sollavel.android.links.ShortenedLinkApi;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public final class RestServiceModule_ProvideSalesforceApiFactory
    implements dagger.internal.Factory<ShortenedLinkApi> {
  /**
   * Fixed at construction, so every get() calls this same module instance.
   */
  private final RestServiceModule module;

  private final Provider<ServerConfiguration> serverConfigProvider;

  private final Provider<RxJavaCallAdapterFactory> callAdapterFactoryProvider;

  private final Provider<NetworkPipelineContributor> networkPipelineContributorProvider;

  public RestServiceModule_ProvideSalesforceApiFactory(
      RestServiceModule module,
      Provider<ServerConfiguration> serverConfigProvider,
      Provider<RxJavaCallAdapterFactory> callAdapterFactoryProvider,
      Provider<NetworkPipelineContributor> networkPipelineContributorProvider) {
    this.module = module;
    this.serverConfigProvider = serverConfigProvider;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.networkPipelineContributorProvider = networkPipelineContributorProvider;
  }

  /**
   * The providers are resolved on every call, left to right. Nothing is fetched when the factory
   * is built.
   */
  @Override
  public ShortenedLinkApi get() {
    return provideSalesforceApi(
        module, serverConfigProvider.get(), callAdapterFactoryProvider.get(), networkPipelineContributorProvider.get());
  }

  /**
   * Same as the constructor: arguments are stored unchecked, so a null provider fails only when
   * get() calls it.
   */
  public static RestServiceModule_ProvideSalesforceApiFactory create(
      RestServiceModule module,
      Provider<ServerConfiguration> serverConfigProvider,
      Provider<RxJavaCallAdapterFactory> callAdapterFactoryProvider,
      Provider<NetworkPipelineContributor> networkPipelineContributorProvider) {
    return new RestServiceModule_ProvideSalesforceApiFactory(
        module, serverConfigProvider, callAdapterFactoryProvider, networkPipelineContributorProvider);
  }

  /**
   * Usable without a factory when the caller already holds the three values, which reach the
   * module in the order declared here.
   */
  public static ShortenedLinkApi provideSalesforceApi(
      RestServiceModule instance,
      ServerConfiguration serverConfig,
      RxJavaCallAdapterFactory callAdapterFactory,
      NetworkPipelineContributor networkPipelineContributor) {
    ShortenedLinkApi api =
        instance.provideSalesforceApi(serverConfig, callAdapterFactory, networkPipelineContributor);
    // The module's result passes through Preconditions.checkNotNullFromProvides before it is handed out.
    Preconditions.checkNotNullFromProvides(api);
    // Only reached with a non-null api, since the check above throws NullPointerException
    // otherwise.
    return api;
  }
}
