/*
 * Adapts NotificationsModule.providesNotificationManager to Dagger's Factory interface. Each get
 * takes a Context from the provider and has the module look up the system notification service,
 * casting it to NotificationManager.
 */
package com.sollavel.android.notifications;

import android.app.NotificationManager;
import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NotificationsModule_ProvidesNotificationManagerFactory implements Factory<NotificationManager> {
  private final NotificationsModule module;

  private final Provider<Context> contextProvider;

  public NotificationsModule_ProvidesNotificationManagerFactory(NotificationsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationManager get() {
    // Nothing is cached here, so each get repeats the system service lookup with whatever Context
    // the provider returns at that moment.
    return providesNotificationManager(module, contextProvider.get());
  }

  public static NotificationsModule_ProvidesNotificationManagerFactory create(
      NotificationsModule module, Provider<Context> contextProvider) {
    return new NotificationsModule_ProvidesNotificationManagerFactory(module, contextProvider);
  }

  /**
   * A null from getSystemService in the module reaches Preconditions.checkNotNullFromProvides here.
   */
  public static NotificationManager providesNotificationManager(NotificationsModule instance,
      Context context) {
    NotificationManager manager = instance.providesNotificationManager(context);
    Preconditions.checkNotNullFromProvides(manager);
    return manager;
  }
}
