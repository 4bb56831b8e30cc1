/*
 * Dagger member injector for TipFragment. It keeps one Provider per dependency, and in
 * injectMembers it takes a value from each and stores it in the fragment. The two base-fragment
 * dependencies go through BaseInjectionFragment_MembersInjector first. Then the presenter,
 * bounceCop and keyboardController are written straight into TipFragment's public fields by the
 * static inject methods.
 */
package com.sollavel.android.checkout.tips;

import dagger.MembersInjector;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionFragment_MembersInjector;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.KeyboardController;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

public final class TipFragment_MembersInjector implements MembersInjector<TipFragment> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<UserNotifier> userNotifierProvider;

  private final Provider<TipContract.Presenter> presenterProvider;

  private final Provider<BounceCop> bounceCopProvider;

  private final Provider<KeyboardController> keyboardControllerProvider;

  /**
   * Providers are stored rather than their values, so each injectMembers call asks them again.
   * Whether that yields a new object depends on each provider's scope.
   */
  public TipFragment_MembersInjector(Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider, Provider<TipContract.Presenter> presenterProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<KeyboardController> keyboardControllerProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.userNotifierProvider = userNotifierProvider;
    this.presenterProvider = presenterProvider;
    this.bounceCopProvider = bounceCopProvider;
    this.keyboardControllerProvider = keyboardControllerProvider;
  }

  /**
   * Same as calling the constructor with the five providers in the same order.
   */
  public static MembersInjector<TipFragment> create(Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider, Provider<TipContract.Presenter> presenterProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<KeyboardController> keyboardControllerProvider) {
    return new TipFragment_MembersInjector(
        screenTrackerProvider, userNotifierProvider, presenterProvider, bounceCopProvider, keyboardControllerProvider);
  }

  @Override
  public void injectMembers(TipFragment instance) {
    BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
    // No assignment reads another field, so the order only decides which provider is asked first.
    injectPresenter(instance, presenterProvider.get());
    injectBounceCop(instance, bounceCopProvider.get());
    injectKeyboardController(instance, keyboardControllerProvider.get());
  }

  /**
   * These static methods only assign the field, so they can be called on their own with any value,
   * null included.
   */
  public static void injectPresenter(TipFragment instance, TipContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBounceCop(TipFragment instance, BounceCop bounceCop) {
    instance.bounceCop = bounceCop;
  }

  public static void injectKeyboardController(TipFragment instance, KeyboardController keyboardController) {
    instance.keyboardController = keyboardController;
  }
}
