/*
 * Dagger factory for DealModelManager. create() returns one shared factory held in a lazily loaded
 * holder class, and every get() or newInstance() call builds a new DealModelManager.
 */
package com.sollavel.android.cart;

import dagger.internal.Factory;

public final class DealModelManager_Factory implements Factory<DealModelManager> {
  @Override
  public DealModelManager get() {
    return newInstance();
  }

  public static DealModelManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static final class InstanceHolder {
    private static final DealModelManager_Factory INSTANCE = new DealModelManager_Factory();

    private InstanceHolder() {}
  }

  public static DealModelManager newInstance() {
    return new DealModelManager();
  }
}
