/*
 * Dagger-style provider that builds a PlaceApi by delegating to RestServiceModule. It takes the
 * call adapter factory and network pipeline contributor from their providers on each get().
 */
package com.sollavel.android.service;

import com.sollavel.android.location.placedetails.PlaceApi;

import java.util.Objects;

import javax.inject.Provider;

import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

public final class RestServiceModule_ProvidesPlaceApiFactory implements Provider<PlaceApi> {
  private final RestServiceModule module;

  private final Provider<RxJavaCallAdapterFactory> callAdapterFactoryProvider;

  private final Provider<NetworkPipelineContributor> networkPipelineContributorProvider;

  public RestServiceModule_ProvidesPlaceApiFactory(
      RestServiceModule module,
      Provider<RxJavaCallAdapterFactory> callAdapterFactoryProvider,
      Provider<NetworkPipelineContributor> networkPipelineContributorProvider) {
    this.module = module;
    this.callAdapterFactoryProvider = callAdapterFactoryProvider;
    this.networkPipelineContributorProvider = networkPipelineContributorProvider;
  }

  @Override
  public PlaceApi get() {
    // Each call fetches new dependency values and asks the module again; nothing is cached in this
    // class.
    return providesPlaceApi(module, callAdapterFactoryProvider.get(), networkPipelineContributorProvider.get());
  }

  /**
   * A static creation method that returns a new factory wrapping the given module and providers.
   */
  public static RestServiceModule_ProvidesPlaceApiFactory create(
      RestServiceModule module,
      Provider<RxJavaCallAdapterFactory> callAdapterFactoryProvider,
      Provider<NetworkPipelineContributor> networkPipelineContributorProvider) {
    return new RestServiceModule_ProvidesPlaceApiFactory(module, callAdapterFactoryProvider, networkPipelineContributorProvider);
  }

  /**
   * Static so that generated components can call the module method directly without creating a
   * factory.
   */
  public static PlaceApi providesPlaceApi(RestServiceModule instance,
      RxJavaCallAdapterFactory callAdapterFactory,
      NetworkPipelineContributor networkPipelineContributor) {
    PlaceApi api = instance.providesPlaceApi(callAdapterFactory, networkPipelineContributor);
    // Throws NullPointerException with this message if the module method returns null, since the
    // provides method is not marked @Nullable.
    Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
    return api;
  }
}
