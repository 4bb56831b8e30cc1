/*
 * Dagger members injector that fills the fragment's @Inject fields from providers. injectMembers
 * first sets the screen tracker and user notifier through the base fragment's injector, then the
 * presenter, BounceCop and keyboard controller through the static helpers. Each provider is asked
 * for a value on every injection, so scoping is decided by the providers, not here.
 */
package com.sollavel.android.location.carryout;

import dagger.MembersInjector;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionFragment_MembersInjector;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.KeyboardController;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

public final class CarryoutCityStateSearchFragment_MembersInjector implements MembersInjector<CarryoutCityStateSearchFragment> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<UserNotifier> userNotifierProvider;

  private final Provider<CarryoutCityStateSearchContract.Presenter> presenterProvider;

  private final Provider<BounceCop> bounceCopProvider;

  private final Provider<KeyboardController> keyboardControllerProvider;

  public CarryoutCityStateSearchFragment_MembersInjector(
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<CarryoutCityStateSearchContract.Presenter> presenterProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<KeyboardController> keyboardControllerProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.userNotifierProvider = userNotifierProvider;
    this.presenterProvider = presenterProvider;
    this.bounceCopProvider = bounceCopProvider;
    this.keyboardControllerProvider = keyboardControllerProvider;
  }

  public static MembersInjector<CarryoutCityStateSearchFragment> create(
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<CarryoutCityStateSearchContract.Presenter> presenterProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<KeyboardController> keyboardControllerProvider) {
    return new CarryoutCityStateSearchFragment_MembersInjector(
        screenTrackerProvider,
        userNotifierProvider,
        presenterProvider,
        bounceCopProvider,
        keyboardControllerProvider);
  }

  /**
   * Base-class fields are injected before the fragment's own; every get() runs once per call, so a
   * fresh fragment instance gets whatever the provider hands out at that moment.
   */
  @Override
  public void injectMembers(CarryoutCityStateSearchFragment instance) {
    BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectBounceCop(instance, bounceCopProvider.get());
    injectKeyboardController(instance, keyboardControllerProvider.get());
  }

  /**
   * Writes straight into the fragment's package-private field, which is why the injected fields
   * there cannot be private.
   */
  public static void injectPresenter(
      CarryoutCityStateSearchFragment instance,
      CarryoutCityStateSearchContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBounceCop(
      CarryoutCityStateSearchFragment instance, BounceCop bounceCop) {
    instance.bounceCop = bounceCop;
  }

  public static void injectKeyboardController(
      CarryoutCityStateSearchFragment instance, KeyboardController keyboardController) {
    instance.keyboardController = keyboardController;
  }
}
