/*
 * Adapts NotificationsModule.providesDeliveryAlertPreferences to Dagger's Factory interface. Each
 * get pulls a Context from the provider and calls the module, and nothing is cached here, so every
 * get returns a new OrderAlertPreferences.
 */
package com.sollavel.android.notifications;

import android.content.Context;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NotificationsModule_ProvidesDeliveryAlertPreferencesFactory implements Factory<OrderAlertPreferences> {
  private final NotificationsModule module;

  private final Provider<Context> contextProvider;

  public NotificationsModule_ProvidesDeliveryAlertPreferencesFactory(NotificationsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public OrderAlertPreferences get() {
    // The Context is fetched anew on each call, so the provider decides which Context is used.
    return providesDeliveryAlertPreferences(module, contextProvider.get());
  }

  public static NotificationsModule_ProvidesDeliveryAlertPreferencesFactory create(
      NotificationsModule module, Provider<Context> contextProvider) {
    return new NotificationsModule_ProvidesDeliveryAlertPreferencesFactory(module, contextProvider);
  }

  /**
   * Usable without a factory instance; the result goes through Preconditions.checkNotNullFromProvides before
   * it is returned.
   */
  public static OrderAlertPreferences providesDeliveryAlertPreferences(
      NotificationsModule instance, Context context) {
    OrderAlertPreferences preferences = instance.providesDeliveryAlertPreferences(context);
    // checkNotNullFromProvides throws if the module returned null, so no caller ever receives null
    // from this factory.
    Preconditions.checkNotNullFromProvides(preferences);
    return preferences;
  }
}
