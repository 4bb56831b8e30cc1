/*
 * Dagger factory for AlertRenderer, which needs no dependencies; create() returns one shared
 * factory held by a lazy holder class, and get() builds a new renderer on every call.
 */
package com.sollavel.android.cart.items;

import dagger.internal.Factory;

public final class AlertRenderer_Factory implements Factory<AlertRenderer> {
  @Override
  public AlertRenderer get() {
    return newInstance();
  }

  public static AlertRenderer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AlertRenderer newInstance() {
    return new AlertRenderer();
  }

  private static final class InstanceHolder {
    private static final AlertRenderer_Factory INSTANCE = new AlertRenderer_Factory();
  }
}
