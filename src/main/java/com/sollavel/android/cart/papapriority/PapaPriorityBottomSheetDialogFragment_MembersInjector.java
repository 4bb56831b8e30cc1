/*
 * Dagger support code that fills the injectable fields of a PapaPriorityBottomSheetDialogFragment
 * from three providers held since construction. Each injectMembers call asks every provider for a
 * value and passes it to the static inject helpers of the base dialog fragment injectors, so the
 * fields set are the ones those base classes declare.
 */
package com.sollavel.android.cart.papapriority;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.mvp.MvpDialogFragment_MembersInjector;
import com.sollavel.android.views.BaseInjectionDialogFragment_MembersInjector;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PapaPriorityBottomSheetDialogFragment_MembersInjector implements MembersInjector<PapaPriorityBottomSheetDialogFragment> {
  private final Provider<UserNotifier> userNotifierProvider;

  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<PapaPriorityBottomSheetContract.Presenter> presenterProvider;

  public PapaPriorityBottomSheetDialogFragment_MembersInjector(
      Provider<UserNotifier> userNotifierProvider, Provider<ScreenTracker> screenTrackerProvider,
      Provider<PapaPriorityBottomSheetContract.Presenter> presenterProvider) {
    this.userNotifierProvider = userNotifierProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Static entry point that only wraps the constructor.
   */
  public static MembersInjector<PapaPriorityBottomSheetDialogFragment> create(
      Provider<UserNotifier> userNotifierProvider, Provider<ScreenTracker> screenTrackerProvider,
      Provider<PapaPriorityBottomSheetContract.Presenter> presenterProvider) {
    return new PapaPriorityBottomSheetDialogFragment_MembersInjector(userNotifierProvider, screenTrackerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(PapaPriorityBottomSheetDialogFragment instance) {
    // The user notifier lives on the base injection dialog fragment, so its own injector's helper
    // sets it.
    BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
    // Both this field and the presenter belong to the MVP dialog fragment layer, so they go
    // through that injector's helpers.
    MvpDialogFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    MvpDialogFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
