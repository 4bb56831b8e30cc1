/*
 * Supplies CombinedLegalWarningsRenderer instances. Every get builds a new renderer, while create
 * always returns the same shared factory.
 */
package com.sollavel.android.order.legalwarning;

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

  /**
   * The shared factory is built lazily when the holder is first used, relying on the class
   * loader's thread-safe class initialization.
   */
  public static final class InstanceHolder {
    private static final CombinedLegalWarningsRenderer_Factory INSTANCE = new CombinedLegalWarningsRenderer_Factory();

    private InstanceHolder() {}
  }
}
