/*
 * Sets the dependency fields of a TellUsAboutYourselfFragment from Dagger providers. create wraps
 * six providers in an injector. injectMembers calls get() on each provider and passes each result
 * to a static setter. The screen tracker and user notifier go through the base fragment's
 * injector; the presenter, error highlighter, keyboard controller and bounce cop go through this
 * class's own setters. Each static setter can also be called alone to set a single field.
 */
package com.sollavel.android.checkout;

import dagger.MembersInjector;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionFragment_MembersInjector;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.FirstErrorHighlighter;
import com.sollavel.android.views.KeyboardController;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

public final class TellUsAboutYourselfFragment_MembersInjector implements MembersInjector<TellUsAboutYourselfFragment> {
  /**
   * Providers are kept rather than values, so every injectMembers call asks each one again.
   * Whether that yields a new object or a shared one depends on how the provider is scoped.
   */
  private final Provider<BounceCop> bounceCopProvider;

  private final Provider<FirstErrorHighlighter> firstErrorHighlighterProvider;

  private final Provider<KeyboardController> keyboardControllerProvider;

  private final Provider<TellUsAboutYourselfContract.Presenter> presenterProvider;

  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<UserNotifier> userNotifierProvider;

  public TellUsAboutYourselfFragment_MembersInjector(
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<TellUsAboutYourselfContract.Presenter> presenterProvider,
      Provider<FirstErrorHighlighter> firstErrorHighlighterProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<BounceCop> bounceCopProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.userNotifierProvider = userNotifierProvider;
    this.presenterProvider = presenterProvider;
    this.firstErrorHighlighterProvider = firstErrorHighlighterProvider;
    this.keyboardControllerProvider = keyboardControllerProvider;
    this.bounceCopProvider = bounceCopProvider;
  }

  /**
   * Arguments are positional and must follow the constructor's order. Each provider has a distinct
   * generic type, so a wrong order fails to compile rather than wiring the wrong field.
   */
  public static MembersInjector<TellUsAboutYourselfFragment> create(
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<TellUsAboutYourselfContract.Presenter> presenterProvider,
      Provider<FirstErrorHighlighter> firstErrorHighlighterProvider,
      Provider<KeyboardController> keyboardControllerProvider,
      Provider<BounceCop> bounceCopProvider) {
    return new TellUsAboutYourselfFragment_MembersInjector(
        screenTrackerProvider,
        userNotifierProvider,
        presenterProvider,
        firstErrorHighlighterProvider,
        keyboardControllerProvider,
        bounceCopProvider);
  }

  /**
   * Writes straight into the fragment's field, so that field must be visible from this package and
   * cannot be private.
   */
  public static void injectBounceCop(TellUsAboutYourselfFragment instance, BounceCop bounceCop) {
    instance.bounceCop = bounceCop;
  }

  public static void injectFirstErrorHighlighter(
      TellUsAboutYourselfFragment instance, FirstErrorHighlighter firstErrorHighlighter) {
    instance.firstErrorHighlighter = firstErrorHighlighter;
  }

  public static void injectKeyboardController(
      TellUsAboutYourselfFragment instance, KeyboardController keyboardController) {
    instance.keyboardController = keyboardController;
  }

  public static void injectPresenter(
      TellUsAboutYourselfFragment instance, TellUsAboutYourselfContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(TellUsAboutYourselfFragment instance) {
    // Fields declared in the base fragment are filled first, then this fragment's own fields. Each
    // provider's get() runs exactly once per injection, in the order shown.
    BaseInjectionFragment_MembersInjector.injectScreenTracker(
        instance, screenTrackerProvider.get());
    BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectFirstErrorHighlighter(instance, firstErrorHighlighterProvider.get());
    injectKeyboardController(instance, keyboardControllerProvider.get());
    injectBounceCop(instance, bounceCopProvider.get());
  }
}
