/*
 * Dagger MembersInjector that fills OrderDetailsFragment's injected fields from six providers.
 * injectMembers first sets the two inherited fields (screen tracker and user notifier) through
 * BaseInjectionFragment_MembersInjector, then the four declared on the fragment. It calls get() on
 * each provider once per injection. The static inject methods write the fields directly, which
 * works because those fields are package-private in the same package.
 */
package com.sollavel.android.checkout;

import dagger.MembersInjector;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionFragment_MembersInjector;
import com.sollavel.android.views.FirstErrorHighlighter;
import com.sollavel.android.views.KeyboardController;
import com.sollavel.android.views.notifier.DialogAssistant;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

public final class OrderDetailsFragment_MembersInjector implements MembersInjector<OrderDetailsFragment> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<UserNotifier> userNotifierProvider;

  private final Provider<OrderDetailsContract.Presenter> presenterProvider;

  private final Provider<DialogAssistant> dialogAssistantProvider;

  private final Provider<FirstErrorHighlighter> firstErrorHighlighterProvider;

  private final Provider<KeyboardController> keyboardControllerProvider;

  /**
   * Only stores the providers; nothing is resolved until injectMembers runs.
   */
  public OrderDetailsFragment_MembersInjector(
      Provider<ScreenTracker> screenTrackerProvider, Provider<UserNotifier> userNotifierProvider,
      Provider<OrderDetailsContract.Presenter> presenterProvider,
      Provider<DialogAssistant> dialogAssistantProvider,
      Provider<FirstErrorHighlighter> firstErrorHighlighterProvider,
      Provider<KeyboardController> keyboardControllerProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.userNotifierProvider = userNotifierProvider;
    this.presenterProvider = presenterProvider;
    this.dialogAssistantProvider = dialogAssistantProvider;
    this.firstErrorHighlighterProvider = firstErrorHighlighterProvider;
    this.keyboardControllerProvider = keyboardControllerProvider;
  }

  /**
   * Static factory that returns a new injector over the same six providers, with arguments in the
   * constructor's order.
   */
  public static MembersInjector<OrderDetailsFragment> create(
      Provider<ScreenTracker> screenTrackerProvider, Provider<UserNotifier> userNotifierProvider,
      Provider<OrderDetailsContract.Presenter> presenterProvider,
      Provider<DialogAssistant> dialogAssistantProvider,
      Provider<FirstErrorHighlighter> firstErrorHighlighterProvider,
      Provider<KeyboardController> keyboardControllerProvider) {
    return new OrderDetailsFragment_MembersInjector(screenTrackerProvider, userNotifierProvider, presenterProvider, dialogAssistantProvider, firstErrorHighlighterProvider, keyboardControllerProvider);
  }

  @Override
  public void injectMembers(OrderDetailsFragment instance) {
    // Base-class fields are set first. Whether each get() returns a new or a shared instance
    // depends on how that binding is scoped.
    BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectDialogAssistant(instance, dialogAssistantProvider.get());
    injectFirstErrorHighlighter(instance, firstErrorHighlighterProvider.get());
    injectKeyboardController(instance, keyboardControllerProvider.get());
  }

  public static void injectPresenter(
      OrderDetailsFragment instance, OrderDetailsContract.Presenter presenter) {
    // Stores whatever the provider returns, with no null check.
    instance.presenter = presenter;
  }

  public static void injectDialogAssistant(
      OrderDetailsFragment instance, DialogAssistant dialogAssistant) {
    instance.dialogAssistant = dialogAssistant;
  }

  public static void injectFirstErrorHighlighter(
      OrderDetailsFragment instance, FirstErrorHighlighter firstErrorHighlighter) {
    instance.firstErrorHighlighter = firstErrorHighlighter;
  }

  public static void injectKeyboardController(
      OrderDetailsFragment instance, KeyboardController keyboardController) {
    instance.keyboardController = keyboardController;
  }
}
