/*
 * Supplies a SessionExpirationBus by calling RestServiceModule.provideSessionExpirationBus on
 * every get(), holding only the module and caching nothing.
 */
package com.sollavel.android.service;

import dagger.internal.Preconditions;

public final class RestServiceModule_ProvideSessionExpirationBusFactory
    implements dagger.internal.Factory<SessionExpirationBus> {
  private final RestServiceModule module;

  public RestServiceModule_ProvideSessionExpirationBusFactory(RestServiceModule module) {
    this.module = module;
  }

  @Override
  public SessionExpirationBus get() {
    return provideSessionExpirationBus(module);
  }

  public static RestServiceModule_ProvideSessionExpirationBusFactory create(
      RestServiceModule module) {
    return new RestServiceModule_ProvideSessionExpirationBusFactory(module);
  }

  /**
   * When the module returns null, checkNotNullFromProvides throws NullPointerException, so get()
   * never hands out null.
   */
  public static SessionExpirationBus provideSessionExpirationBus(RestServiceModule instance) {
    SessionExpirationBus bus = instance.provideSessionExpirationBus();
    Preconditions.checkNotNullFromProvides(bus);
    return bus;
  }
}
