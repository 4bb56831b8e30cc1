/*
 * Fills an AddressDeliverySearchFragment's injected fields from one Provider per dependency. The
 * constructor and create only store the six providers. injectMembers takes an instance from each
 * and assigns it: first the screen tracker and user notifier through the BaseInjectionFragment
 * helpers, then the fragment's own presenter, bounceCop, locationPermissionManager and
 * keyboardController through the static methods below. Those methods write the fragment's
 * package-private fields directly, which works because both classes share a package.
 */
package com.sollavel.android.location.delivery;

import dagger.MembersInjector;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionFragment_MembersInjector;
import com.sollavel.android.location.gps.LocationPermissionManager;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.KeyboardController;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

public final class AddressDeliverySearchFragment_MembersInjector implements MembersInjector<AddressDeliverySearchFragment> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<UserNotifier> userNotifierProvider;

  private final Provider<AddressDeliverySearchContract.Presenter> presenterProvider;

  private final Provider<BounceCop> bounceCopProvider;

  private final Provider<LocationPermissionManager> locationPermissionManagerProvider;

  private final Provider<KeyboardController> keyboardControllerProvider;

  public AddressDeliverySearchFragment_MembersInjector(
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<AddressDeliverySearchContract.Presenter> presenterProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<LocationPermissionManager> locationPermissionManagerProvider,
      Provider<KeyboardController> keyboardControllerProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.userNotifierProvider = userNotifierProvider;
    this.presenterProvider = presenterProvider;
    this.bounceCopProvider = bounceCopProvider;
    this.locationPermissionManagerProvider = locationPermissionManagerProvider;
    this.keyboardControllerProvider = keyboardControllerProvider;
  }

  /**
   * Same argument order as the constructor. Each parameter has a different Provider type, so a
   * swapped pair fails to compile.
   */
  public static MembersInjector<AddressDeliverySearchFragment> create(
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<AddressDeliverySearchContract.Presenter> presenterProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<LocationPermissionManager> locationPermissionManagerProvider,
      Provider<KeyboardController> keyboardControllerProvider) {
    return new AddressDeliverySearchFragment_MembersInjector(screenTrackerProvider, userNotifierProvider, presenterProvider, bounceCopProvider, locationPermissionManagerProvider, keyboardControllerProvider);
  }

  /**
   * Calls get on every provider each time it runs, so whether the fragment shares an instance with
   * other objects depends on each provider. Base-class fields are set before this class's own.
   */
  @Override
  public void injectMembers(AddressDeliverySearchFragment instance) {
    BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectBounceCop(instance, bounceCopProvider.get());
    injectLocationPermissionManager(instance, locationPermissionManagerProvider.get());
    injectKeyboardController(instance, keyboardControllerProvider.get());
  }

  /**
   * Plain assignment with no null check. The fragment uses presenter from onViewCreated onward, so
   * injection has to happen before then.
   */
  public static void injectPresenter(AddressDeliverySearchFragment instance,
      AddressDeliverySearchContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Each helper is a single field store and can set one dependency on its own, for example in a
   * test.
   */
  public static void injectBounceCop(AddressDeliverySearchFragment instance, BounceCop bounceCop) {
    instance.bounceCop = bounceCop;
  }

  public static void injectLocationPermissionManager(AddressDeliverySearchFragment instance,
      LocationPermissionManager locationPermissionManager) {
    instance.locationPermissionManager = locationPermissionManager;
  }

  public static void injectKeyboardController(AddressDeliverySearchFragment instance,
      KeyboardController keyboardController) {
    instance.keyboardController = keyboardController;
  }
}
