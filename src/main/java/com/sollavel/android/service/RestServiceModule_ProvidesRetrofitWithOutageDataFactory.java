/*
 * Builds the Retrofit instance for outage data. It takes the same three inputs as the plain
 * Retrofit factory but routes them to RestServiceModule.providesRetrofitWithOutageData. get()
 * resolves the providers, the static method calls the module, and a null check guards the result.
 * create() is a static equivalent of the constructor; both only store the module and the
 * providers.
 */
package com.sollavel.android.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RestServiceModule_ProvidesRetrofitWithOutageDataFactory implements Factory<Retrofit> {
  private final RestServiceModule module;

  private final Provider<SessionAwareCallAdapterFactory> sessionAwareCallAdapterFactoryProvider;

  private final Provider<ServerConfiguration> svrConfigProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RestServiceModule_ProvidesRetrofitWithOutageDataFactory(
      RestServiceModule module,
      Provider<SessionAwareCallAdapterFactory> sessionAwareCallAdapterFactoryProvider,
      Provider<ServerConfiguration> svrConfigProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.sessionAwareCallAdapterFactoryProvider = sessionAwareCallAdapterFactoryProvider;
    this.svrConfigProvider = svrConfigProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The providers are read on each call with no caching here, so repeated get() calls repeat the
    // module call.
    return providesRetrofitWithOutageData(module, sessionAwareCallAdapterFactoryProvider.get(), svrConfigProvider.get(), okHttpClientProvider.get());
  }

  public static RestServiceModule_ProvidesRetrofitWithOutageDataFactory create(RestServiceModule module, Provider<SessionAwareCallAdapterFactory> sessionAwareCallAdapterFactoryProvider, Provider<ServerConfiguration> svrConfigProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new RestServiceModule_ProvidesRetrofitWithOutageDataFactory(module, sessionAwareCallAdapterFactoryProvider, svrConfigProvider, okHttpClientProvider);
  }

  public static Retrofit providesRetrofitWithOutageData(RestServiceModule instance, Object sessionAwareCallAdapterFactory, ServerConfiguration svrConfig, OkHttpClient okHttpClient) {
    // The Object-typed adapter argument is downcast before the call; passing anything other than a
    // SessionAwareCallAdapterFactory throws ClassCastException.
    Retrofit retrofit = instance.providesRetrofitWithOutageData((SessionAwareCallAdapterFactory) sessionAwareCallAdapterFactory, svrConfig, okHttpClient);
    // A null from the module method is turned into a NullPointerException here rather than being
    // passed on to consumers.
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}
