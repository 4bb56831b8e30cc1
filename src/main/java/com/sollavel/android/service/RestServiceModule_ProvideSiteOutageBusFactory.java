package com.sollavel.android.service;

import app.util.a_2;

/**
 * Same shape as the session expiration factory: each get() calls the module's provideSiteOutageBus
 * with no arguments.
 */
public final class RestServiceModule_ProvideSiteOutageBusFactory
    implements za.b<SiteOutageBus> {
  private final RestServiceModule module;

  public RestServiceModule_ProvideSiteOutageBusFactory(RestServiceModule module) {
    this.module = module;
  }

  @Override
  public SiteOutageBus get() {
    return provideSiteOutageBus(module);
  }

  public static RestServiceModule_ProvideSiteOutageBusFactory create(RestServiceModule module) {
    return new RestServiceModule_ProvideSiteOutageBusFactory(module);
  }

  public static SiteOutageBus provideSiteOutageBus(RestServiceModule instance) {
    SiteOutageBus bus = instance.provideSiteOutageBus();
    // The bus passes through a_2.f before it is returned.
    a_2.f(bus);
    return bus;
  }
}
