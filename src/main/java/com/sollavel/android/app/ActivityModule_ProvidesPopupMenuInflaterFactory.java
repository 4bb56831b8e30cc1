/*
 * Supplies PopUpMenuInflater by wrapping ActivityModule.providesPopupMenuInflater in Dagger's
 * Factory interface, calling the module on each get() and rejecting a null result.
 */
package com.sollavel.android.app;

import com.sollavel.android.views.PopUpMenuInflater;

public final class ActivityModule_ProvidesPopupMenuInflaterFactory
    implements dagger.internal.Factory<PopUpMenuInflater> {
  private final ActivityModule module;

  /**
   * Needs only the module because providesPopupMenuInflater takes no arguments, so get() resolves
   * nothing before calling the module.
   */
  public ActivityModule_ProvidesPopupMenuInflaterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public PopUpMenuInflater get() {
    return providesPopupMenuInflater(module);
  }

  public static ActivityModule_ProvidesPopupMenuInflaterFactory create(ActivityModule module) {
    return new ActivityModule_ProvidesPopupMenuInflaterFactory(module);
  }

  public static PopUpMenuInflater providesPopupMenuInflater(ActivityModule instance) {
    PopUpMenuInflater inflater = instance.providesPopupMenuInflater();
    // The inflater passes through dagger.internal.Preconditions.checkNotNullFromProvides before it is returned.
    dagger.internal.Preconditions.checkNotNullFromProvides(inflater);
    return inflater;
  }
}
