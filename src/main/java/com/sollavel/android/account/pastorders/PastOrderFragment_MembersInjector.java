/*
 * Dagger members injector for PastOrderFragment. injectMembers pulls one instance from each
 * provider at injection time. It writes the screen tracker and user notifier through the base
 * fragment's injector, then sets the presenter field directly. create builds an injector from the
 * three providers, and injectPresenter lets callers set only the presenter.
 */
package com.sollavel.android.account.pastorders;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionFragment_MembersInjector;
import com.sollavel.android.views.notifier.UserNotifier;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PastOrderFragment_MembersInjector implements MembersInjector<PastOrderFragment> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<UserNotifier> userNotifierProvider;

  private final Provider<PastOrderFragmentContract.Presenter> presenterProvider;

  public PastOrderFragment_MembersInjector(Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<PastOrderFragmentContract.Presenter> presenterProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.userNotifierProvider = userNotifierProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PastOrderFragment> create(
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<PastOrderFragmentContract.Presenter> presenterProvider) {
    return new PastOrderFragment_MembersInjector(
        screenTrackerProvider, userNotifierProvider, presenterProvider);
  }

  /**
   * Base fragment members are injected first and the presenter last. Each get() returns whatever
   * instance the provider's binding supplies, shared or new.
   */
  @Override
  public void injectMembers(PastOrderFragment instance) {
    BaseInjectionFragment_MembersInjector.injectScreenTracker(
        instance, screenTrackerProvider.get());
    BaseInjectionFragment_MembersInjector.injectUserNotifier(
        instance, userNotifierProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter must be visible to this package.
   */
  public static void injectPresenter(
      PastOrderFragment instance, PastOrderFragmentContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
