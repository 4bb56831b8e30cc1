/*
 * Supplies CartCheckoutMessageRenderer objects, which take no dependencies, so one stateless
 * factory is shared by every caller of create().
 */
package com.sollavel.android.order.renderer;

import dagger.internal.Factory;

public final class CartCheckoutMessageRenderer_Factory
    implements Factory<CartCheckoutMessageRenderer> {
  @Override
  public CartCheckoutMessageRenderer get() {
    return newInstance();
  }

  public static CartCheckoutMessageRenderer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CartCheckoutMessageRenderer newInstance() {
    return new CartCheckoutMessageRenderer();
  }

  /**
   * The holder class delays building the shared factory until create() first touches it, and class
   * initialization makes that one-time build thread-safe.
   */
  public static final class InstanceHolder {
    private static final CartCheckoutMessageRenderer_Factory INSTANCE =
        new CartCheckoutMessageRenderer_Factory();

    private InstanceHolder() {}
  }
}
