/*
 * Sets the three injectable fields MvpDialogFragment relies on: the user notifier inherited from
 * BaseInjectionDialogFragment, the screen tracker and the presenter. The static setters are shared
 * with the subclass injectors shown. Those injectors call them before setting their own fields, so
 * the base fields are filled first.
 */
package com.sollavel.android.mvp;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.views.BaseInjectionDialogFragment_MembersInjector;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MvpDialogFragment_MembersInjector<P extends MvpPresenter> implements MembersInjector<MvpDialogFragment<P>> {
  private final Provider<UserNotifier> userNotifierProvider;

  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<P> presenterProvider;

  public MvpDialogFragment_MembersInjector(
      Provider<UserNotifier> userNotifierProvider,
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<P> presenterProvider) {
    this.userNotifierProvider = userNotifierProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static <P extends MvpPresenter> MembersInjector<MvpDialogFragment<P>> create(
      Provider<UserNotifier> userNotifierProvider,
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<P> presenterProvider) {
    return new MvpDialogFragment_MembersInjector<P>(userNotifierProvider, screenTrackerProvider, presenterProvider);
  }

  /**
   * Writes the field directly. MvpDialogFragment.onActivityCreated calls inject, reads this field
   * back through retrieveAssociatedPresenterInstance and then calls setView on it, so the field
   * must be set by the time inject returns.
   */
  public static <P extends MvpPresenter> void injectPresenter(MvpDialogFragment<P> instance,
      P presenter) {
    instance.presenter = presenter;
  }

  public static <P extends MvpPresenter> void injectScreenTracker(MvpDialogFragment<P> instance,
      ScreenTracker screenTracker) {
    instance.screenTracker = screenTracker;
  }

  /**
   * Each field is set on its own, so the order matters only for side effects of the providers.
   */
  @Override
  public void injectMembers(MvpDialogFragment<P> instance) {
    BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
    injectScreenTracker(instance, screenTrackerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }
}
