/*
 * Adapts NotificationsModule.providesNotificationChannels to Dagger's Factory interface. It holds
 * providers for the NotificationManager and Resources, resolves both on every get, and passes them
 * to the module, which wraps them in a new NotificationChannels. No instance is cached by this
 * class.
 */
package com.sollavel.android.notifications;

import android.app.NotificationManager;
import android.content.res.Resources;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NotificationsModule_ProvidesNotificationChannelsFactory implements Factory<NotificationChannels> {
  private final NotificationsModule module;

  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<Resources> resourcesProvider;

  public NotificationsModule_ProvidesNotificationChannelsFactory(NotificationsModule module,
      Provider<NotificationManager> notificationManagerProvider,
      Provider<Resources> resourcesProvider) {
    this.module = module;
    this.notificationManagerProvider = notificationManagerProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public NotificationChannels get() {
    // The manager provider is read before the resources provider, and the two values reach the
    // module in the same order as its parameters.
    return providesNotificationChannels(module, notificationManagerProvider.get(), resourcesProvider.get());
  }

  public static NotificationsModule_ProvidesNotificationChannelsFactory create(
      NotificationsModule module, Provider<NotificationManager> notificationManagerProvider,
      Provider<Resources> resourcesProvider) {
    return new NotificationsModule_ProvidesNotificationChannelsFactory(module, notificationManagerProvider, resourcesProvider);
  }

  /**
   * Usable without a factory instance; the result goes through Preconditions.checkNotNullFromProvides before
   * it is returned.
   */
  public static NotificationChannels providesNotificationChannels(NotificationsModule instance,
      NotificationManager notificationManager, Resources resources) {
    NotificationChannels channels = instance.providesNotificationChannels(notificationManager, resources);
    // checkNotNullFromProvides throws when the module yields null, so get never returns null.
    Preconditions.checkNotNullFromProvides(channels);
    return channels;
  }
}
