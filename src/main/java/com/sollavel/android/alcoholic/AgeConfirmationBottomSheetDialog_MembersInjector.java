/*
 * Dagger members injector that fills the injectable fields of the age-confirmation bottom sheet
 * dialog from four providers. injectMembers first sets the fields declared by the dialog's
 * superclasses through their own injectors: the user notifier, then the screen tracker and the
 * MvpDialogFragment presenter. Only after those does it assign the dialog's own presenter field.
 * Superclass state is therefore in place before subclass state. Each provider's get() is called
 * once per injection.
 */
package com.sollavel.android.alcoholic;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.mvp.MvpDialogFragment_MembersInjector;
import com.sollavel.android.views.BaseInjectionDialogFragment_MembersInjector;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class AgeConfirmationBottomSheetDialog_MembersInjector implements MembersInjector<AgeConfirmationBottomSheetDialog> {
  private final javax.inject.Provider<UserNotifier> userNotifierProvider;

  private final Provider<ScreenTracker> screenTrackerProvider;

  /**
   * Supplies the presenter field that MvpDialogFragment declares.
   */
  private final Provider<AgeConfirmationBottomSheetContract.Presenter> presenterProvider;

  /**
   * Supplies the dialog's own presenter field. It is requested separately from presenterProvider,
   * so each field receives whatever its own provider returns.
   */
  private final Provider<AgeConfirmationBottomSheetContract.Presenter> presenterProvider2;

  public AgeConfirmationBottomSheetDialog_MembersInjector(
      javax.inject.Provider<UserNotifier> userNotifierProvider,
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<AgeConfirmationBottomSheetContract.Presenter> presenterProvider,
      Provider<AgeConfirmationBottomSheetContract.Presenter> presenterProvider2) {
    this.userNotifierProvider = userNotifierProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.presenterProvider = presenterProvider;
    this.presenterProvider2 = presenterProvider2;
  }

  public static MembersInjector<AgeConfirmationBottomSheetDialog> create(
      javax.inject.Provider<UserNotifier> userNotifierProvider,
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<AgeConfirmationBottomSheetContract.Presenter> presenterProvider,
      Provider<AgeConfirmationBottomSheetContract.Presenter> presenterProvider2) {
    return new AgeConfirmationBottomSheetDialog_MembersInjector(userNotifierProvider, screenTrackerProvider, presenterProvider, presenterProvider2);
  }

  @Override
  public void injectMembers(AgeConfirmationBottomSheetDialog instance) {
    BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
    MvpDialogFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    // Runs before the dialog's own field is set, so a superclass injector never overwrites it.
    MvpDialogFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    injectPresenter(instance, presenterProvider2.get());
  }

  /**
   * Assigns the field directly, which requires it to be non-private and visible from this package.
   */
  public static void injectPresenter(AgeConfirmationBottomSheetDialog instance,
      AgeConfirmationBottomSheetContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
