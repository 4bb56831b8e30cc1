/*
 * Fills a SignInPromptDialog's injected fields from four providers when injectMembers runs. The
 * user notifier is set through the base dialog fragment's injector. The screen tracker and the
 * first presenter are set through MvpDialogFragment_MembersInjector. The second presenter provider
 * feeds the dialog's own presenter field through injectPresenter. Both presenter providers share a
 * type, so nothing in this class makes the two fields hold the same instance; that depends on how
 * each provider is bound.
 */
package com.sollavel.android.authentication;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.mvp.MvpDialogFragment_MembersInjector;
import com.sollavel.android.views.BaseInjectionDialogFragment_MembersInjector;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SignInPromptDialog_MembersInjector implements MembersInjector<SignInPromptDialog> {
  private final Provider<UserNotifier> userNotifierProvider;

  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<SignInPromptContract.Presenter> presenterProvider;

  /**
   * Has the same type as presenterProvider, so swapping these two arguments to create still
   * compiles.
   */
  private final Provider<SignInPromptContract.Presenter> presenterProvider2;

  public SignInPromptDialog_MembersInjector(Provider<UserNotifier> userNotifierProvider,
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<SignInPromptContract.Presenter> presenterProvider,
      Provider<SignInPromptContract.Presenter> presenterProvider2) {
    this.userNotifierProvider = userNotifierProvider;
    this.screenTrackerProvider = screenTrackerProvider;
    this.presenterProvider = presenterProvider;
    this.presenterProvider2 = presenterProvider2;
  }

  public static MembersInjector<SignInPromptDialog> create(
      Provider<UserNotifier> userNotifierProvider,
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<SignInPromptContract.Presenter> presenterProvider,
      Provider<SignInPromptContract.Presenter> presenterProvider2) {
    return new SignInPromptDialog_MembersInjector(userNotifierProvider, screenTrackerProvider, presenterProvider, presenterProvider2);
  }

  @Override
  public void injectMembers(SignInPromptDialog instance) {
    BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
    MvpDialogFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    MvpDialogFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    // Runs last. If the two providers return distinct objects, this field and the one set two
    // lines up hold different presenters.
    injectPresenter(instance, presenterProvider2.get());
  }

  /**
   * Plain assignment into the dialog's own presenter field, public and static so it can be called
   * without an injector instance.
   */
  public static void injectPresenter(SignInPromptDialog instance,
      SignInPromptContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
