/*
 * Supplies an IpAddressLookup from RestServiceModule.providesIpAddressLookup, which takes no
 * arguments, so the factory depends on the module alone and asks it again on every get().
 */
package com.sollavel.android.service;

import dagger.internal.Preconditions;

public final class RestServiceModule_ProvidesIpAddressLookupFactory
    implements dagger.internal.Factory<IpAddressLookup> {
  private final RestServiceModule module;

  public RestServiceModule_ProvidesIpAddressLookupFactory(RestServiceModule module) {
    this.module = module;
  }

  @Override
  public IpAddressLookup get() {
    // Delegates to the static method so both entry points share its null check.
    return providesIpAddressLookup(module);
  }

  public static RestServiceModule_ProvidesIpAddressLookupFactory create(
      RestServiceModule module) {
    return new RestServiceModule_ProvidesIpAddressLookupFactory(module);
  }

  public static IpAddressLookup providesIpAddressLookup(RestServiceModule instance) {
    IpAddressLookup lookup = instance.providesIpAddressLookup();
    // The lookup passes through Preconditions.checkNotNullFromProvides before it is returned.
    Preconditions.checkNotNullFromProvides(lookup);
    return lookup;
  }
}
