/*
 * Dagger factory for ProductViewModelManager. The factory itself is one lazily held instance,
 * while get and newInstance build a new manager on every call because the manager takes no
 * dependencies.
 */
package com.sollavel.android.cart;

public final class ProductViewModelManager_Factory implements dagger.internal.Factory<ProductViewModelManager> {
  @Override
  public ProductViewModelManager get() {
    return newInstance();
  }

  public static ProductViewModelManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProductViewModelManager newInstance() {
    return new ProductViewModelManager();
  }

  /**
   * The holder class delays creating the shared factory until create first runs, relying on class
   * initialization for thread-safe laziness.
   */
  public static final class InstanceHolder {
    private static final ProductViewModelManager_Factory INSTANCE = new ProductViewModelManager_Factory();

    private InstanceHolder() {}
  }
}
