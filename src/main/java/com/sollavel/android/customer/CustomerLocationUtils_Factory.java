/*
 * Creates CustomerLocationUtils for Dagger without any dependencies. create always returns the
 * single factory held in InstanceHolder, while get and newInstance build a new
 * CustomerLocationUtils on each call.
 */
package com.sollavel.android.customer;

public final class CustomerLocationUtils_Factory implements dagger.internal.Factory<CustomerLocationUtils> {
  @Override
  public CustomerLocationUtils get() {
    return newInstance();
  }

  public static CustomerLocationUtils_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CustomerLocationUtils newInstance() {
    return new CustomerLocationUtils();
  }

  public static final class InstanceHolder {
    private static final CustomerLocationUtils_Factory INSTANCE = new CustomerLocationUtils_Factory();

    private InstanceHolder() {
    }
  }
}
