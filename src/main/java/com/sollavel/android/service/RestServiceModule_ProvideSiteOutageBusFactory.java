/*
 * Supplies a SiteOutageBus from RestServiceModule.provideSiteOutageBus, storing only the module
 * and asking it again on each get().
 */
package com.sollavel.android.service;

import dagger.internal.Preconditions;

public final class RestServiceModule_ProvideSiteOutageBusFactory
    implements dagger.internal.Factory<SiteOutageBus> {
  private final RestServiceModule module;

  public RestServiceModule_ProvideSiteOutageBusFactory(RestServiceModule module) {
    this.module = module;
  }

  @Override
  public SiteOutageBus get() {
    // No bus is cached here, so whether repeated calls yield the same bus depends on what the
    // module returns.
    return provideSiteOutageBus(module);
  }

  public static RestServiceModule_ProvideSiteOutageBusFactory create(RestServiceModule module) {
    return new RestServiceModule_ProvideSiteOutageBusFactory(module);
  }

  public static SiteOutageBus provideSiteOutageBus(RestServiceModule instance) {
    SiteOutageBus bus = instance.provideSiteOutageBus();
    // The bus passes through Preconditions.checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(bus);
    return bus;
  }
}
