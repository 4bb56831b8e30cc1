/*
 * Builds an OrderItemAdapterBuilder from six renderers. Each get() resolves the deal, product,
 * message, spacer, upsells and combined legal warnings renderers in that order. The static method
 * then passes them to ActivityModule.provideOrderItemAdapterBuilder and throws if the module
 * returns null. The factory keeps only the module and the six providers, so the renderers reaching
 * one builder are whatever the providers return during that call.
 */
package com.sollavel.android.app;

import com.sollavel.android.order.builder.OrderItemAdapterBuilder;
import com.sollavel.android.order.legalwarning.CombinedLegalWarningsRenderer;
import com.sollavel.android.order.renderer.CartCheckoutDealRenderer;
import com.sollavel.android.order.renderer.CartCheckoutMessageRenderer;
import com.sollavel.android.order.renderer.CartCheckoutProductRenderer;
import com.sollavel.android.order.renderer.CartCheckoutUpsellsRenderer;
import com.sollavel.android.order.renderer.SpacerRenderer;

import javax.inject.Provider;

import dagger.internal.Factory;

/**
 * As a Dagger Factory, this is also a Provider of OrderItemAdapterBuilder, so it can be injected
 * wherever that provider type is expected.
 */
public final class ActivityModule_ProvideOrderItemAdapterBuilderFactory implements Factory<OrderItemAdapterBuilder> {
  private final ActivityModule module;

  private final Provider<CartCheckoutDealRenderer> cartCheckoutDealRendererProvider;

  private final Provider<CartCheckoutProductRenderer> cartCheckoutProductRendererProvider;

  private final Provider<CartCheckoutMessageRenderer> cartCheckoutMessageRendererProvider;

  private final Provider<SpacerRenderer> spacerRendererProvider;

  /**
   * The field name says Upsell while the type is CartCheckoutUpsellsRenderer; both refer to the
   * same dependency, which is fifth in every argument list.
   */
  private final Provider<CartCheckoutUpsellsRenderer> cartCheckoutUpsellRendererProvider;

  private final Provider<CombinedLegalWarningsRenderer> combinedLegalWarningsRendererProvider;

  /**
   * Only assigns fields; the providers are not called until get().
   */
  public ActivityModule_ProvideOrderItemAdapterBuilderFactory(
      ActivityModule module,
      Provider<CartCheckoutDealRenderer> cartCheckoutDealRendererProvider,
      Provider<CartCheckoutProductRenderer> cartCheckoutProductRendererProvider,
      Provider<CartCheckoutMessageRenderer> cartCheckoutMessageRendererProvider,
      Provider<SpacerRenderer> spacerRendererProvider,
      Provider<CartCheckoutUpsellsRenderer> cartCheckoutUpsellRendererProvider,
      Provider<CombinedLegalWarningsRenderer> combinedLegalWarningsRendererProvider) {
    this.module = module;
    this.cartCheckoutDealRendererProvider = cartCheckoutDealRendererProvider;
    this.cartCheckoutProductRendererProvider = cartCheckoutProductRendererProvider;
    this.cartCheckoutMessageRendererProvider = cartCheckoutMessageRendererProvider;
    this.spacerRendererProvider = spacerRendererProvider;
    this.cartCheckoutUpsellRendererProvider = cartCheckoutUpsellRendererProvider;
    this.combinedLegalWarningsRendererProvider = combinedLegalWarningsRendererProvider;
  }

  @Override
  public OrderItemAdapterBuilder get() {
    // Provider calls run left to right, so a provider that throws stops the ones after it. With
    // six calls per get(), every builder request also requests six renderers.
    return provideOrderItemAdapterBuilder(
        module,
        cartCheckoutDealRendererProvider.get(),
        cartCheckoutProductRendererProvider.get(),
        cartCheckoutMessageRendererProvider.get(),
        spacerRendererProvider.get(),
        cartCheckoutUpsellRendererProvider.get(),
        combinedLegalWarningsRendererProvider.get());
  }

  /**
   * Static form of the constructor, with identical arguments and no added behavior.
   */
  public static ActivityModule_ProvideOrderItemAdapterBuilderFactory create(
      ActivityModule module,
      Provider<CartCheckoutDealRenderer> cartCheckoutDealRendererProvider,
      Provider<CartCheckoutProductRenderer> cartCheckoutProductRendererProvider,
      Provider<CartCheckoutMessageRenderer> cartCheckoutMessageRendererProvider,
      Provider<SpacerRenderer> spacerRendererProvider,
      Provider<CartCheckoutUpsellsRenderer> cartCheckoutUpsellRendererProvider,
      Provider<CombinedLegalWarningsRenderer> combinedLegalWarningsRendererProvider) {
    return new ActivityModule_ProvideOrderItemAdapterBuilderFactory(
        module,
        cartCheckoutDealRendererProvider,
        cartCheckoutProductRendererProvider,
        cartCheckoutMessageRendererProvider,
        spacerRendererProvider,
        cartCheckoutUpsellRendererProvider,
        combinedLegalWarningsRendererProvider);
  }

  /**
   * The value from cartCheckoutMessageRendererProvider arrives here as the third argument, named
   * giftProductRenderer, and is passed on third to the module; the mapping is purely positional.
   */
  public static OrderItemAdapterBuilder provideOrderItemAdapterBuilder(ActivityModule instance,
                                                                       CartCheckoutDealRenderer cartCheckoutDealRenderer,
                                                                       CartCheckoutProductRenderer cartCheckoutProductRenderer,
                                                                       CartCheckoutMessageRenderer giftProductRenderer,
                                                                       SpacerRenderer spacerRenderer,
                                                                       CartCheckoutUpsellsRenderer cartCheckoutUpsellsRenderer,
                                                                       CombinedLegalWarningsRenderer combinedLegalWarningsRenderer) {
    // Argument order must stay aligned with the module method's parameters: deal, product,
    // message, spacer, upsells, legal warnings.
    OrderItemAdapterBuilder builder = instance.provideOrderItemAdapterBuilder(cartCheckoutDealRenderer, cartCheckoutProductRenderer, giftProductRenderer, spacerRenderer, cartCheckoutUpsellsRenderer, combinedLegalWarningsRenderer);
    // A null builder makes this throw NullPointerException. The check's return value is discarded,
    // and the local is returned.
    dagger.internal.Preconditions.checkNotNullFromProvides(builder);
    return builder;
  }
}
