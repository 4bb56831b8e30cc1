/*
 * Fills a RequestRewardPointsFragment's six injected fields from Dagger providers. create or the
 * constructor keeps the providers, and injectMembers calls get on each in a fixed order. The
 * screen tracker and user notifier are set through BaseInjectionFragment_MembersInjector. Then
 * presenter, bounceCop, dialogAssistant and keyboardController are set through this class's static
 * setters. Nothing is resolved until injectMembers runs.
 */
package com.sollavel.android.menu.loyalty.requestpoints;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionFragment_MembersInjector;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.KeyboardController;
import com.sollavel.android.views.notifier.DialogAssistant;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class RequestRewardPointsFragment_MembersInjector implements MembersInjector<RequestRewardPointsFragment> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<UserNotifier> userNotifierProvider;

  private final Provider<RequestRewardPointsContract.Presenter> presenterProvider;

  private final Provider<BounceCop> bounceCopProvider;

  private final Provider<DialogAssistant> dialogAssistantProvider;

  private final Provider<KeyboardController> keyboardControllerProvider;

  /**
   * Parameters are matched to fields by position. All six have different provider types, so
   * passing arguments in the wrong order would not compile.
   */
  public RequestRewardPointsFragment_MembersInjector(
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<RequestRewardPointsContract.Presenter> presenterProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<DialogAssistant> dialogAssistantProvider,
      Provider<KeyboardController> keyboardControllerProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.userNotifierProvider = userNotifierProvider;
    this.presenterProvider = presenterProvider;
    this.bounceCopProvider = bounceCopProvider;
    this.dialogAssistantProvider = dialogAssistantProvider;
    this.keyboardControllerProvider = keyboardControllerProvider;
  }

  /**
   * Static entry point that only wraps the constructor and takes the providers in the same order.
   */
  public static MembersInjector<RequestRewardPointsFragment> create(
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<RequestRewardPointsContract.Presenter> presenterProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<DialogAssistant> dialogAssistantProvider,
      Provider<KeyboardController> keyboardControllerProvider) {
    return new RequestRewardPointsFragment_MembersInjector(screenTrackerProvider, userNotifierProvider, presenterProvider, bounceCopProvider, dialogAssistantProvider, keyboardControllerProvider);
  }

  /**
   * Each provider's get runs once per call, in declaration order. If a provider throws, the fields
   * before it are already set and those after it are left untouched.
   */
  @Override
  public void injectMembers(RequestRewardPointsFragment instance) {
    BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectBounceCop(instance, bounceCopProvider.get());
    injectDialogAssistant(instance, dialogAssistantProvider.get());
    injectKeyboardController(instance, keyboardControllerProvider.get());
  }

  /**
   * Assigns the presenter field directly, so the field must stay non-private and in this package
   * for this to compile. Callers can use it to set one field without any providers.
   */
  public static void injectPresenter(RequestRewardPointsFragment instance,
      RequestRewardPointsContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBounceCop(RequestRewardPointsFragment instance, BounceCop bounceCop) {
    instance.bounceCop = bounceCop;
  }

  public static void injectDialogAssistant(RequestRewardPointsFragment instance,
      DialogAssistant dialogAssistant) {
    instance.dialogAssistant = dialogAssistant;
  }

  /**
   * Follows the same pattern as the other setters. There is no null check, so a null
   * keyboardController is stored as given.
   */
  public static void injectKeyboardController(RequestRewardPointsFragment instance,
      KeyboardController keyboardController) {
    instance.keyboardController = keyboardController;
  }
}
