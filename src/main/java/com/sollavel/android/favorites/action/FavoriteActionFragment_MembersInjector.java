/*
 * Dagger member injector for FavoriteActionFragment with four providers. The screen tracker and
 * user notifier are base-fragment fields and are set through
 * BaseInjectionFragment_MembersInjector. The presenter and BounceCop are written straight into the
 * fragment's own fields.
 */
package com.sollavel.android.favorites.action;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionFragment_MembersInjector;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FavoriteActionFragment_MembersInjector implements MembersInjector<FavoriteActionFragment> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<UserNotifier> userNotifierProvider;

  private final Provider<FavoriteActionContract.Presenter> presenterProvider;

  private final Provider<BounceCop> bounceCopProvider;

  public FavoriteActionFragment_MembersInjector(Provider<ScreenTracker> screenTrackerProvider, Provider<UserNotifier> userNotifierProvider, Provider<FavoriteActionContract.Presenter> presenterProvider, Provider<BounceCop> bounceCopProvider) {  
    this.screenTrackerProvider = screenTrackerProvider; 
    this.userNotifierProvider = userNotifierProvider; 
    this.presenterProvider = presenterProvider; 
    this.bounceCopProvider = bounceCopProvider; 
  }

  public static MembersInjector<FavoriteActionFragment> create(Provider<ScreenTracker> screenTrackerProvider, Provider<UserNotifier> userNotifierProvider, Provider<FavoriteActionContract.Presenter> presenterProvider, Provider<BounceCop> bounceCopProvider) {    
      return new FavoriteActionFragment_MembersInjector(screenTrackerProvider, userNotifierProvider, presenterProvider, bounceCopProvider);
  }

  @Override
  public void injectMembers(FavoriteActionFragment instance) {    
    // Base-class members go first, then the fragment's own; every provider's get() runs on each
    // injection, so whether two fragments share a presenter or BounceCop depends on how those
    // providers are scoped.
    BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());    BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());    injectPresenter(instance, presenterProvider.get());    injectBounceCop(instance, bounceCopProvider.get());  }

  /**
   * Assigns the field directly, which requires presenter to be visible within this package.
   */
  public static void injectPresenter(FavoriteActionFragment instance, FavoriteActionContract.Presenter presenter) {    instance.presenter = presenter;  }

  /**
   * Also a direct field write, so the fragment's bounceCop field must stay package-visible.
   */
  public static void injectBounceCop(FavoriteActionFragment instance, BounceCop bounceCop) {    instance.bounceCop = bounceCop;  }
}
