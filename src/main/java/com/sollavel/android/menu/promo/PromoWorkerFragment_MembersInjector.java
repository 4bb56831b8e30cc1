/*
 * Fills a PromoWorkerFragment's injected fields from five Providers. injectMembers calls get on
 * each provider once and assigns the result. The screen tracker and user notifier belong to the
 * base fragment, so they are set through BaseInjectionFragment_MembersInjector. The presenter,
 * promo deal dialog handler and bounce cop are set through this class's own static inject methods.
 * Those static methods write the fragment's fields directly, so each one can also set a single
 * field without a full injection.
 */
package com.sollavel.android.menu.promo;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionFragment_MembersInjector;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PromoWorkerFragment_MembersInjector implements MembersInjector<PromoWorkerFragment> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<UserNotifier> userNotifierProvider;

  private final Provider<PromoContract.Presenter> presenterProvider;

  private final Provider<PromoDealDialogHandler> promoDealDialogHandlerProvider;

  private final Provider<BounceCop> bounceCopProvider;

  /**
   * Only stores the providers; no value is resolved until injectMembers runs, so a provider that
   * cannot supply a value fails at injection time, not here.
   */
  public PromoWorkerFragment_MembersInjector(Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<PromoContract.Presenter> presenterProvider,
      Provider<PromoDealDialogHandler> promoDealDialogHandlerProvider,
      Provider<BounceCop> bounceCopProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.userNotifierProvider = userNotifierProvider;
    this.presenterProvider = presenterProvider;
    this.promoDealDialogHandlerProvider = promoDealDialogHandlerProvider;
    this.bounceCopProvider = bounceCopProvider;
  }

  public static MembersInjector<PromoWorkerFragment> create(
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<PromoContract.Presenter> presenterProvider,
      Provider<PromoDealDialogHandler> promoDealDialogHandlerProvider,
      Provider<BounceCop> bounceCopProvider) {
    return new PromoWorkerFragment_MembersInjector(screenTrackerProvider, userNotifierProvider, presenterProvider, promoDealDialogHandlerProvider, bounceCopProvider);
  }

  /**
   * Plain field assignment with no null check, so whatever value is passed, null included, ends up
   * in the field.
   */
  public static void injectBounceCop(PromoWorkerFragment instance, BounceCop bounceCop) {
    instance.bounceCop = bounceCop;
  }

  public static void injectPresenter(PromoWorkerFragment instance,
      PromoContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectPromoDealDialogHandler(PromoWorkerFragment instance,
      PromoDealDialogHandler promoDealDialogHandler) {
    instance.promoDealDialogHandler = promoDealDialogHandler;
  }

  /**
   * Base-class fields are filled before this fragment's own fields. Every call asks each provider
   * again, so injecting twice may hand the fragment different instances.
   */
  @Override
  public void injectMembers(PromoWorkerFragment instance) {
    BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectPromoDealDialogHandler(instance, promoDealDialogHandlerProvider.get());
    injectBounceCop(instance, bounceCopProvider.get());
  }
}
