/*
 * Dagger factory that builds a MenuTransformer from four dependencies: a category transformer, a
 * marquee data transformer, a topping transformer and a deal factory. create only stores the
 * providers; each get() pulls one value from every provider and passes them through newInstance,
 * so a new MenuTransformer is built on every call unless an outer scope caches it.
 */
package com.sollavel.android.menu;

import com.sollavel.android.deal.DealFactory;
import com.sollavel.android.store.MarqueeDataTransformer;
import com.sollavel.android.store.ToppingTransformer;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class MenuTransformer_Factory implements Factory<MenuTransformer> {
  private final Provider<MenuCategoryTransformer> menuCategoryTransformerProvider;

  private final Provider<MarqueeDataTransformer> marqueeDataTransformerProvider;

  private final Provider<ToppingTransformer> toppingTransformerProvider;

  private final Provider<DealFactory> dealFactoryProvider;

  public MenuTransformer_Factory(Provider<MenuCategoryTransformer> menuCategoryTransformerProvider,
      Provider<MarqueeDataTransformer> marqueeDataTransformerProvider,
      Provider<ToppingTransformer> toppingTransformerProvider,
      Provider<DealFactory> dealFactoryProvider) {
    this.menuCategoryTransformerProvider = menuCategoryTransformerProvider;
    this.marqueeDataTransformerProvider = marqueeDataTransformerProvider;
    this.toppingTransformerProvider = toppingTransformerProvider;
    this.dealFactoryProvider = dealFactoryProvider;
  }

  public static MenuTransformer_Factory create(
      Provider<MenuCategoryTransformer> menuCategoryTransformerProvider,
      Provider<MarqueeDataTransformer> marqueeDataTransformerProvider,
      Provider<ToppingTransformer> toppingTransformerProvider,
      Provider<DealFactory> dealFactoryProvider) {
    return new MenuTransformer_Factory(menuCategoryTransformerProvider, marqueeDataTransformerProvider, toppingTransformerProvider, dealFactoryProvider);
  }

  /**
   * Builds directly from already-resolved dependencies so generated code can skip the providers;
   * the argument order must match the MenuTransformer constructor.
   */
  public static MenuTransformer newInstance(MenuCategoryTransformer menuCategoryTransformer,
      MarqueeDataTransformer marqueeDataTransformer, ToppingTransformer toppingTransformer,
      DealFactory dealFactory) {
    return new MenuTransformer(menuCategoryTransformer, marqueeDataTransformer, toppingTransformer, dealFactory);
  }

  @Override
  public MenuTransformer get() {
    // Providers are read in constructor argument order; whether each dependency is shared or new
    // depends on how its provider is bound.
    return newInstance(menuCategoryTransformerProvider.get(), marqueeDataTransformerProvider.get(), toppingTransformerProvider.get(), dealFactoryProvider.get());
  }
}
