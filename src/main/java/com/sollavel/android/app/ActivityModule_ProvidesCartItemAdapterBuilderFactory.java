/*
 * Builds the cart's item adapter builder by gathering seventeen renderer objects and passing them
 * to ActivityModule's providesCartItemAdapterBuilder. The renderers cover headers, spacers,
 * products, deals, discounts, rewards sections, summaries, alerts, legal warnings and messages.
 * The factory is created through create or the constructor with the module and one Provider per
 * renderer. get resolves all of them and routes the values through the static
 * providesCartItemAdapterBuilder, which calls the module and rejects a null builder. Nothing is
 * cached, so each get call asks the module for a builder again.
 */
package com.sollavel.android.app;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.sollavel.android.cart.items.AlertRenderer;
import com.sollavel.android.cart.items.CartDiscountRenderer;
import com.sollavel.android.cart.items.CartItemAdapterBuilder;
import com.sollavel.android.cart.items.CombinedLegalWarningsRenderer;
import com.sollavel.android.cart.items.DealRenderer;
import com.sollavel.android.cart.items.FrequentItemRenderer;
import com.sollavel.android.cart.items.HeaderWithOverflowRenderer;
import com.sollavel.android.cart.items.OrderSummaryRenderer;
import com.sollavel.android.cart.items.PapaTrackItemRenderer;
import com.sollavel.android.cart.items.ProductRenderer;
import com.sollavel.android.cart.items.SpacerRenderer;
import com.sollavel.android.cart.items.UpsellsRenderer;
import com.sollavel.android.cart.rewards.EarnRewardsSectionRenderer;
import com.sollavel.android.cart.rewards.RedeemRewardsSectionRenderer;
import com.sollavel.android.checkout.confirmation.details.PaymentSummaryRenderer;
import com.sollavel.android.views.renderer.CartMessageRenderer;
import com.sollavel.android.views.renderer.HeaderRenderer;
import com.sollavel.android.views.renderer.HeaderRendererCart;

import javax.inject.Provider;

public final class ActivityModule_ProvidesCartItemAdapterBuilderFactory
  implements Factory<CartItemAdapterBuilder> {
  /**
   * The module that actually builds the CartItemAdapterBuilder; it is always the first argument
   * handed to the static helper.
   */
  private final ActivityModule module;
  /**
   * HeaderRendererCart and the HeaderRenderer held two fields below are distinct types with
   * separate providers. get passes HeaderRendererCart as the first renderer and HeaderRenderer as
   * the third, and the module receives them in that same order.
   */
  private final Provider<HeaderRendererCart> headerRendererCartProvider;
  private final Provider<SpacerRenderer> spacerRendererProvider;
  private final Provider<HeaderRenderer> headerRendererProvider;
  private final Provider<FrequentItemRenderer> frequentItemRendererProvider;
  private final Provider<CartDiscountRenderer> cartDiscountRendererProvider;
  private final Provider<HeaderWithOverflowRenderer> headerWithOverflowRendererProvider;
  private final Provider<DealRenderer> dealRendererProvider;
  private final Provider<ProductRenderer> productRendererProvider;
  private final Provider<OrderSummaryRenderer> orderSummaryRendererProvider;
  /**
   * The value from this provider reaches the module as the earnRewardsSectionRenderer parameter;
   * only its position ties the two together, since the names differ.
   */
  private final Provider<EarnRewardsSectionRenderer> earnRewardsRendererProvider;
  private final Provider<UpsellsRenderer> upsellsRendererProvider;
  private final Provider<AlertRenderer> alertRendererProvider;
  /**
   * Despite its name, this field provides a RedeemRewardsSectionRenderer. In get it is resolved
   * thirteenth and reaches the module as redeemRewardsSectionRenderer, so renaming either side
   * does not change the wiring, but moving it does.
   */
  private final Provider<RedeemRewardsSectionRenderer> availableAmountRendererProvider;
  private final Provider<PaymentSummaryRenderer> paymentSummaryRendererProvider;
  private final Provider<CombinedLegalWarningsRenderer> combinedLegalWarningsRendererProvider;
  private final Provider<CartMessageRenderer> cartMessageRendererProvider;
  private final Provider<PapaTrackItemRenderer> papaTrackItemRendererProvider;

  /**
   * Records the module and all seventeen renderer providers without resolving any of them. The
   * parameter order matches create, get and the static helper, and a new renderer has to be
   * inserted at the same position in each.
   */
  public ActivityModule_ProvidesCartItemAdapterBuilderFactory(
    ActivityModule module,
    Provider<HeaderRendererCart> headerRendererCartProvider,
    Provider<SpacerRenderer> spacerRendererProvider,
    Provider<HeaderRenderer> headerRendererProvider,
    Provider<FrequentItemRenderer> frequentItemRendererProvider,
    Provider<CartDiscountRenderer> cartDiscountRendererProvider,
    Provider<HeaderWithOverflowRenderer> headerWithOverflowRendererProvider,
    Provider<DealRenderer> dealRendererProvider,
    Provider<ProductRenderer> productRendererProvider,
    Provider<OrderSummaryRenderer> orderSummaryRendererProvider,
    Provider<EarnRewardsSectionRenderer> earnRewardsRendererProvider,
    Provider<UpsellsRenderer> upsellsRendererProvider,
    Provider<AlertRenderer> alertRendererProvider,
    Provider<RedeemRewardsSectionRenderer> availableAmountRendererProvider,
    Provider<PaymentSummaryRenderer> paymentSummaryRendererProvider,
    Provider<CombinedLegalWarningsRenderer> combinedLegalWarningsRendererProvider,
    Provider<CartMessageRenderer> cartMessageRendererProvider,
    Provider<PapaTrackItemRenderer> papaTrackItemRendererProvider) {
    this.module = module;
    this.headerRendererCartProvider = headerRendererCartProvider;
    this.spacerRendererProvider = spacerRendererProvider;
    this.headerRendererProvider = headerRendererProvider;
    this.frequentItemRendererProvider = frequentItemRendererProvider;
    this.cartDiscountRendererProvider = cartDiscountRendererProvider;
    this.headerWithOverflowRendererProvider = headerWithOverflowRendererProvider;
    this.dealRendererProvider = dealRendererProvider;
    this.productRendererProvider = productRendererProvider;
    this.orderSummaryRendererProvider = orderSummaryRendererProvider;
    this.earnRewardsRendererProvider = earnRewardsRendererProvider;
    this.upsellsRendererProvider = upsellsRendererProvider;
    this.alertRendererProvider = alertRendererProvider;
    this.availableAmountRendererProvider = availableAmountRendererProvider;
    this.paymentSummaryRendererProvider = paymentSummaryRendererProvider;
    this.combinedLegalWarningsRendererProvider = combinedLegalWarningsRendererProvider;
    this.cartMessageRendererProvider = cartMessageRendererProvider;
    this.papaTrackItemRendererProvider = papaTrackItemRendererProvider;
  }

  /**
   * Resolves the seventeen renderer providers left to right, as Java evaluates arguments, starting
   * with HeaderRendererCart and ending with PapaTrackItemRenderer. Fresh values are fetched on
   * every call, so whether two builders share a renderer depends only on how each provider
   * behaves.
   */
  @Override
  public CartItemAdapterBuilder get() {
    return providesCartItemAdapterBuilder(
      module,
      headerRendererCartProvider.get(),
      spacerRendererProvider.get(),
      headerRendererProvider.get(),
      frequentItemRendererProvider.get(),
      cartDiscountRendererProvider.get(),
      headerWithOverflowRendererProvider.get(),
      dealRendererProvider.get(),
      productRendererProvider.get(),
      orderSummaryRendererProvider.get(),
      earnRewardsRendererProvider.get(),
      upsellsRendererProvider.get(),
      alertRendererProvider.get(),
      availableAmountRendererProvider.get(),
      paymentSummaryRendererProvider.get(),
      combinedLegalWarningsRendererProvider.get(),
      cartMessageRendererProvider.get(),
      papaTrackItemRendererProvider.get());
  }

  /**
   * Static entry point that passes the module and the seventeen providers straight to the
   * constructor in identical order; it adds no checks or defaults.
   */
  public static ActivityModule_ProvidesCartItemAdapterBuilderFactory create(
    ActivityModule module,
    Provider<HeaderRendererCart> headerRendererCartProvider,
    Provider<SpacerRenderer> spacerRendererProvider,
    Provider<HeaderRenderer> headerRendererProvider,
    Provider<FrequentItemRenderer> frequentItemRendererProvider,
    Provider<CartDiscountRenderer> cartDiscountRendererProvider,
    Provider<HeaderWithOverflowRenderer> headerWithOverflowRendererProvider,
    Provider<DealRenderer> dealRendererProvider,
    Provider<ProductRenderer> productRendererProvider,
    Provider<OrderSummaryRenderer> orderSummaryRendererProvider,
    Provider<EarnRewardsSectionRenderer> earnRewardsRendererProvider,
    Provider<UpsellsRenderer> upsellsRendererProvider,
    Provider<AlertRenderer> alertRendererProvider,
    Provider<RedeemRewardsSectionRenderer> availableAmountRendererProvider,
    Provider<PaymentSummaryRenderer> paymentSummaryRendererProvider,
    Provider<CombinedLegalWarningsRenderer> combinedLegalWarningsRendererProvider,
    Provider<CartMessageRenderer> cartMessageRendererProvider,
    Provider<PapaTrackItemRenderer> papaTrackItemRendererProvider) {
    // Parameters are forwarded one for one, so the field assignments in the constructor determine
    // which provider each later get call uses.
    return new ActivityModule_ProvidesCartItemAdapterBuilderFactory(
      module,
      headerRendererCartProvider,
      spacerRendererProvider,
      headerRendererProvider,
      frequentItemRendererProvider,
      cartDiscountRendererProvider,
      headerWithOverflowRendererProvider,
      dealRendererProvider,
      productRendererProvider,
      orderSummaryRendererProvider,
      earnRewardsRendererProvider,
      upsellsRendererProvider,
      alertRendererProvider,
      availableAmountRendererProvider,
      paymentSummaryRendererProvider,
      combinedLegalWarningsRendererProvider,
      cartMessageRendererProvider,
      papaTrackItemRendererProvider);
  }

  /**
   * Hands the seventeen renderers to the module in the order received. Preconditions.checkNotNull
   * returns a non-null builder as is and throws NullPointerException otherwise, so a null result
   * stops at this point instead of being used later by the cart's adapter code.
   */
  public static CartItemAdapterBuilder providesCartItemAdapterBuilder(
    ActivityModule instance,
    HeaderRendererCart headerRendererCart,
    SpacerRenderer spacerRenderer,
    HeaderRenderer headerRenderer,
    FrequentItemRenderer frequentItemRenderer,
    CartDiscountRenderer cartDiscountRenderer,
    HeaderWithOverflowRenderer headerWithOverflowRenderer,
    DealRenderer dealRenderer,
    ProductRenderer productRenderer,
    OrderSummaryRenderer orderSummaryRenderer,
    EarnRewardsSectionRenderer earnRewardsSectionRenderer,
    UpsellsRenderer upsellsRenderer,
    AlertRenderer alertRenderer,
    RedeemRewardsSectionRenderer redeemRewardsSectionRenderer,
    PaymentSummaryRenderer paymentSummaryRenderer,
    CombinedLegalWarningsRenderer combinedLegalWarningsRenderer,
    CartMessageRenderer cartMessageRenderer,
    PapaTrackItemRenderer papaTrackItemRenderer) {
    // The module's result is passed to Preconditions.checkNotNull together with a message stating that a non-@Nullable
    // @Provides method must not return null.
    return Preconditions.checkNotNull(
      instance.providesCartItemAdapterBuilder(
        headerRendererCart,
        spacerRenderer,
        headerRenderer,
        frequentItemRenderer,
        cartDiscountRenderer,
        headerWithOverflowRenderer,
        dealRenderer,
        productRenderer,
        orderSummaryRenderer,
        earnRewardsSectionRenderer,
        upsellsRenderer,
        alertRenderer,
        redeemRewardsSectionRenderer,
        paymentSummaryRenderer,
        combinedLegalWarningsRenderer,
        cartMessageRenderer,
        papaTrackItemRenderer),
      "Cannot return null from a non-@Nullable @Provides method");
  }
}
