/*
 * Fills the injectable fields of a RedeemRewardsFragment from five Dagger providers. Construction
 * only stores the providers. injectMembers then calls get() on each one per injection, first
 * passing the screen tracker and user notifier to the base fragment's injector, then assigning the
 * presenter, bounce cop and keyboard controller fields directly. Whether two fragments share an
 * instance depends on each binding's scope, not on this class.
 */
package com.sollavel.android.loyalty.redeem;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionFragment_MembersInjector;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.KeyboardController;
import com.sollavel.android.views.notifier.UserNotifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RedeemRewardsFragment_MembersInjector implements MembersInjector<RedeemRewardsFragment> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<UserNotifier> userNotifierProvider;

  private final Provider<RedeemRewardsContract.Presenter> presenterProvider;

  private final Provider<BounceCop> bounceCopProvider;

  private final Provider<KeyboardController> keyboardControllerProvider;

  public RedeemRewardsFragment_MembersInjector(
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<RedeemRewardsContract.Presenter> presenterProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<KeyboardController> keyboardControllerProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.userNotifierProvider = userNotifierProvider;
    this.presenterProvider = presenterProvider;
    this.bounceCopProvider = bounceCopProvider;
    this.keyboardControllerProvider = keyboardControllerProvider;
  }

  /**
   * Static factory that calls the constructor with the same providers in the same order.
   */
  public static MembersInjector<RedeemRewardsFragment> create(
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<RedeemRewardsContract.Presenter> presenterProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<KeyboardController> keyboardControllerProvider) {
    return new RedeemRewardsFragment_MembersInjector(
        screenTrackerProvider,
        userNotifierProvider,
        presenterProvider,
        bounceCopProvider,
        keyboardControllerProvider);
  }

  /**
   * The base-class fields are set before the fragment's own, so the tracker and notifier are
   * already in place when the presenter is assigned. A provider that throws leaves the fragment
   * partly injected.
   */
  @Override
  public void injectMembers(RedeemRewardsFragment instance) {
    BaseInjectionFragment_MembersInjector.injectScreenTracker(
        instance, screenTrackerProvider.get());
    BaseInjectionFragment_MembersInjector.injectUserNotifier(
        instance, userNotifierProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectBounceCop(instance, bounceCopProvider.get());
    injectKeyboardController(instance, keyboardControllerProvider.get());
  }

  public static void injectPresenter(
      RedeemRewardsFragment instance, RedeemRewardsContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Direct write to a field that must be visible in this package, with no null check; it can be
   * used without a provider.
   */
  public static void injectBounceCop(RedeemRewardsFragment instance, BounceCop bounceCop) {
    instance.bounceCop = bounceCop;
  }

  public static void injectKeyboardController(
      RedeemRewardsFragment instance, KeyboardController keyboardController) {
    instance.keyboardController = keyboardController;
  }
}
