/*
 * Dagger factory for EnablePushNotificationOnSystemDialog that needs only the module. Each get
 * asks the module, which calls newInstance, so a fresh dialog object comes back every time.
 */
package com.sollavel.android.notifications;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class NotificationsModule_ProvidesEnablePushNotificationOnSystemDialogFactory implements Factory<EnablePushNotificationOnSystemDialog> {
  private final NotificationsModule module;

  public NotificationsModule_ProvidesEnablePushNotificationOnSystemDialogFactory(
      NotificationsModule module) {
    this.module = module;
  }

  @Override
  public EnablePushNotificationOnSystemDialog get() {
    // Nothing is stored between calls; a caller that needs the same dialog has to keep it.
    return providesEnablePushNotificationOnSystemDialog(module);
  }

  public static NotificationsModule_ProvidesEnablePushNotificationOnSystemDialogFactory create(
      NotificationsModule module) {
    return new NotificationsModule_ProvidesEnablePushNotificationOnSystemDialogFactory(module);
  }

  /**
   * Usable without a factory instance; the result goes through Preconditions.checkNotNullFromProvides before
   * it is returned.
   */
  public static EnablePushNotificationOnSystemDialog providesEnablePushNotificationOnSystemDialog(
      NotificationsModule instance) {
    EnablePushNotificationOnSystemDialog dialog = instance.providesEnablePushNotificationOnSystemDialog();
    // Throws if the module returned null.
    Preconditions.checkNotNullFromProvides(dialog);
    return dialog;
  }
}
