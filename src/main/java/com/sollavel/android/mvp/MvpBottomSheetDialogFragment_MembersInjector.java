/*
 * Fills a bottom sheet fragment's inherited fields. The user notifier is set through the
 * BaseInjectionDialogFragment helper, then the screen tracker and presenter through the
 * MvpDialogFragment helpers. The bottom sheet class declares no injectable fields of its own.
 */
package com.sollavel.android.mvp;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.views.BaseInjectionDialogFragment_MembersInjector;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MvpBottomSheetDialogFragment_MembersInjector<P extends MvpPresenter> implements MembersInjector<MvpBottomSheetDialogFragment<P>> {
  private final Provider<UserNotifier> userNotifierProvider;

  private final Provider<ScreenTracker> screenTrackerProvider;

  /**
   * Generic over the presenter type, so one injector class serves the presenter of every concrete
   * bottom sheet.
   */
  private final Provider<P> presenterProvider;

  public MvpBottomSheetDialogFragment_MembersInjector(
      Provider<UserNotifier> userNotifierProvider, Provider<ScreenTracker> screenTrackerProvider,
      Provider<P> presenterProvider) {
    this.userNotifierProvider = userNotifierProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static <P extends MvpPresenter> MembersInjector<MvpBottomSheetDialogFragment<P>> create(
          Provider<UserNotifier> userNotifierProvider,
          Provider<ScreenTracker> screenTrackerProvider, Provider<P> presenterProvider) {
    return new MvpBottomSheetDialogFragment_MembersInjector<P>(
        userNotifierProvider, screenTrackerProvider, presenterProvider);
  }

  /**
   * Each provider is read once per call, in field order. The presenter set here is the value that
   * onActivityCreated later reads back through retrieveAssociatedPresenterInstance.
   */
  @Override
  public void injectMembers(MvpBottomSheetDialogFragment<P> instance) {
    BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
    MvpDialogFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    MvpDialogFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
