/*
 * Dagger factory whose create returns one shared factory, while get builds a new
 * ToppingTransformer on each call.
 */
package com.sollavel.android.store;

import dagger.internal.Factory;

public final class ToppingTransformer_Factory implements Factory<ToppingTransformer> {
  @Override
  public ToppingTransformer get() {
    return newInstance();
  }

  public static ToppingTransformer_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  /** Proxies {@link ToppingTransformer#ToppingTransformer()}. */
  public static ToppingTransformer newInstance() {
    return new ToppingTransformer();
  }

  /**
   * The JVM initializes INSTANCE only when create first reads it.
   */
  public static final class InstanceHolder {
    private static final ToppingTransformer_Factory INSTANCE = new ToppingTransformer_Factory();

    private InstanceHolder() {}
  }
}
