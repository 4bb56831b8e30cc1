/*
 * Fills an EarnRewardsFragment's three injectable fields from Dagger providers: the screen tracker
 * and user notifier through the base fragment injector, then the fragment's own presenter.
 */
package com.sollavel.android.loyalty.earn;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionFragment_MembersInjector;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class EarnRewardsFragment_MembersInjector implements MembersInjector<EarnRewardsFragment> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<UserNotifier> userNotifierProvider;

  private final Provider<EarnRewardsContract.Presenter> presenterProvider;

  /**
   * Stores the providers without calling them; no dependency exists until injectMembers runs.
   */
  public EarnRewardsFragment_MembersInjector(Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<EarnRewardsContract.Presenter> presenterProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.userNotifierProvider = userNotifierProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EarnRewardsFragment> create(
      Provider<ScreenTracker> screenTrackerProvider, Provider<UserNotifier> userNotifierProvider,
      Provider<EarnRewardsContract.Presenter> presenterProvider) {
    return new EarnRewardsFragment_MembersInjector(screenTrackerProvider, userNotifierProvider, presenterProvider);
  }

  /**
   * Assigns the presenter field directly, with no check, and needs no injector instance.
   */
  public static void injectPresenter(EarnRewardsFragment instance,
      EarnRewardsContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Calls get on every provider each time it runs and sets inherited fields before the presenter,
   * the same order MakeLocationPrimaryFragment_MembersInjector uses.
   */
  @Override
  public void injectMembers(EarnRewardsFragment instance) {
    BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }
}
