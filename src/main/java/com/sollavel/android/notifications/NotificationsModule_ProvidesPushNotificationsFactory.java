/*
 * Adapts NotificationsModule.providesPushNotifications to Dagger's Factory interface. Each get
 * resolves the NotificationPreferences and NotificationChannels providers and passes their results
 * to the module. This factory keeps no instance, so calling get directly builds a new
 * PushNotifications each time; the module's @Singleton only takes effect where the component
 * caches the result.
 */
package com.sollavel.android.notifications;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NotificationsModule_ProvidesPushNotificationsFactory implements Factory<PushNotifications> {
  private final NotificationsModule module;

  private final Provider<NotificationPreferences> notificationPreferencesProvider;

  private final Provider<NotificationChannels> notificationChannelsProvider;

  public NotificationsModule_ProvidesPushNotificationsFactory(NotificationsModule module,
      Provider<NotificationPreferences> notificationPreferencesProvider,
      Provider<NotificationChannels> notificationChannelsProvider) {
    this.module = module;
    this.notificationPreferencesProvider = notificationPreferencesProvider;
    this.notificationChannelsProvider = notificationChannelsProvider;
  }

  @Override
  public PushNotifications get() {
    // The preferences provider is resolved before the channels provider, and the values go to the
    // module in that order.
    return providesPushNotifications(module, notificationPreferencesProvider.get(), notificationChannelsProvider.get());
  }

  public static NotificationsModule_ProvidesPushNotificationsFactory create(
      NotificationsModule module,
      Provider<NotificationPreferences> notificationPreferencesProvider,
      Provider<NotificationChannels> notificationChannelsProvider) {
    return new NotificationsModule_ProvidesPushNotificationsFactory(module, notificationPreferencesProvider, notificationChannelsProvider);
  }

  /**
   * Usable without a factory instance; the result goes through Preconditions.checkNotNullFromProvides before
   * it is returned.
   */
  public static PushNotifications providesPushNotifications(NotificationsModule instance,
      NotificationPreferences notificationPreferences, NotificationChannels notificationChannels) {
    PushNotifications pushNotifications = instance.providesPushNotifications(notificationPreferences, notificationChannels);
    // checkNotNullFromProvides throws if the module returned null, so get never returns null.
    Preconditions.checkNotNullFromProvides(pushNotifications);
    return pushNotifications;
  }
}
