/*
 * Builds CartCheckoutDealRenderer objects for Dagger from six dependencies. create() wraps a set
 * of providers in a new factory. get() resolves every provider on each call and hands the values
 * to newInstance(). newInstance() is the only place that calls the renderer constructor, so it can
 * also be used directly with ready-made objects.
 */
package com.sollavel.android.order.renderer;

import com.sollavel.android.images.ImageLoader;
import com.sollavel.android.loyalty.LoyaltyAnalytics;
import com.sollavel.android.order.OrderContract;
import com.sollavel.android.orderdetail.OrderDetailContract;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.PopUpMenuInflater;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CartCheckoutDealRenderer_Factory implements Factory<CartCheckoutDealRenderer> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<PopUpMenuInflater> popUpMenuInflaterProvider;

  private final Provider<OrderContract.Presenter> presenterProvider;

  private final Provider<OrderDetailContract.Presenter> pastOrderPresenterProvider;

  private final Provider<BounceCop> bounceCopProvider;

  private final Provider<LoyaltyAnalytics> loyaltyAnalyticsProvider;

  /**
   * Providers are only stored here and nothing is resolved yet, so a missing or failing binding
   * shows up at the first get(), not when the factory is built.
   */
  public CartCheckoutDealRenderer_Factory(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<PopUpMenuInflater> popUpMenuInflaterProvider,
      Provider<OrderContract.Presenter> presenterProvider,
      Provider<OrderDetailContract.Presenter> pastOrderPresenterProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<LoyaltyAnalytics> loyaltyAnalyticsProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.popUpMenuInflaterProvider = popUpMenuInflaterProvider;
    this.presenterProvider = presenterProvider;
    this.pastOrderPresenterProvider = pastOrderPresenterProvider;
    this.bounceCopProvider = bounceCopProvider;
    this.loyaltyAnalyticsProvider = loyaltyAnalyticsProvider;
  }

  @Override
  public CartCheckoutDealRenderer get() {
    // Providers are read in the constructor's argument order and a new renderer is returned on
    // every call; whether its dependencies are fresh or shared between renderers is decided by
    // each provider, not by this factory.
    return newInstance(
        imageLoaderProvider.get(),
        popUpMenuInflaterProvider.get(),
        presenterProvider.get(),
        pastOrderPresenterProvider.get(),
        bounceCopProvider.get(),
        loyaltyAnalyticsProvider.get());
  }

  public static CartCheckoutDealRenderer_Factory create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<PopUpMenuInflater> popUpMenuInflaterProvider,
      Provider<OrderContract.Presenter> presenterProvider,
      Provider<OrderDetailContract.Presenter> pastOrderPresenterProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<LoyaltyAnalytics> loyaltyAnalyticsProvider) {
    return new CartCheckoutDealRenderer_Factory(
        imageLoaderProvider,
        popUpMenuInflaterProvider,
        presenterProvider,
        pastOrderPresenterProvider,
        bounceCopProvider,
        loyaltyAnalyticsProvider);
  }

  /**
   * Skips providers entirely, so callers such as tests can pass plain objects; this parameter list
   * and its order must be kept in step with the CartCheckoutDealRenderer constructor.
   */
  public static CartCheckoutDealRenderer newInstance(
      ImageLoader imageLoader,
      PopUpMenuInflater popUpMenuInflater,
      OrderContract.Presenter presenter,
      OrderDetailContract.Presenter pastOrderPresenter,
      BounceCop bounceCop,
      LoyaltyAnalytics loyaltyAnalytics) {
    return new CartCheckoutDealRenderer(
        imageLoader, popUpMenuInflater, presenter, pastOrderPresenter, bounceCop, loyaltyAnalytics);
  }
}
