/*
 * Creates UpsellsRenderer instances for dependency injection. It holds one Provider for the image
 * loader and one for the presenter, and reads both again on every get call.
 */
package com.sollavel.android.cart.items;

import dagger.internal.Factory;

import com.sollavel.android.cart.CartContract;
import com.sollavel.android.images.ImageLoader;

import javax.inject.Provider;

public final class UpsellsRenderer_Factory implements Factory<UpsellsRenderer> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<CartContract.Presenter> presenterProvider;

  public UpsellsRenderer_Factory(Provider<ImageLoader> imageLoaderProvider,
			Provider<CartContract.Presenter> presenterProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.presenterProvider = presenterProvider;
  }

  public static UpsellsRenderer_Factory create(Provider<ImageLoader> imageLoaderProvider,
			Provider<CartContract.Presenter> presenterProvider) {
    return new UpsellsRenderer_Factory(imageLoaderProvider, presenterProvider);
  }

  public static UpsellsRenderer newInstance(ImageLoader imageLoader,
			CartContract.Presenter presenter) {
    return new UpsellsRenderer(imageLoader, presenter);
  }

  @Override
  public UpsellsRenderer get() {
    // Each call returns a new renderer, built from the providers' current values in constructor
    // order.
    return newInstance(imageLoaderProvider.get(), presenterProvider.get());
  }
}
