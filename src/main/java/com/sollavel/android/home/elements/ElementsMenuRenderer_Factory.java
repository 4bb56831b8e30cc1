/*
 * Dagger factory that builds an ElementsMenuRenderer from a presenter and an image loader, each
 * pulled from its provider at the moment get is called, so every get returns a new renderer with
 * whatever instances the providers hand out then.
 */
package com.sollavel.android.home.elements;

import dagger.internal.Factory;

import com.sollavel.android.images.ImageLoader;

import javax.inject.Provider;

public final class ElementsMenuRenderer_Factory implements Factory<ElementsMenuRenderer> {
  private final Provider<HomeElementsContract.Presenter> presenterProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  public ElementsMenuRenderer_Factory(Provider<HomeElementsContract.Presenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.presenterProvider = presenterProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public ElementsMenuRenderer get() {
    return newInstance(presenterProvider.get(), imageLoaderProvider.get());
  }

  public static ElementsMenuRenderer_Factory create(
      Provider<HomeElementsContract.Presenter> presenterProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new ElementsMenuRenderer_Factory(presenterProvider, imageLoaderProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold both dependencies.
   */
  public static ElementsMenuRenderer newInstance(HomeElementsContract.Presenter presenter,
      ImageLoader imageLoader) {
    return new ElementsMenuRenderer(presenter, imageLoader);
  }
}
