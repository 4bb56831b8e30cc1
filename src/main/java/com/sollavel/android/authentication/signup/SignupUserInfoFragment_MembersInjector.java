/*
 * Fills the dependency fields of a SignupUserInfoFragment from five Providers kept by the
 * injector. On each injectMembers call, ScreenTracker and UserNotifier go through
 * BaseInjectionFragment_MembersInjector. The presenter, BounceCop and KeyboardController go
 * through this class's static setters, in that order.
 */
package com.sollavel.android.authentication.signup;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionFragment_MembersInjector;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.KeyboardController;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

/**
 * Unlike the password fragment's injector, the constructor here takes bounceCop before
 * keyboardController, so arguments must follow this class's own order.
 */
public final class SignupUserInfoFragment_MembersInjector implements MembersInjector<SignupUserInfoFragment> {
  private final Provider<ScreenTracker> screenTrackerProvider;
  private final Provider<UserNotifier> userNotifierProvider;
  /**
   * Held as a provider of the contract's Presenter interface, so whatever binding supplies that
   * interface decides the concrete presenter.
   */
  private final Provider<SignupUserInfoContract.Presenter> presenterProvider;
  private final Provider<BounceCop> bounceCopProvider;
  private final Provider<KeyboardController> keyboardControllerProvider;

  public SignupUserInfoFragment_MembersInjector(Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<SignupUserInfoContract.Presenter> presenterProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<KeyboardController> keyboardControllerProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.userNotifierProvider = userNotifierProvider;
    this.presenterProvider = presenterProvider;
    this.bounceCopProvider = bounceCopProvider;
    this.keyboardControllerProvider = keyboardControllerProvider;
  }

  /**
   * Forwards its five providers positionally to the constructor. The parameter list, the
   * constructor and this call must stay aligned.
   */
  public static MembersInjector<SignupUserInfoFragment> create(
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<SignupUserInfoContract.Presenter> presenterProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<KeyboardController> keyboardControllerProvider) {
    return new SignupUserInfoFragment_MembersInjector(screenTrackerProvider, userNotifierProvider, presenterProvider, bounceCopProvider, keyboardControllerProvider);
  }

  public static void injectBounceCop(SignupUserInfoFragment instance, BounceCop bounceCop) {
    instance.bounceCop = bounceCop;
  }

  public static void injectKeyboardController(SignupUserInfoFragment instance,
      KeyboardController keyboardController) {
    instance.keyboardController = keyboardController;
  }

  /**
   * Direct field write with no check; a null presenter is stored as null.
   */
  public static void injectPresenter(SignupUserInfoFragment instance,
      SignupUserInfoContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Each get() runs once per injected fragment. A null provider fails here with a
   * NullPointerException.
   */
  @Override
  public void injectMembers(SignupUserInfoFragment instance) {
    BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
    // Subclass fields are written after both base setters, so the base dependencies are already
    // set when the presenter is assigned.
    injectPresenter(instance, presenterProvider.get());
    injectBounceCop(instance, bounceCopProvider.get());
    injectKeyboardController(instance, keyboardControllerProvider.get());
  }
}
