/*
 * Dagger factory for EmptyCartPricingFunction. create() returns one shared factory held in a
 * lazily loaded holder class, and every get() or newInstance() call builds a new function
 * instance.
 */
package com.sollavel.android.cart;

import dagger.internal.Factory;

public final class EmptyCartPricingFunction_Factory implements Factory<EmptyCartPricingFunction> {
  @Override
  public EmptyCartPricingFunction get() {
    return newInstance();
  }

  public static EmptyCartPricingFunction_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    private static final EmptyCartPricingFunction_Factory INSTANCE = new EmptyCartPricingFunction_Factory();

    private InstanceHolder() {}
  }

  public static EmptyCartPricingFunction newInstance() {
    return new EmptyCartPricingFunction();
  }
}
