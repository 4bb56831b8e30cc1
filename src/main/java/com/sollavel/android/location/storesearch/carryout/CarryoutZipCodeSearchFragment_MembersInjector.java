/*
 * Populates the injected fields of a CarryoutZipCodeSearchFragment. The constructor stores five
 * providers. injectMembers pulls one value from each, sets the base-class fields through
 * BaseInjectionFragment_MembersInjector, then sets presenter, bounceCop and keyboardController in
 * that order through the static setters. Those setters assign package-visible fields of the
 * fragment directly. They carry no other logic, so calling one alone replaces only that single
 * dependency.
 */
package com.sollavel.android.location.storesearch.carryout;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionFragment_MembersInjector;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.KeyboardController;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CarryoutZipCodeSearchFragment_MembersInjector implements MembersInjector<CarryoutZipCodeSearchFragment> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<UserNotifier> userNotifierProvider;

  private final Provider<CarryoutZipCodeSearchContract.Presenter> presenterProvider;

  private final Provider<BounceCop> bounceCopProvider;

  private final Provider<KeyboardController> keyboardControllerProvider;

  public CarryoutZipCodeSearchFragment_MembersInjector(
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<CarryoutZipCodeSearchContract.Presenter> presenterProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<KeyboardController> keyboardControllerProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.userNotifierProvider = userNotifierProvider;
    this.presenterProvider = presenterProvider;
    this.bounceCopProvider = bounceCopProvider;
    this.keyboardControllerProvider = keyboardControllerProvider;
  }

  /**
   * Static alternative to the constructor that returns the MembersInjector interface type.
   */
  public static MembersInjector<CarryoutZipCodeSearchFragment> create(
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<CarryoutZipCodeSearchContract.Presenter> presenterProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<KeyboardController> keyboardControllerProvider) {
    return new CarryoutZipCodeSearchFragment_MembersInjector(screenTrackerProvider, userNotifierProvider, presenterProvider, bounceCopProvider, keyboardControllerProvider);
  }

  /**
   * Must run before the fragment uses any of these fields, since they stay unset until this call.
   * Each call asks every provider again rather than reusing earlier values.
   */
  @Override
  public void injectMembers(CarryoutZipCodeSearchFragment instance) {
    BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectBounceCop(instance, bounceCopProvider.get());
    injectKeyboardController(instance, keyboardControllerProvider.get());
  }

  /**
   * No null check: whatever the caller passes, null included, becomes the fragment's bounceCop.
   */
  public static void injectBounceCop(CarryoutZipCodeSearchFragment instance, BounceCop bounceCop) {
    instance.bounceCop = bounceCop;
  }

  public static void injectKeyboardController(CarryoutZipCodeSearchFragment instance,
      KeyboardController keyboardController) {
    instance.keyboardController = keyboardController;
  }

  /**
   * Overwrites any earlier presenter. Binding the fragment to it is left to other code.
   */
  public static void injectPresenter(CarryoutZipCodeSearchFragment instance,
      CarryoutZipCodeSearchContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
