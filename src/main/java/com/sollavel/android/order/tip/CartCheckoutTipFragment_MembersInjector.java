/*
 * Fills a CartCheckoutTipFragment's four injectable fields from providers kept since construction.
 * injectMembers sends the screen tracker and user notifier to the base fragment's injector. It
 * then sets the bounce cop and keyboard controller directly on the fragment. The two static inject
 * methods let either of those last fields be set without the rest.
 */
package com.sollavel.android.order.tip;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionFragment_MembersInjector;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.KeyboardController;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class CartCheckoutTipFragment_MembersInjector implements MembersInjector<CartCheckoutTipFragment> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<UserNotifier> userNotifierProvider;

  private final Provider<BounceCop> bounceCopProvider;

  private final Provider<KeyboardController> keyboardControllerProvider;

  /**
   * Only stores the providers; no get call happens until injectMembers runs.
   */
  public CartCheckoutTipFragment_MembersInjector(Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider, Provider<BounceCop> bounceCopProvider,
      Provider<KeyboardController> keyboardControllerProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.userNotifierProvider = userNotifierProvider;
    this.bounceCopProvider = bounceCopProvider;
    this.keyboardControllerProvider = keyboardControllerProvider;
  }

  public static MembersInjector<CartCheckoutTipFragment> create(
      Provider<ScreenTracker> screenTrackerProvider, Provider<UserNotifier> userNotifierProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<KeyboardController> keyboardControllerProvider) {
    return new CartCheckoutTipFragment_MembersInjector(screenTrackerProvider, userNotifierProvider, bounceCopProvider, keyboardControllerProvider);
  }

  /**
   * Inherited fields come first. Every call asks each provider again, so injecting the same
   * fragment twice fetches new values and overwrites the old ones.
   */
  @Override
  public void injectMembers(CartCheckoutTipFragment instance) {
    BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
    injectBounceCop(instance, bounceCopProvider.get());
    injectKeyboardController(instance, keyboardControllerProvider.get());
  }

  /**
   * Direct assignment with no checks, so the bounceCop field must be visible from this package.
   */
  public static void injectBounceCop(CartCheckoutTipFragment instance, BounceCop bounceCop) {
    instance.bounceCop = bounceCop;
  }

  /**
   * Same pattern as injectBounceCop. A null keyboard controller from the caller is stored
   * unchanged.
   */
  public static void injectKeyboardController(CartCheckoutTipFragment instance,
      KeyboardController keyboardController) {
    instance.keyboardController = keyboardController;
  }
}
