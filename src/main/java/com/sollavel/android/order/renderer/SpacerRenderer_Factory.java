/*
 * Supplies SpacerRenderer objects, which take no dependencies; create() returns one shared factory
 * held lazily by InstanceHolder, and get() builds a new renderer on every call.
 */
package com.sollavel.android.order.renderer;

import dagger.internal.Factory;

public final class SpacerRenderer_Factory implements Factory<SpacerRenderer> {
  @Override
  public SpacerRenderer get() {
    return newInstance();
  }

  public static SpacerRenderer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SpacerRenderer newInstance() {
    return new SpacerRenderer();
  }

  public static final class InstanceHolder {
    private static final SpacerRenderer_Factory INSTANCE = new SpacerRenderer_Factory();

    private InstanceHolder() {}
  }
}
