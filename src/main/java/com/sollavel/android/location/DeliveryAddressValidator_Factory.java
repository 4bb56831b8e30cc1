/*
 * Dagger factory for DeliveryAddressValidator, which needs no dependencies.
 */
package com.sollavel.android.location;

import dagger.internal.Factory;

public final class DeliveryAddressValidator_Factory implements Factory<DeliveryAddressValidator> {
  @Override
  public DeliveryAddressValidator get() {
    return newInstance();
  }

  public static DeliveryAddressValidator_Factory create() {
    // Every create call returns the one factory held by InstanceHolder, while get still builds a
    // new validator each time.
    return InstanceHolder.INSTANCE;
  }

  public static DeliveryAddressValidator newInstance() {
    return new DeliveryAddressValidator();
  }

  public static final class InstanceHolder {
    private static final DeliveryAddressValidator_Factory INSTANCE = new DeliveryAddressValidator_Factory();

    private InstanceHolder() {}
  }
}
