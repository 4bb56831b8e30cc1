/*
 * Supplies a PapaTrackService by passing an OrderApi from its Provider to
 * RepositoryModule.providesOrdersRepository. get delegates to the static proxy. The proxy calls
 * the module method on the stored module and throws NullPointerException if it returns null. Each
 * get call repeats this without caching.
 */
package com.sollavel.android.app;

import com.sollavel.android.checkout.confirmation.papatrack.PapaTrackService;
import com.sollavel.android.service.api.OrderApi;

import javax.inject.Provider;

public final class RepositoryModule_ProvidesOrdersRepositoryFactory
    implements dagger.internal.Factory<PapaTrackService> {
  private final RepositoryModule module;

  private final Provider<OrderApi> orderApiProvider;

  public RepositoryModule_ProvidesOrdersRepositoryFactory(
      RepositoryModule module, Provider<OrderApi> orderApiProvider) {
    this.module = module;
    this.orderApiProvider = orderApiProvider;
  }

  @Override
  public PapaTrackService get() {
    // The OrderApi is requested fresh on every call rather than at construction.
    return providesOrdersRepository(module, orderApiProvider.get());
  }

  public static RepositoryModule_ProvidesOrdersRepositoryFactory create(
      RepositoryModule module, Provider<OrderApi> orderApiProvider) {
    // Only forwards to the constructor.
    return new RepositoryModule_ProvidesOrdersRepositoryFactory(module, orderApiProvider);
  }

  /** Proxies {@link RepositoryModule#providesOrdersRepository}. */
  public static PapaTrackService providesOrdersRepository(
      RepositoryModule instance, OrderApi orderApi) {
    PapaTrackService papaTrackService = instance.providesOrdersRepository(orderApi);
    dagger.internal.Preconditions.checkNotNullFromProvides(papaTrackService);
    return papaTrackService;
  }
}
