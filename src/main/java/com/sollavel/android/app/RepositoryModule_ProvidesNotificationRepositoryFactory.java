/*
 * Supplies a PendingSpecialQueue from RepositoryModule.providesNotificationRepository, given a
 * Context and a Gson. get resolves both Providers and calls the static proxy. The proxy runs the
 * module method and rejects null with a NullPointerException. No result is cached, so each get
 * builds again.
 */
package com.sollavel.android.app;

import android.content.Context;

import com.google.gson.Gson;
import com.sollavel.android.notifications.PendingSpecialQueue;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesNotificationRepositoryFactory
    implements dagger.internal.Factory<PendingSpecialQueue> {
  private final RepositoryModule module;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public RepositoryModule_ProvidesNotificationRepositoryFactory(
      RepositoryModule module, Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public PendingSpecialQueue get() {
    // The Context is resolved before the Gson; if contextProvider.get() throws, gsonProvider is
    // not called.
    return providesNotificationRepository(module, contextProvider.get(), gsonProvider.get());
  }

  public static RepositoryModule_ProvidesNotificationRepositoryFactory create(
      RepositoryModule module, Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new RepositoryModule_ProvidesNotificationRepositoryFactory(
        module, contextProvider, gsonProvider);
  }

  /** Proxies {@link RepositoryModule#providesNotificationRepository}. */
  public static PendingSpecialQueue providesNotificationRepository(
      RepositoryModule instance, Context context, Gson gson) {
    PendingSpecialQueue pendingSpecialQueue =
        instance.providesNotificationRepository(context, gson);
    // Throws NullPointerException when the module method returned null, so callers never get a
    // null queue.
    dagger.internal.Preconditions.checkNotNullFromProvides(pendingSpecialQueue);
    return pendingSpecialQueue;
  }
}
