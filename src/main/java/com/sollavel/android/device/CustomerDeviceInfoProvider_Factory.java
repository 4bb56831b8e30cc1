/*
 * Builds CustomerDeviceInfoProvider for dependency injection from four providers. get() pulls one
 * instance from each provider in constructor order and hands them to newInstance, so each call
 * yields a new CustomerDeviceInfoProvider. Whether the dependencies are shared depends on how the
 * providers are scoped.
 */
package com.sollavel.android.device;

import com.sollavel.android.rx.IOThreadScheduler;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.service.IpAddressLookup;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class CustomerDeviceInfoProvider_Factory implements Factory<CustomerDeviceInfoProvider> {
  private final Provider<DeviceInfo> deviceInfoProvider;

  private final Provider<IpAddressLookup> ipAddressLookupProvider;

  private final Provider<IOThreadScheduler> ioThreadSchedulerProvider;

  private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

  public CustomerDeviceInfoProvider_Factory(Provider<DeviceInfo> deviceInfoProvider,
      Provider<IpAddressLookup> ipAddressLookupProvider,
      Provider<IOThreadScheduler> ioThreadSchedulerProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider) {
    this.deviceInfoProvider = deviceInfoProvider;
    this.ipAddressLookupProvider = ipAddressLookupProvider;
    this.ioThreadSchedulerProvider = ioThreadSchedulerProvider;
    this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
  }

  @Override
  public CustomerDeviceInfoProvider get() {
    // The provider order matches the constructor: device info, IP lookup, IO scheduler, then
    // main-thread scheduler.
    return newInstance(deviceInfoProvider.get(), ipAddressLookupProvider.get(), ioThreadSchedulerProvider.get(), mainThreadSchedulerProvider.get());
  }

  public static CustomerDeviceInfoProvider_Factory create(
      Provider<DeviceInfo> deviceInfoProvider, Provider<IpAddressLookup> ipAddressLookupProvider,
      Provider<IOThreadScheduler> ioThreadSchedulerProvider,
      Provider<MainThreadScheduler> mainThreadSchedulerProvider) {
    return new CustomerDeviceInfoProvider_Factory(deviceInfoProvider, ipAddressLookupProvider, ioThreadSchedulerProvider, mainThreadSchedulerProvider);
  }

  /**
   * deviceInfo is typed Object so callers outside this package, where the package-private
   * DeviceInfo is not visible, can still call this. An argument that is not a DeviceInfo fails the
   * cast with ClassCastException.
   */
  public static CustomerDeviceInfoProvider newInstance(Object deviceInfo,
      IpAddressLookup ipAddressLookup, IOThreadScheduler ioThreadScheduler,
      MainThreadScheduler mainThreadScheduler) {
    return new CustomerDeviceInfoProvider((DeviceInfo) deviceInfo, ipAddressLookup, ioThreadScheduler, mainThreadScheduler);
  }
}
