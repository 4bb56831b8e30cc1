/*
 * Sets the injectable fields of the loyalty rewards confirmation fragment from three providers.
 * injectMembers takes one value from each provider on every call. It hands the screen tracker and
 * user notifier to the base fragment's injector, then stores the presenter through the static
 * injectPresenter.
 */
package com.sollavel.android.checkout.confirmation.rewards;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionFragment_MembersInjector;
import com.sollavel.android.views.notifier.UserNotifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CheckoutConfirmationLoyaltyRewardsFragment_MembersInjector implements MembersInjector<CheckoutConfirmationLoyaltyRewardsFragment> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<UserNotifier> userNotifierProvider;

  private final Provider<CheckoutConfirmationLoyaltyRewardsContract.Presenter> presenterProvider;

  public CheckoutConfirmationLoyaltyRewardsFragment_MembersInjector(
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<CheckoutConfirmationLoyaltyRewardsContract.Presenter> presenterProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.userNotifierProvider = userNotifierProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Factory used in place of the constructor. It keeps the provider order screen tracker, user
   * notifier, presenter, which must match the constructor's parameters.
   */
  public static MembersInjector<CheckoutConfirmationLoyaltyRewardsFragment> create(
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<CheckoutConfirmationLoyaltyRewardsContract.Presenter> presenterProvider) {
    return new CheckoutConfirmationLoyaltyRewardsFragment_MembersInjector(screenTrackerProvider,
        userNotifierProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CheckoutConfirmationLoyaltyRewardsFragment instance) {
    BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a caller that already holds a presenter can set it without building an injector.
   * The direct field write needs presenter to be visible from this package.
   */
  public static void injectPresenter(CheckoutConfirmationLoyaltyRewardsFragment instance,
      CheckoutConfirmationLoyaltyRewardsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
