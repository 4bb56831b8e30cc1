/*
 * Adapts NotificationsModule.providesDeviceUuidFactory to Dagger's Factory interface. Each get
 * takes a Context from the provider and runs the module method again, which re-reads the stored
 * device id or computes it. This factory keeps no instance of its own.
 */
package com.sollavel.android.notifications;

import android.content.Context;

import javax.inject.Provider;

import device.DeviceUuidFactory;

import dagger.internal.Factory;

import dagger.internal.Preconditions;

public final class NotificationsModule_ProvidesDeviceUuidFactoryFactory implements Factory<DeviceUuidFactory> {
  private final NotificationsModule module;

  private final Provider<Context> contextProvider;

  public NotificationsModule_ProvidesDeviceUuidFactoryFactory(NotificationsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DeviceUuidFactory get() {
    // Calling get repeatedly repeats the preferences lookup under the module's class lock.
    return providesDeviceUuidFactory(module, contextProvider.get());
  }

  public static NotificationsModule_ProvidesDeviceUuidFactoryFactory create(
      NotificationsModule module, Provider<Context> contextProvider) {
    return new NotificationsModule_ProvidesDeviceUuidFactoryFactory(module, contextProvider);
  }

  /**
   * Usable without a factory instance; the result goes through Preconditions.checkNotNullFromProvides before
   * it is returned.
   */
  public static DeviceUuidFactory providesDeviceUuidFactory(NotificationsModule instance,
      Context context) {
    DeviceUuidFactory deviceUuidFactory = instance.providesDeviceUuidFactory(context);
    // A null result from the module fails here instead of being handed on.
    Preconditions.checkNotNullFromProvides(deviceUuidFactory);
    return deviceUuidFactory;
  }
}
