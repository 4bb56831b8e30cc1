/*
 * Dagger factory for MenuCategoryTransformer that holds providers for its two dependencies. get
 * fetches both dependencies and passes them to newInstance, which calls the constructor, so every
 * call to get builds a new transformer. create builds the factory itself.
 */
package com.sollavel.android.menu;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MenuCategoryTransformer_Factory implements Factory<MenuCategoryTransformer> {
  private final Provider<ProductGroupFactory> productGroupFactoryProvider;

  private final Provider<GlutenDetector> glutenDetectorProvider;

  public MenuCategoryTransformer_Factory(
      Provider<ProductGroupFactory> productGroupFactoryProvider,
      Provider<GlutenDetector> glutenDetectorProvider) {
    this.productGroupFactoryProvider = productGroupFactoryProvider;
    this.glutenDetectorProvider = glutenDetectorProvider;
  }

  @Override
  public MenuCategoryTransformer get() {
    return newInstance(productGroupFactoryProvider.get(), glutenDetectorProvider.get());
  }

  public static MenuCategoryTransformer_Factory create(
      Provider<ProductGroupFactory> productGroupFactoryProvider,
      Provider<GlutenDetector> glutenDetectorProvider) {
    return new MenuCategoryTransformer_Factory(productGroupFactoryProvider, glutenDetectorProvider);
  }

  /**
   * Takes ready instances instead of providers, for callers that already hold both dependencies.
   */
  public static MenuCategoryTransformer newInstance(ProductGroupFactory productGroupFactory,
      GlutenDetector glutenDetector) {
    return new MenuCategoryTransformer(productGroupFactory, glutenDetector);
  }
}
