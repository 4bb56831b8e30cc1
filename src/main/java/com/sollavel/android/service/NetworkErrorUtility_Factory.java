/*
 * Dagger factory for NetworkErrorUtility. create stores a Gson provider, and each get pulls a Gson
 * from it and builds a new NetworkErrorUtility through newInstance, so no instance is cached here.
 */
package com.sollavel.android.service;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NetworkErrorUtility_Factory implements Factory<NetworkErrorUtility> {
  private final Provider<Gson> gsonProvider;

  public NetworkErrorUtility_Factory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public NetworkErrorUtility get() {
    return newInstance(gsonProvider.get());
  }

  public static NetworkErrorUtility_Factory create(Provider<Gson> gsonProvider) {
    return new NetworkErrorUtility_Factory(gsonProvider);
  }

  public static NetworkErrorUtility newInstance(Gson gson) {
    return new NetworkErrorUtility(gson);
  }
}
