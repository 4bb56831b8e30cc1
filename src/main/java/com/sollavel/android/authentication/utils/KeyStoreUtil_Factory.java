/*
 * Supplies KeyStoreUtil to the dependency graph. get and newInstance build a new object, and so
 * rerun the keystore setup, on every call, while create always returns one shared factory.
 */
package com.sollavel.android.authentication.utils;

import dagger.internal.Factory;

public final class KeyStoreUtil_Factory implements Factory<KeyStoreUtil> {
  @Override
  public KeyStoreUtil get() {
    return newInstance();
  }

  public static KeyStoreUtil_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static KeyStoreUtil newInstance() {
    return new KeyStoreUtil();
  }

  /**
   * The holder class builds the shared factory only when create first touches it.
   */
  public static final class InstanceHolder {
    private static final KeyStoreUtil_Factory INSTANCE = new KeyStoreUtil_Factory();

    private InstanceHolder() {}
  }
}
