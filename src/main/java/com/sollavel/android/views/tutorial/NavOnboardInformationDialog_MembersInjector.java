/*
 * Fills a NavOnboardInformationDialog with a UserNotifier and a TutorialAnalytics, taken from two
 * providers that the constructor or create stores. injectMembers sets the inherited notifier
 * through the base dialog's injector first, then the dialog's own tutAnalytics field.
 */
package com.sollavel.android.views.tutorial;

import com.sollavel.android.views.BaseInjectionDialogFragment_MembersInjector;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class NavOnboardInformationDialog_MembersInjector implements MembersInjector<NavOnboardInformationDialog> {
  private final Provider<UserNotifier> userNotifierProvider;

  private final Provider<TutorialAnalytics> tutAnalyticsProvider;

  public NavOnboardInformationDialog_MembersInjector(Provider<UserNotifier> userNotifierProvider,
      Provider<TutorialAnalytics> tutAnalyticsProvider) {
    this.userNotifierProvider = userNotifierProvider;
    this.tutAnalyticsProvider = tutAnalyticsProvider;
  }

  public static MembersInjector<NavOnboardInformationDialog> create(
      Provider<UserNotifier> userNotifierProvider,
      Provider<TutorialAnalytics> tutAnalyticsProvider) {
    return new NavOnboardInformationDialog_MembersInjector(userNotifierProvider, tutAnalyticsProvider);
  }

  @Override
  public void injectMembers(NavOnboardInformationDialog instance) {
    BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
    injectTutAnalytics(instance, tutAnalyticsProvider.get());
  }

  /**
   * Assigns the field directly, so the dialog's tutAnalytics field must stay non-private and in
   * this package; it can also be called alone to set just this field without touching the
   * notifier.
   */
  public static void injectTutAnalytics(NavOnboardInformationDialog instance,
      TutorialAnalytics tutAnalytics) {
    instance.tutAnalytics = tutAnalytics;
  }
}
