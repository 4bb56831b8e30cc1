/*
 * Builds OrderDetailDealRenderer objects for a Dagger graph. The factory keeps one provider per
 * constructor argument. Each get() pulls a value from both providers and passes them to the
 * renderer's constructor through newInstance. The static create() wires the providers into a new
 * factory, and newInstance() lets a caller that already holds both values skip the providers.
 */
package com.sollavel.android.orderdetail.items;

import com.sollavel.android.images.ImageLoader;
import com.sollavel.android.orderdetail.OrderDetailContract;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OrderDetailDealRenderer_Factory implements Factory<OrderDetailDealRenderer> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<OrderDetailContract.Presenter> orderDetailPresenterProvider;

  public OrderDetailDealRenderer_Factory(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<OrderDetailContract.Presenter> orderDetailPresenterProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.orderDetailPresenterProvider = orderDetailPresenterProvider;
  }

  @Override
  public OrderDetailDealRenderer get() {
    // Both providers are queried on every call, so whether two renderers share an image loader or
    // presenter depends on how those providers are bound.
    return newInstance(imageLoaderProvider.get(), orderDetailPresenterProvider.get());
  }

  public static OrderDetailDealRenderer_Factory create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<OrderDetailContract.Presenter> orderDetailPresenterProvider) {
    return new OrderDetailDealRenderer_Factory(imageLoaderProvider, orderDetailPresenterProvider);
  }

  /** Proxies {@link OrderDetailDealRenderer#OrderDetailDealRenderer} */
  public static OrderDetailDealRenderer newInstance(ImageLoader imageLoader,
      OrderDetailContract.Presenter orderDetailPresenter) {
    return new OrderDetailDealRenderer(imageLoader, orderDetailPresenter);
  }
}
