/*
 * Supplies SpacerRenderer instances. It keeps one shared factory, while each get call creates a
 * new renderer.
 */
package com.sollavel.android.cart.items;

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

  /**
   * The nested holder creates the single factory on first use of create, and every later create
   * call returns that same factory.
   */
  private static final class InstanceHolder {
    private static final SpacerRenderer_Factory INSTANCE = new SpacerRenderer_Factory();
  }
}
