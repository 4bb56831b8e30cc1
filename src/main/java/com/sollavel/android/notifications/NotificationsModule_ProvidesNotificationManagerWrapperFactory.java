/*
 * Adapts NotificationsModule.providesNotificationManagerWrapper to Dagger's Factory interface.
 * Each get resolves the application Context from its provider and has the module wrap it in a new
 * NotificationManagerCompatWrapper, which NotificationPreferences later uses.
 */
package com.sollavel.android.notifications;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NotificationsModule_ProvidesNotificationManagerWrapperFactory implements Factory<NotificationManagerCompatWrapper> {
  private final NotificationsModule module;

  private final Provider<Context> applicationContextProvider;

  public NotificationsModule_ProvidesNotificationManagerWrapperFactory(
      NotificationsModule module, Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public NotificationManagerCompatWrapper get() {
    // The Context is resolved per call, and a new wrapper object is built each time.
    return providesNotificationManagerWrapper(module, applicationContextProvider.get());
  }

  public static NotificationsModule_ProvidesNotificationManagerWrapperFactory create(
      NotificationsModule module, Provider<Context> applicationContextProvider) {
    return new NotificationsModule_ProvidesNotificationManagerWrapperFactory(module, applicationContextProvider);
  }

  /**
   * Usable without a factory instance; the result goes through Preconditions.checkNotNullFromProvides before
   * it is returned.
   */
  public static NotificationManagerCompatWrapper providesNotificationManagerWrapper(
      NotificationsModule instance, Context context) {
    NotificationManagerCompatWrapper wrapper = instance.providesNotificationManagerWrapper(context);
    // checkNotNullFromProvides throws if the module returned null, so a dependent
    // NotificationPreferences never receives a null wrapper.
    Preconditions.checkNotNullFromProvides(wrapper);
    return wrapper;
  }
}
