/*
 * Provides the ServerConfiguration that the Retrofit and video factories take as input. get()
 * resolves the application Context and Gson, and the static providesServerConfiguration hands them
 * to the module and rejects a null result. The constructor and create() only store the module and
 * the two providers.
 */
package com.sollavel.android.service;

import android.content.Context;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RestServiceModule_ProvidesServerConfigurationFactory implements Factory<ServerConfiguration> {
  private final RestServiceModule module;

  private final Provider<Context> appContextProvider;

  private final Provider<Gson> gsonProvider;

  public RestServiceModule_ProvidesServerConfigurationFactory(RestServiceModule module,
      Provider<Context> appContextProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ServerConfiguration get() {
    // Both providers are queried and the module called on every get(); this class holds no cached
    // configuration.
    return providesServerConfiguration(module, appContextProvider.get(), gsonProvider.get());
  }

  public static RestServiceModule_ProvidesServerConfigurationFactory create(RestServiceModule module, Provider<Context> appContextProvider, Provider<Gson> gsonProvider) {
    return new RestServiceModule_ProvidesServerConfigurationFactory(module, appContextProvider, gsonProvider);
  }

  public static ServerConfiguration providesServerConfiguration(RestServiceModule instance, Context appContext, Gson gson) {
    ServerConfiguration configuration = instance.providesServerConfiguration(appContext, gson);
    // NullPointerException is thrown here if the module produced no configuration.
    Preconditions.checkNotNullFromProvides(configuration);
    return configuration;
  }
}
