/*
 * Supplies the HtmlFormatter from ApplicationModule's providesHtmlFormatter; get() and the static
 * helper share one path, and the factory's only state is the module reference set at construction.
 */
package com.sollavel.android.app;

import com.sollavel.android.views.HtmlFormatter;

import dagger.internal.Factory;

public final class ApplicationModule_ProvidesHtmlFormatterFactory implements Factory<HtmlFormatter> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesHtmlFormatterFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public HtmlFormatter get() {
    return providesHtmlFormatter(module);
  }

  public static ApplicationModule_ProvidesHtmlFormatterFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesHtmlFormatterFactory(module);
  }

  /**
   * Nothing is cached: a caller gets whatever the module returns on that call, after dagger.internal.Preconditions.checkNotNullFromProvides
   * receives it.
   */
  public static HtmlFormatter providesHtmlFormatter(ApplicationModule instance) {
    HtmlFormatter formatter = instance.providesHtmlFormatter();
    // A null formatter raises a NullPointerException at this point, so callers never see null.
    dagger.internal.Preconditions.checkNotNullFromProvides(formatter);
    return formatter;
  }
}
