/*
 * Hands out the SvgReader that ApplicationModule.providesSvgReader returns, with no dependencies
 * of its own, calling the module again on every get().
 */
package com.sollavel.android.app;

import com.sollavel.android.images.svg.SvgReader;

import java.util.Objects;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesSvgReaderFactory implements Provider<SvgReader> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesSvgReaderFactory(ApplicationModule module) {
    this.module = module;
  }

  /**
   * A null reader from the module raises NullPointerException here instead of being returned.
   */
  public static SvgReader providesSvgReader(ApplicationModule module) {
    SvgReader svgReader = module.providesSvgReader();
    Objects.requireNonNull(svgReader, "Cannot return null from a non-@Nullable @Provides method");
    return svgReader;
  }

  @Override
  public SvgReader get() {
    return providesSvgReader(module);
  }

  public static ApplicationModule_ProvidesSvgReaderFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesSvgReaderFactory(module);
  }
}
