/*
 * Supplies OrderDetailProductRenderer instances to a Dagger graph in the same way as the deal
 * renderer factory. It stores an image loader provider and a presenter provider. On each get() it
 * reads both providers and forwards the values to the renderer's constructor via newInstance. The
 * static create() only wraps the two providers, and newInstance() builds a renderer directly from
 * values the caller already has.
 */
package com.sollavel.android.orderdetail.items;

import com.sollavel.android.images.ImageLoader;
import com.sollavel.android.orderdetail.OrderDetailContract;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class OrderDetailProductRenderer_Factory implements Factory<OrderDetailProductRenderer> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<OrderDetailContract.Presenter> orderDetailPresenterProvider;

  public OrderDetailProductRenderer_Factory(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<OrderDetailContract.Presenter> orderDetailPresenterProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.orderDetailPresenterProvider = orderDetailPresenterProvider;
  }

  @Override
  public OrderDetailProductRenderer get() {
    // The providers are read again for each new renderer, so repeated calls can receive the same
    // or different dependencies, depending on the provider bindings.
    return newInstance(imageLoaderProvider.get(), orderDetailPresenterProvider.get());
  }

  public static OrderDetailProductRenderer_Factory create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<OrderDetailContract.Presenter> orderDetailPresenterProvider) {
    return new OrderDetailProductRenderer_Factory(imageLoaderProvider, orderDetailPresenterProvider);
  }

  /** Proxies {@link OrderDetailProductRenderer#OrderDetailProductRenderer} */
  public static OrderDetailProductRenderer newInstance(ImageLoader imageLoader,
      OrderDetailContract.Presenter orderDetailPresenter) {
    return new OrderDetailProductRenderer(imageLoader, orderDetailPresenter);
  }
}
