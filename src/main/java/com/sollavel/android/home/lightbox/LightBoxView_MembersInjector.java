/*
 * Gives a LightBoxView its image loader. injectMembers asks the provider for an ImageLoader each
 * time it runs and passes it to the static injectImageLoader, which writes it straight into the
 * view's package-private imageLoader field.
 */
package com.sollavel.android.home.lightbox;

import dagger.MembersInjector;

import com.sollavel.android.images.ImageLoader;

import javax.inject.Provider;

public final class LightBoxView_MembersInjector implements MembersInjector<LightBoxView> {
  private final Provider<ImageLoader> imageLoaderProvider;

  public LightBoxView_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
    this.imageLoaderProvider = imageLoaderProvider;
  }

  public static MembersInjector<LightBoxView> create(Provider<ImageLoader> imageLoaderProvider) {
    return new LightBoxView_MembersInjector(imageLoaderProvider);
  }

  @Override
  public void injectMembers(LightBoxView instance) {
    // get() runs once for each injection, so the provider's binding decides whether views share
    // one loader.
    injectImageLoader(instance, imageLoaderProvider.get());
  }

  public static void injectImageLoader(LightBoxView instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }
}
