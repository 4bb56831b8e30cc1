/*
 * Supplies a DestinationRepository from RepositoryModule.providesDestinationRepository, which
 * takes a Context and a Gson. get resolves both through their Providers and passes them to the
 * static proxy. The proxy calls the module method and rejects null with a NullPointerException.
 * Nothing is cached, so each get repeats the whole path.
 */
package com.sollavel.android.app;

import android.content.Context;

import com.google.gson.Gson;
import com.sollavel.android.location.DestinationRepository;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesDestinationRepositoryFactory
    implements dagger.internal.Factory<DestinationRepository> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public RepositoryModule_ProvidesDestinationRepositoryFactory(
      RepositoryModule module, Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DestinationRepository get() {
    // The Context Provider is called before the Gson Provider, following Java's left-to-right
    // argument evaluation; if the first throws, the second is not called.
    return providesDestinationRepository(module, contextProvider.get(), gsonProvider.get());
  }

  public static RepositoryModule_ProvidesDestinationRepositoryFactory create(
      RepositoryModule module, Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new RepositoryModule_ProvidesDestinationRepositoryFactory(
        module, contextProvider, gsonProvider);
  }

  /** Proxies {@link RepositoryModule#providesDestinationRepository}. */
  public static DestinationRepository providesDestinationRepository(
      RepositoryModule instance, Context context, Gson gson) {
    DestinationRepository destinationRepository =
        instance.providesDestinationRepository(context, gson);
    dagger.internal.Preconditions.checkNotNullFromProvides(destinationRepository);
    return destinationRepository;
  }
}
