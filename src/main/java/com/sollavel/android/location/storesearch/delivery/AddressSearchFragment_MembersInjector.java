/*
 * Fills the injectable fields of an AddressSearchFragment from seven providers, as a Dagger
 * MembersInjector. Construction only stores the providers. injectMembers asks each for one value:
 * the screen tracker and user notifier go through the base fragment's injector, and the presenter,
 * bounce cop, location permission manager, keyboard controller and store search analytics are set
 * through this class's static inject methods. Those methods are public and static, so a single
 * field can be set without an injector instance.
 */
package com.sollavel.android.location.storesearch.delivery;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionFragment_MembersInjector;
import com.sollavel.android.location.gps.LocationPermissionManager;
import com.sollavel.android.location.storesearch.StoreSearchAnalytics;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.KeyboardController;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class AddressSearchFragment_MembersInjector implements MembersInjector<AddressSearchFragment> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<UserNotifier> userNotifierProvider;

  /**
   * Supplies the presenter declared by AddressSearchContract, which the fragment uses as that
   * contract's Presenter.
   */
  private final Provider<AddressSearchContract.Presenter> presenterProvider;

  private final Provider<BounceCop> bounceCopProvider;

  private final Provider<LocationPermissionManager> locationPermissionManagerProvider;

  private final Provider<KeyboardController> keyboardControllerProvider;

  private final Provider<StoreSearchAnalytics> storeSearchAnalyticsProvider;

  /**
   * Keeps the providers unresolved; any failure to supply a value appears only when injectMembers
   * calls get.
   */
  public AddressSearchFragment_MembersInjector(Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<AddressSearchContract.Presenter> presenterProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<LocationPermissionManager> locationPermissionManagerProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<StoreSearchAnalytics> storeSearchAnalyticsProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.userNotifierProvider = userNotifierProvider;
    this.presenterProvider = presenterProvider;
    this.bounceCopProvider = bounceCopProvider;
    this.locationPermissionManagerProvider = locationPermissionManagerProvider;
    this.keyboardControllerProvider = keyboardControllerProvider;
    this.storeSearchAnalyticsProvider = storeSearchAnalyticsProvider;
  }

  /**
   * Factory that passes the seven providers, in the same positional order, to the constructor.
   */
  public static MembersInjector<AddressSearchFragment> create(
      Provider<ScreenTracker> screenTrackerProvider, Provider<UserNotifier> userNotifierProvider,
      Provider<AddressSearchContract.Presenter> presenterProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<LocationPermissionManager> locationPermissionManagerProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<StoreSearchAnalytics> storeSearchAnalyticsProvider) {
    return new AddressSearchFragment_MembersInjector(screenTrackerProvider, userNotifierProvider, 
        presenterProvider, bounceCopProvider, locationPermissionManagerProvider, keyboardControllerProvider, storeSearchAnalyticsProvider);
  }

  /**
   * Direct field assignment with no null check, so the fragment's field must be visible from this
   * package.
   */
  public static void injectBounceCop(AddressSearchFragment instance, BounceCop bounceCop) {
    instance.bounceCop = bounceCop;
  }

  public static void injectKeyboardController(AddressSearchFragment instance,
      KeyboardController keyboardController) {
    instance.keyboardController = keyboardController;
  }

  public static void injectLocationPermissionManager(AddressSearchFragment instance,
      LocationPermissionManager locationPermissionManager) {
    instance.locationPermissionManager = locationPermissionManager;
  }

  /**
   * The same direct write as the other inject methods; calling it after injectMembers replaces the
   * presenter already set.
   */
  public static void injectPresenter(AddressSearchFragment instance,
      AddressSearchContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Sets the analytics object the fragment holds; a null argument leaves that field null.
   */
  public static void injectStoreSearchAnalytics(AddressSearchFragment instance,
      StoreSearchAnalytics storeSearchAnalytics) {
    instance.storeSearchAnalytics = storeSearchAnalytics;
  }

  /**
   * Calls each provider's get once, in the listed order, with inherited fields first; if one
   * throws, the fields after it are not set.
   */
  @Override
  public void injectMembers(AddressSearchFragment instance) {
    BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectBounceCop(instance, bounceCopProvider.get());
    injectLocationPermissionManager(instance, locationPermissionManagerProvider.get());
    injectKeyboardController(instance, keyboardControllerProvider.get());
    injectStoreSearchAnalytics(instance, storeSearchAnalyticsProvider.get());
  }
}
