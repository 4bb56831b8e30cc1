/*
 * Dagger factory for FrequentItemRenderer. get pulls one ImageLoader and one presenter from the
 * providers and builds a new renderer on every call. create only wraps the providers, and
 * newInstance builds a renderer straight from given values.
 */
package com.sollavel.android.cart.items;

import dagger.internal.Factory;

import com.sollavel.android.cart.CartContract;
import com.sollavel.android.images.ImageLoader;

import javax.inject.Provider;

public final class FrequentItemRenderer_Factory implements Factory<FrequentItemRenderer> {
  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<CartContract.Presenter> presenterProvider;

  public FrequentItemRenderer_Factory(Provider<ImageLoader> imageLoaderProvider, Provider<CartContract.Presenter> presenterProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public FrequentItemRenderer get() {
    // Nothing is cached here: each call runs both providers and the constructor again.
    return newInstance(imageLoaderProvider.get(), presenterProvider.get());
  }

  public static FrequentItemRenderer_Factory create(Provider<ImageLoader> imageLoaderProvider,
      Provider<CartContract.Presenter> presenterProvider) {
    return new FrequentItemRenderer_Factory(imageLoaderProvider, presenterProvider);
  }

  public static FrequentItemRenderer newInstance(ImageLoader imageLoader, CartContract.Presenter presenter) {
    return new FrequentItemRenderer(imageLoader, presenter);
  }
}
