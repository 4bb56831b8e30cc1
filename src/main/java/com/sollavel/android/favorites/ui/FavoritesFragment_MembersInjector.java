/*
 * Fills the dependency fields of a FavoritesFragment through Dagger's MembersInjector contract.
 * The constructor or create stores six providers, and injectMembers pulls one value from each and
 * hands it to a setter. The first two values go to the BaseInjectionFragment setters, the next two
 * to the MenuTabFragment setters, and the last two to the fragment's own presenter and bounceCop
 * fields. The static inject methods let other code set a single field without building the
 * injector.
 */
package com.sollavel.android.favorites.ui;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionFragment_MembersInjector;
import com.sollavel.android.leanplum.events.menu.MenuEventFactory;
import com.sollavel.android.menu.MenuTabFragment_MembersInjector;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class FavoritesFragment_MembersInjector implements MembersInjector<FavoritesFragment> {

  /**
   * There are two separate ScreenTracker providers: this one feeds the BaseInjectionFragment
   * setter and screenTrackerProvider2 feeds the MenuTabFragment setter. Both constructor
   * parameters have the same type, so passing them in the other order still compiles but sends
   * each value to the other setter.
   */
  private final Provider<ScreenTracker> screenTrackerProvider;
  private final Provider<UserNotifier> userNotifierProvider;
  private final Provider<MenuEventFactory> menuEventFactoryProvider;
  private final Provider<ScreenTracker> screenTrackerProvider2;
  private final Provider<FavoritesContract.Presenter> presenterProvider;
  private final Provider<BounceCop> bounceCopProvider;

  public FavoritesFragment_MembersInjector(Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<MenuEventFactory> menuEventFactoryProvider,
      Provider<ScreenTracker> screenTrackerProvider2,
      Provider<FavoritesContract.Presenter> presenterProvider,
      Provider<BounceCop> bounceCopProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.userNotifierProvider = userNotifierProvider;
    this.menuEventFactoryProvider = menuEventFactoryProvider;
    this.screenTrackerProvider2 = screenTrackerProvider2;
    this.presenterProvider = presenterProvider;
    this.bounceCopProvider = bounceCopProvider;
  }

  public static MembersInjector<FavoritesFragment> create(Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<MenuEventFactory> menuEventFactoryProvider,
      Provider<ScreenTracker> screenTrackerProvider2,
      Provider<FavoritesContract.Presenter> presenterProvider,
      Provider<BounceCop> bounceCopProvider) {
    return new FavoritesFragment_MembersInjector(screenTrackerProvider, userNotifierProvider, menuEventFactoryProvider, screenTrackerProvider2, presenterProvider, bounceCopProvider);
  }

  /**
   * Superclass setters run before the fragment's own fields. Each provider's get() is called once
   * per injectMembers call, so the provider's scoping decides whether an instance is shared with
   * other objects.
   */
  @Override
  public void injectMembers(FavoritesFragment instance) {
    BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
    MenuTabFragment_MembersInjector.injectMenuEventFactory(instance, menuEventFactoryProvider.get());
    MenuTabFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider2.get());
    injectPresenter(instance, presenterProvider.get());
    injectBounceCop(instance, bounceCopProvider.get());
  }

  public static void injectPresenter(FavoritesFragment instance, FavoritesContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectBounceCop(FavoritesFragment instance, BounceCop bounceCop) {
    instance.bounceCop = bounceCop;
  }
}
