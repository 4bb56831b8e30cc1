package com.sollavel.android.checkout;

import dagger.internal.Factory;

/**
 * Holds no state, so one shared instance serves all callers. get still returns a new
 * PaymentFormFactory each time.
 */
public final class PaymentFormFactory_Factory implements Factory<PaymentFormFactory> {
  public static PaymentFormFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PaymentFormFactory newInstance() {
    return new PaymentFormFactory();
  }

  @Override
  public PaymentFormFactory get() {
    return newInstance();
  }

  private static final class InstanceHolder {
    private static final PaymentFormFactory_Factory INSTANCE = new PaymentFormFactory_Factory();
  }
}
