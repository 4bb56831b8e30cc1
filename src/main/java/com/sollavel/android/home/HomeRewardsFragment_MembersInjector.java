/*
 * Fills a HomeRewardsFragment's injected fields from three providers. injectMembers first sets the
 * screen tracker and user notifier through the base fragment's injector, then sets the presenter.
 * Each value is fetched with Provider.get at injection time. create and the constructor only keep
 * the providers.
 */
package com.sollavel.android.home;

import dagger.MembersInjector;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionFragment_MembersInjector;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

public final class HomeRewardsFragment_MembersInjector
    implements MembersInjector<HomeRewardsFragment> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<UserNotifier> userNotifierProvider;

  private final Provider<HomeRewardsContract.Presenter>
      presenterProvider;

  public HomeRewardsFragment_MembersInjector(
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<HomeRewardsContract.Presenter> presenterProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.userNotifierProvider = userNotifierProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeRewardsFragment> create(
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<HomeRewardsContract.Presenter> presenterProvider) {
    return new HomeRewardsFragment_MembersInjector(
        screenTrackerProvider, userNotifierProvider, presenterProvider);
  }

  @Override
  public void injectMembers(HomeRewardsFragment instance) {
    // Base-fragment members are injected before the presenter, and each get call is made per
    // injection, so whether instances are shared depends on how the providers are bound.
    BaseInjectionFragment_MembersInjector.injectScreenTracker(
        instance, screenTrackerProvider.get());
    BaseInjectionFragment_MembersInjector.injectUserNotifier(
        instance, userNotifierProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so the presenter can be set on a fragment without a provider. It writes the field
   * directly, which requires the fragment's presenter field to be visible to this package.
   */
  public static void injectPresenter(
      HomeRewardsFragment instance, HomeRewardsContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
