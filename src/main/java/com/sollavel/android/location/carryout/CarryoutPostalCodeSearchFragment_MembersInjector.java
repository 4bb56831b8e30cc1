/*
 * Dagger members injector for CarryoutPostalCodeSearchFragment. It holds one Provider per injected
 * field, and injectMembers writes the value of each provider's get() into the fragment. The screen
 * tracker and user notifier belong to the base fragment and are set through
 * BaseInjectionFragment_MembersInjector before the fragment's own presenter, BounceCop and
 * keyboard controller. The static inject methods assign single fields directly and need no
 * injector instance.
 */
package com.sollavel.android.location.carryout;

import dagger.MembersInjector;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionFragment_MembersInjector;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.KeyboardController;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

public final class CarryoutPostalCodeSearchFragment_MembersInjector implements MembersInjector<CarryoutPostalCodeSearchFragment> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<UserNotifier> userNotifierProvider;

  private final Provider<CarryoutPostalCodeSearchContract.Presenter> presenterProvider;

  private final Provider<BounceCop> bounceCopProvider;

  private final Provider<KeyboardController> keyboardControllerProvider;

  public CarryoutPostalCodeSearchFragment_MembersInjector(
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<CarryoutPostalCodeSearchContract.Presenter> presenterProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<KeyboardController> keyboardControllerProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.userNotifierProvider = userNotifierProvider;
    this.presenterProvider = presenterProvider;
    this.bounceCopProvider = bounceCopProvider;
    this.keyboardControllerProvider = keyboardControllerProvider;
  }

  /**
   * Static factory equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<CarryoutPostalCodeSearchFragment> create(
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<CarryoutPostalCodeSearchContract.Presenter> presenterProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<KeyboardController> keyboardControllerProvider) {
    return new CarryoutPostalCodeSearchFragment_MembersInjector(
        screenTrackerProvider,
        userNotifierProvider,
        presenterProvider,
        bounceCopProvider,
        keyboardControllerProvider);
  }

  @Override
  public void injectMembers(CarryoutPostalCodeSearchFragment instance) {
    // Base-class fields are filled first, then the fragment's own fields.
    BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectBounceCop(instance, bounceCopProvider.get());
    injectKeyboardController(instance, keyboardControllerProvider.get());
  }

  public static void injectPresenter(
      CarryoutPostalCodeSearchFragment instance,
      CarryoutPostalCodeSearchContract.Presenter presenter) {
    // Assigns the field directly, so the fragment's injected fields must stay visible to this
    // package.
    instance.presenter = presenter;
  }

  public static void injectBounceCop(
      CarryoutPostalCodeSearchFragment instance, BounceCop bounceCop) {
    instance.bounceCop = bounceCop;
  }

  public static void injectKeyboardController(
      CarryoutPostalCodeSearchFragment instance,
      KeyboardController keyboardController) {
    instance.keyboardController = keyboardController;
  }
}
