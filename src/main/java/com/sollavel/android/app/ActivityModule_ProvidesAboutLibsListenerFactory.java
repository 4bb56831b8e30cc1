/*
 * Supplies a LicensesListener by calling ActivityModule.providesAboutLibsListener with a
 * LicensesEventFactory read from its provider on each get(), and throws if the module returns
 * null.
 */
package com.sollavel.android.app;

import com.sollavel.android.licenses.LicensesEventFactory;
import com.sollavel.android.licenses.LicensesListener;

import javax.inject.Provider;

public final class ActivityModule_ProvidesAboutLibsListenerFactory
    implements dagger.internal.Factory<LicensesListener> {
  private final ActivityModule module;

  private final Provider<LicensesEventFactory> eventFactoryProvider;

  public ActivityModule_ProvidesAboutLibsListenerFactory(
      ActivityModule module,
      Provider<LicensesEventFactory> eventFactoryProvider) {
    this.module = module;
    this.eventFactoryProvider = eventFactoryProvider;
  }

  @Override
  public LicensesListener get() {
    // One provider read per call. The module is called afresh each time, so nothing here reuses a
    // listener.
    return providesAboutLibsListener(module, eventFactoryProvider.get());
  }

  public static ActivityModule_ProvidesAboutLibsListenerFactory create(ActivityModule module,
      Provider<LicensesEventFactory> eventFactoryProvider) {
    return new ActivityModule_ProvidesAboutLibsListenerFactory(module, eventFactoryProvider);
  }

  public static LicensesListener providesAboutLibsListener(ActivityModule instance,
      LicensesEventFactory eventFactory) {
    LicensesListener listener = instance.providesAboutLibsListener(eventFactory);
    // A null listener from the module becomes a NullPointerException rather than a return value.
    dagger.internal.Preconditions.checkNotNullFromProvides(listener);
    return listener;
  }
}
