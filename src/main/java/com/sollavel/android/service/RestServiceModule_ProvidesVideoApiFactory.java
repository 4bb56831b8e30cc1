/*
 * Provides a VideoLoader assembled from six inputs: the application Context, the session-aware
 * call adapter factory, an OkHttpClient, SharedPreferences, the server configuration and the IO
 * thread scheduler. The constructor and create() only keep the module and the six providers. get()
 * resolves each provider and passes the values to the static providesVideoApi. That method casts
 * the adapter factory, calls RestServiceModule.providesVideoApi and null-checks the loader.
 */
package com.sollavel.android.service;

import android.content.Context;
import android.content.SharedPreferences;

import com.sollavel.android.rx.IOThreadScheduler;
import com.sollavel.android.video.VideoLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Compared with the Retrofit factories, this one also takes a Context, SharedPreferences and the
 * IO scheduler, and it yields a VideoLoader rather than a Retrofit.
 */
public final class RestServiceModule_ProvidesVideoApiFactory implements Factory<VideoLoader> {
  private final RestServiceModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<SessionAwareCallAdapterFactory> sessionAwareCallAdapterFactoryProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<ServerConfiguration> svrConfigProvider;

  private final Provider<IOThreadScheduler> ioThreadSchedulerProvider;

  public RestServiceModule_ProvidesVideoApiFactory(RestServiceModule module,
      Provider<Context> appContextProvider,
      Provider<SessionAwareCallAdapterFactory> sessionAwareCallAdapterFactoryProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<ServerConfiguration> svrConfigProvider,
      Provider<IOThreadScheduler> ioThreadSchedulerProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.sessionAwareCallAdapterFactoryProvider = sessionAwareCallAdapterFactoryProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.svrConfigProvider = svrConfigProvider;
    this.ioThreadSchedulerProvider = ioThreadSchedulerProvider;
  }

  @Override
  public VideoLoader get() {
    // Java evaluates these arguments left to right, so the providers are resolved in the order
    // listed, from Context through to the scheduler. All six are resolved again on every call, and
    // the module builds a new loader each time; this factory caches nothing.
    return providesVideoApi(module, appContextProvider.get(), sessionAwareCallAdapterFactoryProvider.get(), okHttpClientProvider.get(), sharedPreferencesProvider.get(), svrConfigProvider.get(), ioThreadSchedulerProvider.get());
  }

  public static RestServiceModule_ProvidesVideoApiFactory create(RestServiceModule module, Provider<Context> appContextProvider, Provider<SessionAwareCallAdapterFactory> sessionAwareCallAdapterFactoryProvider, Provider<OkHttpClient> okHttpClientProvider, Provider<SharedPreferences> sharedPreferencesProvider, Provider<ServerConfiguration> svrConfigProvider, Provider<IOThreadScheduler> ioThreadSchedulerProvider) {
    return new RestServiceModule_ProvidesVideoApiFactory(module, appContextProvider, sessionAwareCallAdapterFactoryProvider, okHttpClientProvider, sharedPreferencesProvider, svrConfigProvider, ioThreadSchedulerProvider);
  }

  public static VideoLoader providesVideoApi(RestServiceModule instance, Context appContext, Object sessionAwareCallAdapterFactory, OkHttpClient okHttpClient, SharedPreferences sharedPreferences, ServerConfiguration svrConfig, IOThreadScheduler ioThreadScheduler) {
    // The adapter factory is typed Object in this signature and cast here. A wrongly typed value
    // therefore throws ClassCastException before the module sees any argument.
    VideoLoader loader = instance.providesVideoApi(appContext, (SessionAwareCallAdapterFactory) sessionAwareCallAdapterFactory, okHttpClient, sharedPreferences, svrConfig, ioThreadScheduler);
    // Throws NullPointerException if the module returned null, so VideoLoader injection never
    // yields null.
    Preconditions.checkNotNullFromProvides(loader);
    return loader;
  }
}
