/*
 * Fills a CampusDeliverySearchFragment's dependency fields from five providers. injectMembers
 * takes one value from each provider per call. It sets the screen tracker and user notifier
 * through the base fragment's injector, then the presenter, bounce cop and keyboard controller
 * through this class's static setters. The static setters can also be called alone to set a single
 * field without a provider.
 */
package com.sollavel.android.location.storesearch.delivery.campus;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionFragment_MembersInjector;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.KeyboardController;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CampusDeliverySearchFragment_MembersInjector implements MembersInjector<CampusDeliverySearchFragment> {
  private final Provider<BounceCop> bounceCopProvider;

  private final Provider<KeyboardController> keyboardControllerProvider;

  private final Provider<CampusDeliverySearchContract.Presenter> presenterProvider;

  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<UserNotifier> userNotifierProvider;

  /**
   * The parameter order here (screen tracker, notifier, presenter, bounce cop, keyboard) differs
   * from the field declaration order. create passes its arguments in this same order, so any
   * caller must follow it.
   */
  public CampusDeliverySearchFragment_MembersInjector(
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<CampusDeliverySearchContract.Presenter> presenterProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<KeyboardController> keyboardControllerProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.userNotifierProvider = userNotifierProvider;
    this.presenterProvider = presenterProvider;
    this.bounceCopProvider = bounceCopProvider;
    this.keyboardControllerProvider = keyboardControllerProvider;
  }

  public static MembersInjector<CampusDeliverySearchFragment> create(
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<CampusDeliverySearchContract.Presenter> presenterProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<KeyboardController> keyboardControllerProvider) {
    return new CampusDeliverySearchFragment_MembersInjector(screenTrackerProvider, userNotifierProvider, presenterProvider, bounceCopProvider, keyboardControllerProvider);
  }

  /**
   * Writes the fragment's field directly, so that field must be visible from this package. Each
   * call replaces any value already there.
   */
  public static void injectBounceCop(CampusDeliverySearchFragment instance, BounceCop bounceCop) {
    instance.bounceCop = bounceCop;
  }

  public static void injectKeyboardController(CampusDeliverySearchFragment instance,
      KeyboardController keyboardController) {
    instance.keyboardController = keyboardController;
  }

  public static void injectPresenter(CampusDeliverySearchFragment instance,
      CampusDeliverySearchContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The base class fields are set before the fragment's own fields. Each call asks every provider
   * once, so calling it again on the same fragment overwrites all five fields with fresh provider
   * results.
   */
  public void injectMembers(CampusDeliverySearchFragment instance) {
    BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectBounceCop(instance, bounceCopProvider.get());
    injectKeyboardController(instance, keyboardControllerProvider.get());
  }
}
