/*
 * Dagger MembersInjector for CompositeImageView. It holds one provider per @Inject field, and
 * injectMembers takes an instance from each provider and writes it straight into the matching
 * public field: the loader first, then the drawable factory. The static inject methods do the same
 * assignments with instances already in hand, and create is equivalent to the constructor.
 */
package com.sollavel.android.views;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompositeImageView_MembersInjector implements MembersInjector<CompositeImageView> {
  private final Provider<CompositeImageLoader> compositeImageLoaderProvider;

  private final Provider<BitmapDrawableFactory> bitmapDrawableFactoryProvider;

  public CompositeImageView_MembersInjector(Provider<CompositeImageLoader> compositeImageLoaderProvider, Provider<BitmapDrawableFactory> bitmapDrawableFactoryProvider) {
    this.compositeImageLoaderProvider = compositeImageLoaderProvider;
    this.bitmapDrawableFactoryProvider = bitmapDrawableFactoryProvider;
  }

  public static MembersInjector<CompositeImageView> create(Provider<CompositeImageLoader> compositeImageLoaderProvider, Provider<BitmapDrawableFactory> bitmapDrawableFactoryProvider) {
    return new CompositeImageView_MembersInjector(compositeImageLoaderProvider, bitmapDrawableFactoryProvider);
  }

  @Override
  public void injectMembers(CompositeImageView instance) {
    // get is called on every injection, so the provider's scope decides whether views share one
    // loader.
    injectCompositeImageLoader(instance, compositeImageLoaderProvider.get());
    injectBitmapDrawableFactory(instance, bitmapDrawableFactoryProvider.get());
  }

  public static void injectCompositeImageLoader(CompositeImageView instance,
      CompositeImageLoader compositeImageLoader) {
    instance.compositeImageLoader = compositeImageLoader;
  }

  public static void injectBitmapDrawableFactory(CompositeImageView instance,
      BitmapDrawableFactory bitmapDrawableFactory) {
    instance.bitmapDrawableFactory = bitmapDrawableFactory;
  }
}
