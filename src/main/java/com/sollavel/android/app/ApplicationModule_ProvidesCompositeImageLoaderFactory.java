/*
 * Supplies a CompositeImageLoader by resolving the ImageLoader provider and passing the result to
 * ApplicationModule.providesCompositeImageLoader. Each get() repeats that call, and a null result
 * is rejected.
 */
package com.sollavel.android.app;

import com.sollavel.android.images.ImageLoader;
import com.sollavel.android.views.CompositeImageLoader;

import java.util.Objects;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesCompositeImageLoaderFactory implements Provider<CompositeImageLoader> {
  private final ApplicationModule module;

  private final Provider<ImageLoader> imageLoaderProvider;

  public ApplicationModule_ProvidesCompositeImageLoaderFactory(ApplicationModule module,
      Provider<ImageLoader> imageLoaderProvider) {
    this.module = module;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  /**
   * Calls the module with an already-resolved loader; Objects.requireNonNull converts a null
   * result into a NullPointerException with the message below.
   */
  public static CompositeImageLoader providesCompositeImageLoader(ApplicationModule module,
      ImageLoader imageLoader) {
    CompositeImageLoader compositeImageLoader = module.providesCompositeImageLoader(imageLoader);
    Objects.requireNonNull(compositeImageLoader, "Cannot return null from a non-@Nullable @Provides method");
    return compositeImageLoader;
  }

  @Override
  public CompositeImageLoader get() {
    return providesCompositeImageLoader(module, imageLoaderProvider.get());
  }

  public static ApplicationModule_ProvidesCompositeImageLoaderFactory create(ApplicationModule module,
      Provider<ImageLoader> imageLoaderProvider) {
    return new ApplicationModule_ProvidesCompositeImageLoaderFactory(module, imageLoaderProvider);
  }
}
