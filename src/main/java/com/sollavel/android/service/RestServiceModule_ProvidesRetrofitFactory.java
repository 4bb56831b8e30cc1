/*
 * Supplies Retrofit instances through Dagger's Factory interface. Each get() pulls a session-aware
 * call adapter factory, a server configuration and an OkHttpClient from their providers and passes
 * them to the static providesRetrofit. That method calls RestServiceModule.providesRetrofit and
 * checks the result for null.
 */
package com.sollavel.android.service;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RestServiceModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
  private final RestServiceModule module;

  private final Provider<SessionAwareCallAdapterFactory> sessionAwareCallAdapterFactoryProvider;

  private final Provider<ServerConfiguration> svrConfigProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public RestServiceModule_ProvidesRetrofitFactory(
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
    // Nothing is cached here, so every get() resolves all three providers again and makes a fresh
    // module call.
    return providesRetrofit(module, sessionAwareCallAdapterFactoryProvider.get(), svrConfigProvider.get(), okHttpClientProvider.get());
  }

  public static RestServiceModule_ProvidesRetrofitFactory create(RestServiceModule module, Provider<SessionAwareCallAdapterFactory> sessionAwareCallAdapterFactoryProvider, Provider<ServerConfiguration> svrConfigProvider, Provider<OkHttpClient> okHttpClientProvider) {
    return new RestServiceModule_ProvidesRetrofitFactory(module, sessionAwareCallAdapterFactoryProvider, svrConfigProvider, okHttpClientProvider);
  }

  public static Retrofit providesRetrofit(RestServiceModule instance, Object sessionAwareCallAdapterFactory, ServerConfiguration svrConfig, OkHttpClient okHttpClient) {
    // The adapter factory arrives typed as Object and is cast here, so a value of any other type
    // fails with ClassCastException before the module is reached.
    Retrofit retrofit = instance.providesRetrofit((SessionAwareCallAdapterFactory) sessionAwareCallAdapterFactory, svrConfig, okHttpClient);
    // Throws NullPointerException if the module returned null, so get() never hands out a null
    // Retrofit.
    Preconditions.checkNotNullFromProvides(retrofit);
    return retrofit;
  }
}
