/*
 * Fills the injected fields of a CarryoutStateCitySearchFragment from five providers.
 * injectMembers draws one value from each provider per call. It first sets the two base-class
 * fields through BaseInjectionFragment_MembersInjector, then the fragment's presenter, bounceCop
 * and keyboardController through the static setters below. Those setters assign the fields
 * directly, so the fields must stay visible within this package. Each setter can also be called on
 * its own to replace one dependency without touching the others.
 */
package com.sollavel.android.location.storesearch.carryout;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionFragment_MembersInjector;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.KeyboardController;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CarryoutStateCitySearchFragment_MembersInjector implements MembersInjector<CarryoutStateCitySearchFragment> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<UserNotifier> userNotifierProvider;

  private final Provider<CarryoutStateCitySearchContractor.Presenter> presenterProvider;

  private final Provider<BounceCop> bounceCopProvider;

  private final Provider<KeyboardController> keyboardControllerProvider;

  public CarryoutStateCitySearchFragment_MembersInjector(
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<CarryoutStateCitySearchContractor.Presenter> presenterProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<KeyboardController> keyboardControllerProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.userNotifierProvider = userNotifierProvider;
    this.presenterProvider = presenterProvider;
    this.bounceCopProvider = bounceCopProvider;
    this.keyboardControllerProvider = keyboardControllerProvider;
  }

  /**
   * Does the same as the constructor, but hands back the result typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<CarryoutStateCitySearchFragment> create(
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<CarryoutStateCitySearchContractor.Presenter> presenterProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<KeyboardController> keyboardControllerProvider) {
    return new CarryoutStateCitySearchFragment_MembersInjector(screenTrackerProvider, userNotifierProvider, presenterProvider, bounceCopProvider, keyboardControllerProvider);
  }

  /**
   * Every provider's get() runs on each call. Injecting two fragments gives each whatever its
   * provider returns, a new object or a shared one depending on how the provider is bound. The
   * base-class fields are set before this fragment's own fields.
   */
  @Override
  public void injectMembers(CarryoutStateCitySearchFragment instance) {
    BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectBounceCop(instance, bounceCopProvider.get());
    injectKeyboardController(instance, keyboardControllerProvider.get());
  }

  /**
   * Plain field assignment with no null check, so a null bounceCop is stored as null.
   */
  public static void injectBounceCop(CarryoutStateCitySearchFragment instance,
      BounceCop bounceCop) {
    instance.bounceCop = bounceCop;
  }

  public static void injectKeyboardController(CarryoutStateCitySearchFragment instance,
      KeyboardController keyboardController) {
    instance.keyboardController = keyboardController;
  }

  /**
   * Replaces any presenter the fragment already holds. Nothing here attaches the view to it.
   */
  public static void injectPresenter(CarryoutStateCitySearchFragment instance,
      CarryoutStateCitySearchContractor.Presenter presenter) {
    instance.presenter = presenter;
  }
}
