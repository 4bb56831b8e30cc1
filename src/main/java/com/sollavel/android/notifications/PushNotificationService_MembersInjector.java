/*
 * Fills PushNotificationService's four @Inject fields. Each field's Provider is stored at
 * construction. injectMembers calls get on every Provider and assigns the result through the
 * matching static method, which writes the package-visible field directly. The handler field is
 * not part of this, since the service creates it itself.
 */
package com.sollavel.android.notifications;

import android.app.NotificationManager;

import com.sollavel.android.leanplum.LeanplumVariableWrapper;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PushNotificationService_MembersInjector implements MembersInjector<PushNotificationService> {
  /**
   * Nothing is obtained from these Providers until injectMembers runs.
   */
  private final Provider<NotificationManager> notificationManagerProvider;

  private final Provider<PushNotifications> pushNotificationsProvider;

  private final Provider<NotificationPreferences> notificationPreferencesProvider;

  private final Provider<LeanplumVariableWrapper> leanplumVariableWrapperProvider;

  public PushNotificationService_MembersInjector(
      Provider<NotificationManager> notificationManagerProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<NotificationPreferences> notificationPreferencesProvider,
      Provider<LeanplumVariableWrapper> leanplumVariableWrapperProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.pushNotificationsProvider = pushNotificationsProvider;
    this.notificationPreferencesProvider = notificationPreferencesProvider;
    this.leanplumVariableWrapperProvider = leanplumVariableWrapperProvider;
  }

  /**
   * Static factory that passes the four Providers unchanged to the constructor.
   */
  public static MembersInjector<PushNotificationService> create(
      Provider<NotificationManager> notificationManagerProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<NotificationPreferences> notificationPreferencesProvider,
      Provider<LeanplumVariableWrapper> leanplumVariableWrapperProvider) {
    return new PushNotificationService_MembersInjector(notificationManagerProvider, pushNotificationsProvider, notificationPreferencesProvider, leanplumVariableWrapperProvider);
  }

  /**
   * Each static inject method sets one field and checks nothing, so a null argument leaves that
   * field null.
   */
  public static void injectLeanplumVariableWrapper(PushNotificationService instance,
      LeanplumVariableWrapper leanplumVariableWrapper) {
    instance.leanplumVariableWrapper = leanplumVariableWrapper;
  }

  public static void injectNotificationManager(PushNotificationService instance,
      NotificationManager notificationManager) {
    instance.notificationManager = notificationManager;
  }

  public static void injectNotificationPreferences(PushNotificationService instance,
      NotificationPreferences notificationPreferences) {
    instance.notificationPreferences = notificationPreferences;
  }

  public static void injectPushNotifications(PushNotificationService instance,
      PushNotifications pushNotifications) {
    instance.pushNotifications = pushNotifications;
  }

  /**
   * Asks every Provider afresh on each call and assigns in declaration order; if one get throws,
   * the fields after it stay unset.
   */
  @Override
  public void injectMembers(PushNotificationService instance) {
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectPushNotifications(instance, pushNotificationsProvider.get());
    injectNotificationPreferences(instance, notificationPreferencesProvider.get());
    injectLeanplumVariableWrapper(instance, leanplumVariableWrapperProvider.get());
  }
}
