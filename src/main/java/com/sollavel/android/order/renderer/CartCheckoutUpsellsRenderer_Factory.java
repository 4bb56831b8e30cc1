/*
 * Builds CartCheckoutUpsellsRenderer objects from an image loader and the order presenter. get()
 * resolves both providers on every call and passes them to newInstance(), which calls the
 * constructor, while create() just wraps the two providers in a new factory.
 */
package com.sollavel.android.order.renderer;

import com.sollavel.android.images.ImageLoader;
import com.sollavel.android.order.OrderContract;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CartCheckoutUpsellsRenderer_Factory
    implements Factory<CartCheckoutUpsellsRenderer> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<OrderContract.Presenter> presenterProvider;

  public CartCheckoutUpsellsRenderer_Factory(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<OrderContract.Presenter> presenterProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public CartCheckoutUpsellsRenderer get() {
    return newInstance(imageLoaderProvider.get(), presenterProvider.get());
  }

  public static CartCheckoutUpsellsRenderer_Factory create(
      Provider<ImageLoader> imageLoaderProvider,
      Provider<OrderContract.Presenter> presenterProvider) {
    return new CartCheckoutUpsellsRenderer_Factory(imageLoaderProvider, presenterProvider);
  }

  public static CartCheckoutUpsellsRenderer newInstance(
      ImageLoader imageLoader, OrderContract.Presenter presenter) {
    // Takes the same two arguments in the same order as the providers, so this factory and the
    // renderer constructor must change together.
    return new CartCheckoutUpsellsRenderer(imageLoader, presenter);
  }
}
