/*
 * Supplies DealStepFactory instances for injection. get pulls a ProductGroupFactory from the held
 * provider and passes it to newInstance, so each get call builds a new DealStepFactory. create and
 * newInstance are static entry points for callers holding either a provider or a ready
 * ProductGroupFactory.
 */
package com.sollavel.android.deal;

import com.sollavel.android.menu.ProductGroupFactory;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DealStepFactory_Factory implements Factory<DealStepFactory> {
  private final Provider<ProductGroupFactory> productGroupFactoryProvider;

  public DealStepFactory_Factory(Provider<ProductGroupFactory> productGroupFactoryProvider) {
    this.productGroupFactoryProvider = productGroupFactoryProvider;
  }

  @Override
  public DealStepFactory get() {
    return newInstance(productGroupFactoryProvider.get());
  }

  public static DealStepFactory_Factory create(
      Provider<ProductGroupFactory> productGroupFactoryProvider) {
    return new DealStepFactory_Factory(productGroupFactoryProvider);
  }

  public static DealStepFactory newInstance(ProductGroupFactory productGroupFactory) {
    return new DealStepFactory(productGroupFactory);
  }
}
