/*
 * Dagger factory for CombinedLegalWarningsRenderer, which needs no dependencies; create() returns
 * one lazily held shared factory, and get() returns a new renderer on every call.
 */
package com.sollavel.android.cart.items;

import dagger.internal.Factory;

public final class CombinedLegalWarningsRenderer_Factory implements Factory<CombinedLegalWarningsRenderer> {
  @Override
  public CombinedLegalWarningsRenderer get() {
    return newInstance();
  }

  public static CombinedLegalWarningsRenderer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CombinedLegalWarningsRenderer newInstance() {
    return new CombinedLegalWarningsRenderer();
  }

  private static final class InstanceHolder {
    private static final CombinedLegalWarningsRenderer_Factory INSTANCE = new CombinedLegalWarningsRenderer_Factory();
  }
}
