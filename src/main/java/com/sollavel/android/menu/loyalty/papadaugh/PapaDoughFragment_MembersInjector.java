/*
 * Fills a PapaDoughFragment's injected fields from four Dagger providers. The constructor or
 * create stores the providers. injectMembers then calls get on each one and passes the results to
 * setters: the two base-class fields go through BaseInjectionFragment_MembersInjector, then the
 * fragment's own presenter and bounceCop go through the static helpers below.
 */
package com.sollavel.android.menu.loyalty.papadaugh;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionFragment_MembersInjector;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class PapaDoughFragment_MembersInjector implements MembersInjector<PapaDoughFragment> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<UserNotifier> userNotifierProvider;

  private final Provider<PapaDoughContract.Presenter> presenterProvider;

  private final Provider<BounceCop> bounceCopProvider;

  /**
   * Providers are kept rather than resolved, so no dependency is built until injectMembers runs.
   */
  public PapaDoughFragment_MembersInjector(Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<PapaDoughContract.Presenter> presenterProvider,
      Provider<BounceCop> bounceCopProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.userNotifierProvider = userNotifierProvider;
    this.presenterProvider = presenterProvider;
    this.bounceCopProvider = bounceCopProvider;
  }

  public static MembersInjector<PapaDoughFragment> create(
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<PapaDoughContract.Presenter> presenterProvider,
      Provider<BounceCop> bounceCopProvider) {
    return new PapaDoughFragment_MembersInjector(screenTrackerProvider, userNotifierProvider, presenterProvider, bounceCopProvider);
  }

  /**
   * Every call asks each provider again, so injecting the same fragment twice reads all four
   * bindings twice. The base-class fields are set before the fragment's own ones.
   */
  @Override
  public void injectMembers(PapaDoughFragment instance) {
    BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectBounceCop(instance, bounceCopProvider.get());
  }

  /**
   * Assigns the field directly, so presenter must stay visible to this package. The static form
   * lets other code set it without any providers.
   */
  public static void injectPresenter(PapaDoughFragment instance,
      PapaDoughContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBounceCop(PapaDoughFragment instance, BounceCop bounceCop) {
    instance.bounceCop = bounceCop;
  }
}
