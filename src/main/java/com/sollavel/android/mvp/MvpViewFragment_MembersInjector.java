/*
 * Fills an MvpViewFragment's screen tracker and user notifier through BaseInjectionFragment's
 * static setters. No presenter is injected, because NonRetainedMvpViewFragment keeps its presenter
 * private and gets it from retrieveAssociatedPresenterInstance in onCreate.
 */
package com.sollavel.android.mvp;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionFragment_MembersInjector;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MvpViewFragment_MembersInjector<P extends MvpPresenter> implements MembersInjector<MvpViewFragment<P>> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<UserNotifier> userNotifierProvider;

  public MvpViewFragment_MembersInjector(Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.userNotifierProvider = userNotifierProvider;
  }

  public static <P extends MvpPresenter> MembersInjector<MvpViewFragment<P>> create(
      Provider<ScreenTracker> screenTrackerProvider, Provider<UserNotifier> userNotifierProvider) {
    return new MvpViewFragment_MembersInjector<P>(screenTrackerProvider, userNotifierProvider);
  }

  /**
   * Reads each provider once per call, the screen tracker first.
   */
  @Override
  public void injectMembers(MvpViewFragment<P> instance) {
    BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
  }
}
