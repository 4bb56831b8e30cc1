/*
 * Dagger factory for SmallSpacerRenderer that hands out one shared factory, while each get()
 * builds a new renderer.
 */
package com.sollavel.android.location.delivery;

import dagger.internal.Factory;

public final class SmallSpacerRenderer_Factory implements Factory<SmallSpacerRenderer> {
  /**
   * The factory holds no state, so one instance serves every caller of create.
   */
  private static final SmallSpacerRenderer_Factory INSTANCE = new SmallSpacerRenderer_Factory();

  public static SmallSpacerRenderer_Factory create() {
    return INSTANCE;
  }

  public static SmallSpacerRenderer newInstance() {
    return new SmallSpacerRenderer();
  }

  @Override
  public SmallSpacerRenderer get() {
    return newInstance();
  }
}
