/*
 * Dagger factory for CartDiscountRenderer that keeps one Provider per constructor argument. get()
 * takes a value from each provider and passes them to newInstance, so each call builds a new
 * renderer. Whether the dependencies themselves are shared depends on how those providers are
 * scoped. create() wraps the four providers in a factory. newInstance() builds a renderer from
 * values that are already resolved.
 */
package com.sollavel.android.cart.items;

import dagger.internal.Factory;

import com.sollavel.android.cart.CartContract;
import com.sollavel.android.menu.specials.DiscountPromoMessageGenerator;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.PopUpMenuInflater;

import javax.inject.Provider;

public final class CartDiscountRenderer_Factory implements Factory<CartDiscountRenderer> {
  /**
   * The providers are stored rather than their values, so nothing is resolved until get() runs.
   */
  private final Provider<DiscountPromoMessageGenerator> discountPromoMessageGeneratorProvider;

  private final Provider<PopUpMenuInflater> popUpMenuInflaterProvider;

  private final Provider<CartContract.Presenter> presenterProvider;

  private final Provider<BounceCop> bounceCopProvider;

  public CartDiscountRenderer_Factory(
      Provider<DiscountPromoMessageGenerator> discountPromoMessageGeneratorProvider,
      Provider<PopUpMenuInflater> popUpMenuInflaterProvider,
      Provider<CartContract.Presenter> presenterProvider,
      Provider<BounceCop> bounceCopProvider) {
    this.discountPromoMessageGeneratorProvider = discountPromoMessageGeneratorProvider;
    this.popUpMenuInflaterProvider = popUpMenuInflaterProvider;
    this.presenterProvider = presenterProvider;
    this.bounceCopProvider = bounceCopProvider;
  }

  @Override
  public CartDiscountRenderer get() {
    // The arguments follow the renderer constructor's parameter order, and each provider is asked
    // for a value once per get() call.
    return newInstance(
        discountPromoMessageGeneratorProvider.get(),
        popUpMenuInflaterProvider.get(),
        presenterProvider.get(),
        bounceCopProvider.get());
  }

  /**
   * A static entry point that builds a new factory around the given providers; unlike the
   * no-argument factories, it keeps no shared instance.
   */
  public static CartDiscountRenderer_Factory create(
      Provider<DiscountPromoMessageGenerator> discountPromoMessageGeneratorProvider,
      Provider<PopUpMenuInflater> popUpMenuInflaterProvider,
      Provider<CartContract.Presenter> presenterProvider,
      Provider<BounceCop> bounceCopProvider) {
    return new CartDiscountRenderer_Factory(
        discountPromoMessageGeneratorProvider,
        popUpMenuInflaterProvider,
        presenterProvider,
        bounceCopProvider);
  }

  /**
   * Builds a renderer directly from resolved dependencies, for callers that already hold them.
   */
  public static CartDiscountRenderer newInstance(
      DiscountPromoMessageGenerator discountPromoMessageGenerator,
      PopUpMenuInflater popUpMenuInflater,
      CartContract.Presenter presenter,
      BounceCop bounceCop) {
    return new CartDiscountRenderer(
        discountPromoMessageGenerator, popUpMenuInflater, presenter, bounceCop);
  }
}
