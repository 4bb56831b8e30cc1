/*
 * Supplies an OrderDetailItemAdapterBuilder built by
 * ActivityModule.providesPastOrderItemAdapterBuilder from a deal renderer and a product renderer.
 * get() takes one of each from their providers and passes them, with the module, to the static
 * helper. That helper makes the module call and rejects a null builder.
 */
package com.sollavel.android.app;

import com.sollavel.android.orderdetail.items.OrderDetailDealRenderer;
import com.sollavel.android.orderdetail.items.OrderDetailItemAdapterBuilder;
import com.sollavel.android.orderdetail.items.OrderDetailProductRenderer;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ActivityModule_ProvidesPastOrderItemAdapterBuilderFactory
    implements Factory<OrderDetailItemAdapterBuilder> {
  private final ActivityModule module;

  private final Provider<OrderDetailDealRenderer> dealRendererProvider;

  /**
   * Resolved second on each get(), after the deal renderer provider.
   */
  private final Provider<OrderDetailProductRenderer> productRendererProvider;

  public ActivityModule_ProvidesPastOrderItemAdapterBuilderFactory(
      ActivityModule module,
      Provider<OrderDetailDealRenderer> dealRendererProvider,
      Provider<OrderDetailProductRenderer> productRendererProvider) {
    this.module = module;
    this.dealRendererProvider = dealRendererProvider;
    this.productRendererProvider = productRendererProvider;
  }

  @Override
  public OrderDetailItemAdapterBuilder get() {
    // The deal renderer is fetched before the product renderer; if the deal renderer provider
    // throws, the product renderer provider is never asked.
    return providesPastOrderItemAdapterBuilder(
        module, dealRendererProvider.get(), productRendererProvider.get());
  }

  public static ActivityModule_ProvidesPastOrderItemAdapterBuilderFactory create(
      ActivityModule module,
      Provider<OrderDetailDealRenderer> dealRendererProvider,
      Provider<OrderDetailProductRenderer> productRendererProvider) {
    // Returns a new factory per call; the renderer providers are kept as given and first used by
    // get().
    return new ActivityModule_ProvidesPastOrderItemAdapterBuilderFactory(
        module, dealRendererProvider, productRendererProvider);
  }

  /**
   * Static form taking ready renderers. The built object passes through Preconditions.checkNotNullFromProvides, and that call's
   * result is ignored.
   */
  public static OrderDetailItemAdapterBuilder providesPastOrderItemAdapterBuilder(
      ActivityModule instance,
      OrderDetailDealRenderer dealRenderer,
      OrderDetailProductRenderer productRenderer) {
    OrderDetailItemAdapterBuilder builder =
        instance.providesPastOrderItemAdapterBuilder(dealRenderer, productRenderer);
    // Throws a NullPointerException for a null builder, so get() returns only non-null builders.
    Preconditions.checkNotNullFromProvides(builder);
    return builder;
  }
}
