/*
 * Dagger factory for DealRenderer that keeps one Provider for each of its six constructor
 * arguments. get() resolves every provider in constructor order on each call and passes the values
 * to newInstance, which returns a new renderer. create() wraps the providers in a new factory.
 * Callers that already hold resolved dependencies can call newInstance directly.
 */
package com.sollavel.android.cart.items;

import dagger.internal.Factory;

import com.sollavel.android.cart.CartContract;
import com.sollavel.android.images.ImageLoader;
import com.sollavel.android.loyalty.LoyaltyAnalytics;
import com.sollavel.android.orderdetail.OrderDetailContract;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.PopUpMenuInflater;

import javax.inject.Provider;

public final class DealRenderer_Factory implements Factory<DealRenderer> {
  /**
   * Nothing is resolved when the factory is built; each provider is asked for a value only inside
   * get().
   */
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<PopUpMenuInflater> popUpMenuInflaterProvider;

  private final Provider<CartContract.Presenter> cartPresenterProvider;

  /**
   * Kept separate from the cart presenter provider, because the renderer sends the add-to-cart
   * click to this one.
   */
  private final Provider<OrderDetailContract.Presenter> pastOrderPresenterProvider;

  private final Provider<BounceCop> bounceCopProvider;

  private final Provider<LoyaltyAnalytics> loyaltyAnalyticsProvider;

  public DealRenderer_Factory(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<PopUpMenuInflater> popUpMenuInflaterProvider,
      Provider<CartContract.Presenter> cartPresenterProvider,
      Provider<OrderDetailContract.Presenter> pastOrderPresenterProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<LoyaltyAnalytics> loyaltyAnalyticsProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.popUpMenuInflaterProvider = popUpMenuInflaterProvider;
    this.cartPresenterProvider = cartPresenterProvider;
    this.pastOrderPresenterProvider = pastOrderPresenterProvider;
    this.bounceCopProvider = bounceCopProvider;
    this.loyaltyAnalyticsProvider = loyaltyAnalyticsProvider;
  }

  @Override
  public DealRenderer get() {
    // The order of the arguments must match the constructor. cartPresenter and pastOrderPresenter
    // have different types, so swapping them would not compile.
    return newInstance(
        imageLoaderProvider.get(),
        popUpMenuInflaterProvider.get(),
        cartPresenterProvider.get(),
        pastOrderPresenterProvider.get(),
        bounceCopProvider.get(),
        loyaltyAnalyticsProvider.get());
  }

  /**
   * Builds a new factory each time it is called; unlike the no-argument factories, it keeps no
   * shared instance.
   */
  public static DealRenderer_Factory create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<PopUpMenuInflater> popUpMenuInflaterProvider,
      Provider<CartContract.Presenter> cartPresenterProvider,
      Provider<OrderDetailContract.Presenter> pastOrderPresenterProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<LoyaltyAnalytics> loyaltyAnalyticsProvider) {
    return new DealRenderer_Factory(
        imageLoaderProvider,
        popUpMenuInflaterProvider,
        cartPresenterProvider,
        pastOrderPresenterProvider,
        bounceCopProvider,
        loyaltyAnalyticsProvider);
  }

  /**
   * Skips the providers and builds the renderer from values that are already resolved.
   */
  public static DealRenderer newInstance(
      ImageLoader imageLoader,
      PopUpMenuInflater popUpMenuInflater,
      CartContract.Presenter cartPresenter,
      OrderDetailContract.Presenter pastOrderPresenter,
      BounceCop bounceCop,
      LoyaltyAnalytics loyaltyAnalytics) {
    return new DealRenderer(
        imageLoader,
        popUpMenuInflater,
        cartPresenter,
        pastOrderPresenter,
        bounceCop,
        loyaltyAnalytics);
  }
}
