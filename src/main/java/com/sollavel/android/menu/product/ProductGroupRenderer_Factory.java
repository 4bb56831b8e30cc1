/*
 * Builds ProductGroupRenderer objects for dependency injection from a presenter and an image
 * loader that come from providers. On every call, get pulls a value from both providers and passes
 * them to newInstance, so each call returns a new renderer.
 */
package com.sollavel.android.menu.product;

import dagger.internal.Factory;

import com.sollavel.android.images.ImageLoader;

import javax.inject.Provider;

public final class ProductGroupRenderer_Factory implements Factory<ProductGroupRenderer> {
  private final Provider<ProductGroupPresenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public ProductGroupRenderer_Factory(
      Provider<ProductGroupPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static ProductGroupRenderer_Factory create(
      Provider<ProductGroupPresenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new ProductGroupRenderer_Factory(presenterProvider, imageLoaderProvider);
  }

  /**
   * Lets callers that already hold both dependencies build a renderer directly, without going
   * through the providers.
   */
  public static ProductGroupRenderer newInstance(ProductGroupPresenter presenter, ImageLoader imageLoader) {
    return new ProductGroupRenderer(presenter, imageLoader);
  }

  @Override
  public ProductGroupRenderer get() {
    return newInstance(presenterProvider.get(), imageLoaderProvider.get());
  }
}
