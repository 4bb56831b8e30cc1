/*
 * Supplies ApplicationModule's FileUtil; the factory depends only on the module, so get() is a
 * direct hand-off to the static helper.
 */
package com.sollavel.android.app;

import com.sollavel.android.utils.FileUtil;

import dagger.internal.Factory;

public final class ApplicationModule_ProvidesFileUtilFactory implements Factory<FileUtil> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesFileUtilFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public FileUtil get() {
    // Every call invokes the module method again; the factory keeps no instance of its own.
    return providesFileUtil(module);
  }

  public static ApplicationModule_ProvidesFileUtilFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesFileUtilFactory(module);
  }

  /**
   * The result is the module's own instance, handed to dagger.internal.Preconditions.checkNotNullFromProvides first.
   */
  public static FileUtil providesFileUtil(ApplicationModule instance) {
    FileUtil util = instance.providesFileUtil();
    dagger.internal.Preconditions.checkNotNullFromProvides(util);
    return util;
  }
}
