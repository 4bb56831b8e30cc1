/*
 * Adapts NotificationsModule.providesNotificationPreferences to Dagger's Factory interface. Each
 * get resolves the Context and the NotificationManagerCompatWrapper from their providers and
 * passes both to the module, which opens the "notifications" preferences file and builds a new
 * NotificationPreferences around it.
 */
package com.sollavel.android.notifications;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NotificationsModule_ProvidesNotificationPreferencesFactory implements Factory<NotificationPreferences> {
  private final NotificationsModule module;

  private final Provider<Context> contextProvider;

  private final Provider<NotificationManagerCompatWrapper> notificationManagerCompatWrapperProvider;

  public NotificationsModule_ProvidesNotificationPreferencesFactory(NotificationsModule module,
      Provider<Context> contextProvider,
      Provider<NotificationManagerCompatWrapper> notificationManagerCompatWrapperProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.notificationManagerCompatWrapperProvider = notificationManagerCompatWrapperProvider;
  }

  @Override
  public NotificationPreferences get() {
    // Both providers are read on every call, context first, then wrapper.
    return providesNotificationPreferences(module, contextProvider.get(), notificationManagerCompatWrapperProvider.get());
  }

  public static NotificationsModule_ProvidesNotificationPreferencesFactory create(
      NotificationsModule module, Provider<Context> contextProvider,
      Provider<NotificationManagerCompatWrapper> notificationManagerCompatWrapperProvider) {
    return new NotificationsModule_ProvidesNotificationPreferencesFactory(module, contextProvider, notificationManagerCompatWrapperProvider);
  }

  /**
   * The wrapper parameter is declared as Object and cast before the module call, so an argument of
   * any other type fails with ClassCastException at run time, not at compile time.
   */
  public static NotificationPreferences providesNotificationPreferences(NotificationsModule instance,
      Context context, Object notificationManagerCompatWrapper) {
    NotificationPreferences preferences = instance.providesNotificationPreferences(context,
        (NotificationManagerCompatWrapper) notificationManagerCompatWrapper);
    // Throws if the module returned null, so no null reaches callers.
    Preconditions.checkNotNullFromProvides(preferences);
    return preferences;
  }
}
