/*
 * Sets the dependencies of a PJBottomSheetDialogFragment from four Dagger providers, walking its
 * class hierarchy from the top. The base injection dialog fragment's user notifier comes first,
 * then the MVP dialog fragment's screen tracker and presenter, then the fragment's own presenter
 * field.
 */
package com.sollavel.android.utils;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.mvp.MvpDialogFragment_MembersInjector;
import com.sollavel.android.views.BaseInjectionDialogFragment_MembersInjector;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PJBottomSheetDialogFragment_MembersInjector implements MembersInjector<PJBottomSheetDialogFragment> {
  private final Provider<UserNotifier> userNotifierProvider;

  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<PJBottomSheetContract.Presenter> presenterProvider;

  /**
   * This has the same type as presenterProvider, so swapping the two in create or the constructor
   * still compiles and silently sends each value to the other field.
   */
  private final Provider<PJBottomSheetContract.Presenter> presenterProvider2;

  public PJBottomSheetDialogFragment_MembersInjector(
      Provider<UserNotifier> userNotifierProvider,
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<PJBottomSheetContract.Presenter> presenterProvider,
      Provider<PJBottomSheetContract.Presenter> presenterProvider2) {
    this.userNotifierProvider = userNotifierProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.presenterProvider = presenterProvider;
    this.presenterProvider2 = presenterProvider2;
  }

  public static MembersInjector<PJBottomSheetDialogFragment> create(
      Provider<UserNotifier> userNotifierProvider,
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<PJBottomSheetContract.Presenter> presenterProvider,
      Provider<PJBottomSheetContract.Presenter> presenterProvider2) {
    return new PJBottomSheetDialogFragment_MembersInjector(userNotifierProvider, screenTrackerProvider, presenterProvider, presenterProvider2);
  }

  public static void injectPresenter(PJBottomSheetDialogFragment instance,
      PJBottomSheetContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(PJBottomSheetDialogFragment instance) {
    BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
    MvpDialogFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    // Both presenter fields are filled, each from its own get() call, so whether they hold the
    // same object depends on the providers passed in. The superclass field is set before the
    // subclass one.
    MvpDialogFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPresenter(instance, presenterProvider2.get());
  }
}
