/*
 * Dagger factory for BitmapDrawableFactory. get() sends the stored module through the static
 * provideBitmapDrawableFactory, which calls the module method and throws on a null result. It
 * caches nothing, so each get() returns a fresh object.
 */
package com.sollavel.android.app;

import com.sollavel.android.views.BitmapDrawableFactory;

public final class ApplicationModule_ProvideBitmapDrawableFactoryFactory implements dagger.internal.Factory<BitmapDrawableFactory> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideBitmapDrawableFactoryFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public BitmapDrawableFactory get() {
    return provideBitmapDrawableFactory(module);
  }

  public static ApplicationModule_ProvideBitmapDrawableFactoryFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideBitmapDrawableFactoryFactory(module);
  }

  public static BitmapDrawableFactory provideBitmapDrawableFactory(ApplicationModule instance) {
    BitmapDrawableFactory factory = instance.provideBitmapDrawableFactory();
    dagger.internal.Preconditions.checkNotNullFromProvides(factory);
    return factory;
  }
}
