/*
 * Fills the dependency fields of a SignupPasswordFragment from six Providers kept by the injector.
 * injectMembers fetches each value with get() and writes it. ScreenTracker and UserNotifier go
 * through BaseInjectionFragment_MembersInjector's static setters; the presenter, keyboard
 * controller, error highlighter and BounceCop go through this class's static setters. The
 * fragment's fields hold these values only after injectMembers has run.
 */
package com.sollavel.android.authentication.signup;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionFragment_MembersInjector;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.FirstErrorHighlighter;
import com.sollavel.android.views.KeyboardController;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SignupPasswordFragment_MembersInjector implements MembersInjector<SignupPasswordFragment> {
  /**
   * Only providers are stored, and a value is obtained per injection, so one injector can serve
   * many fragment instances.
   */
  private final Provider<ScreenTracker> screenTrackerProvider;
  private final Provider<UserNotifier> userNotifierProvider;
  private final Provider<SignupPasswordContract.Presenter> presenterProvider;
  private final Provider<KeyboardController> keyboardControllerProvider;
  private final Provider<FirstErrorHighlighter> firstErrorHighlighterProvider;
  private final Provider<BounceCop> bounceCopProvider;

  public SignupPasswordFragment_MembersInjector(Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<SignupPasswordContract.Presenter> presenterProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<FirstErrorHighlighter> firstErrorHighlighterProvider,
      Provider<BounceCop> bounceCopProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.userNotifierProvider = userNotifierProvider;
    this.presenterProvider = presenterProvider;
    this.keyboardControllerProvider = keyboardControllerProvider;
    this.firstErrorHighlighterProvider = firstErrorHighlighterProvider;
    this.bounceCopProvider = bounceCopProvider;
  }

  /**
   * Static factory that forwards its six providers to the constructor in the same order. The
   * parameter list, the constructor and this call must change together.
   */
  public static MembersInjector<SignupPasswordFragment> create(
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<SignupPasswordContract.Presenter> presenterProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<FirstErrorHighlighter> firstErrorHighlighterProvider,
      Provider<BounceCop> bounceCopProvider) {
    return new SignupPasswordFragment_MembersInjector(screenTrackerProvider, userNotifierProvider, presenterProvider, keyboardControllerProvider, firstErrorHighlighterProvider, bounceCopProvider);
  }

  /**
   * Plain field writes with no null check. Each setter is static so that injectMembers, or any
   * caller in this package, can set one field alone.
   */
  public static void injectBounceCop(SignupPasswordFragment instance, BounceCop bounceCop) {
    instance.bounceCop = bounceCop;
  }

  public static void injectFirstErrorHighlighter(SignupPasswordFragment instance,
      FirstErrorHighlighter firstErrorHighlighter) {
    instance.firstErrorHighlighter = firstErrorHighlighter;
  }

  public static void injectKeyboardController(SignupPasswordFragment instance,
      KeyboardController keyboardController) {
    instance.keyboardController = keyboardController;
  }

  public static void injectPresenter(SignupPasswordFragment instance,
      SignupPasswordContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Base-class fields are set first, then presenter, keyboardController, firstErrorHighlighter and
   * bounceCop, in that order.
   */
  @Override
  public void injectMembers(SignupPasswordFragment instance) {
    // A null provider passed at construction surfaces here as a NullPointerException, not earlier.
    BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
    // If presenterProvider.get() throws, screenTracker and userNotifier are already set while the
    // remaining three fields stay unassigned.
    injectPresenter(instance, presenterProvider.get());
    injectKeyboardController(instance, keyboardControllerProvider.get());
    injectFirstErrorHighlighter(instance, firstErrorHighlighterProvider.get());
    injectBounceCop(instance, bounceCopProvider.get());
  }
}
