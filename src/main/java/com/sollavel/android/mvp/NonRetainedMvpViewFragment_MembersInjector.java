/*
 * Sets the screen tracker and user notifier on a NonRetainedMvpViewFragment through
 * BaseInjectionFragment's static setters. The presenter is not injected, because the fragment gets
 * it from retrieveAssociatedPresenterInstance in onCreate. This injector has the same shape as the
 * MvpViewFragment injector, since that subclass adds no injectable fields.
 */
package com.sollavel.android.mvp;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionFragment_MembersInjector;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class NonRetainedMvpViewFragment_MembersInjector<P extends MvpPresenter> implements MembersInjector<NonRetainedMvpViewFragment<P>> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<UserNotifier> userNotifierProvider;

  public NonRetainedMvpViewFragment_MembersInjector(
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.userNotifierProvider = userNotifierProvider;
  }

  public static <P extends MvpPresenter> MembersInjector<NonRetainedMvpViewFragment<P>> create(
      Provider<ScreenTracker> screenTrackerProvider, Provider<UserNotifier> userNotifierProvider) {
    return new NonRetainedMvpViewFragment_MembersInjector<P>(screenTrackerProvider, userNotifierProvider);
  }

  /**
   * Each provider is read once per call, the screen tracker before the user notifier.
   */
  @Override
  public void injectMembers(NonRetainedMvpViewFragment<P> instance) {
    BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
  }
}
