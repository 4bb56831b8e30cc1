/*
 * Fills the injectable fields of a DeliveryStoreLocationSearchFragment from five providers, as a
 * Dagger MembersInjector. Construction only stores the providers. injectMembers asks each for one
 * value: the screen tracker and user notifier go through the base fragment's injector, and the
 * presenter, bounce cop and location permission manager are set through this class's static inject
 * methods. Those methods are public and static, so one field can be set without an injector
 * instance.
 */
package com.sollavel.android.location.storesearch.delivery;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionFragment_MembersInjector;
import com.sollavel.android.location.gps.LocationPermissionManager;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DeliveryStoreLocationSearchFragment_MembersInjector implements MembersInjector<DeliveryStoreLocationSearchFragment> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<UserNotifier> userNotifierProvider;

  /**
   * Supplies the presenter declared by DeliveryStoreLocationSearchContract.
   */
  private final Provider<DeliveryStoreLocationSearchContract.Presenter> presenterProvider;

  private final Provider<BounceCop> bounceCopProvider;

  private final Provider<LocationPermissionManager> locationPermissionManagerProvider;

  /**
   * Keeps the providers unresolved; a provider that fails to supply a value only fails during
   * injectMembers.
   */
  public DeliveryStoreLocationSearchFragment_MembersInjector(
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<DeliveryStoreLocationSearchContract.Presenter> presenterProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<LocationPermissionManager> locationPermissionManagerProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.userNotifierProvider = userNotifierProvider;
    this.presenterProvider = presenterProvider;
    this.bounceCopProvider = bounceCopProvider;
    this.locationPermissionManagerProvider = locationPermissionManagerProvider;
  }

  /**
   * Factory that passes the five providers, in the same order, to the constructor.
   */
  public static MembersInjector<DeliveryStoreLocationSearchFragment> create(
      Provider<ScreenTracker> screenTrackerProvider, Provider<UserNotifier> userNotifierProvider,
      Provider<DeliveryStoreLocationSearchContract.Presenter> presenterProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<LocationPermissionManager> locationPermissionManagerProvider) {
    return new DeliveryStoreLocationSearchFragment_MembersInjector(screenTrackerProvider, userNotifierProvider, presenterProvider, bounceCopProvider, locationPermissionManagerProvider);
  }

  /**
   * Writes the field directly with no null check; a null argument leaves it null.
   */
  public static void injectBounceCop(DeliveryStoreLocationSearchFragment instance,
      BounceCop bounceCop) {
    instance.bounceCop = bounceCop;
  }

  public static void injectLocationPermissionManager(DeliveryStoreLocationSearchFragment instance,
      LocationPermissionManager locationPermissionManager) {
    instance.locationPermissionManager = locationPermissionManager;
  }

  /**
   * Replaces any presenter already set if called after injectMembers.
   */
  public static void injectPresenter(DeliveryStoreLocationSearchFragment instance,
      DeliveryStoreLocationSearchContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Calls each provider's get once, inherited fields first; an exception from one provider leaves
   * the fields after it unset.
   */
  @Override
  public void injectMembers(DeliveryStoreLocationSearchFragment instance) {
    BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectBounceCop(instance, bounceCopProvider.get());
    injectLocationPermissionManager(instance, locationPermissionManagerProvider.get());
  }
}
