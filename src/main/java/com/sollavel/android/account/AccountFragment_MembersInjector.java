/*
 * Fills the injectable fields of an AccountFragment from six providers. create or the constructor
 * stores the providers, and each call to injectMembers pulls one value from every provider and
 * assigns it. The base-fragment fields are set first, then the menu-tab fields, then the
 * fragment's own presenter and bounceCop. The static inject methods set a single field and can be
 * called on their own.
 */
package com.sollavel.android.account;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionFragment_MembersInjector;
import com.sollavel.android.leanplum.events.menu.MenuEventFactory;
import com.sollavel.android.menu.MenuTabFragment_MembersInjector;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class AccountFragment_MembersInjector
  implements MembersInjector<AccountFragment>
{
  private final Provider<BounceCop> bounceCopProvider;
  private final Provider<MenuEventFactory> menuEventFactoryProvider;
  private final Provider<AccountContract.Presenter> presenterProvider;
  private final Provider<ScreenTracker> screenTrackerProvider;
  /**
   * This second ScreenTracker provider feeds the menu-tab injector, while screenTrackerProvider
   * feeds the base-fragment injector.
   */
  private final Provider<ScreenTracker> screenTrackerProvider2;
  private final Provider<UserNotifier> userNotifierProvider;

  /**
   * Arguments are in injection order, which differs from the order of the field declarations;
   * callers must keep the two ScreenTracker providers in their own positions.
   */
  public AccountFragment_MembersInjector(Provider<ScreenTracker> screenTrackerProvider, Provider<UserNotifier> userNotifierProvider, Provider<MenuEventFactory> menuEventFactoryProvider, Provider<ScreenTracker> screenTrackerProvider2, Provider<AccountContract.Presenter> presenterProvider, Provider<BounceCop> bounceCopProvider)
  {
    this.screenTrackerProvider = screenTrackerProvider;
    this.userNotifierProvider = userNotifierProvider;
    this.menuEventFactoryProvider = menuEventFactoryProvider;
    this.screenTrackerProvider2 = screenTrackerProvider2;
    this.presenterProvider = presenterProvider;
    this.bounceCopProvider = bounceCopProvider;
  }

  public static MembersInjector<AccountFragment> create(Provider<ScreenTracker> screenTrackerProvider, Provider<UserNotifier> userNotifierProvider, Provider<MenuEventFactory> menuEventFactoryProvider, Provider<ScreenTracker> screenTrackerProvider2, Provider<AccountContract.Presenter> presenterProvider, Provider<BounceCop> bounceCopProvider)
  {
    return new AccountFragment_MembersInjector(screenTrackerProvider, userNotifierProvider, menuEventFactoryProvider, screenTrackerProvider2, presenterProvider, bounceCopProvider);
  }

  public static void injectBounceCop(AccountFragment fragment, BounceCop bounceCop)
  {
    fragment.bounceCop = bounceCop;
  }

  public static void injectPresenter(AccountFragment fragment, AccountContract.Presenter presenter)
  {
    fragment.presenter = presenter;
  }

  /**
   * get() is called on every provider each time, so a fragment injected twice receives whatever
   * fresh or shared instances the providers hand out.
   */
  public final void injectMembers(AccountFragment fragment)
  {
    BaseInjectionFragment_MembersInjector.injectScreenTracker(fragment, this.screenTrackerProvider.get());
    BaseInjectionFragment_MembersInjector.injectUserNotifier(fragment, this.userNotifierProvider.get());
    // The shared MenuTabFragment injector is used here, which means AccountFragment exposes the
    // fields that injector sets.
    MenuTabFragment_MembersInjector.injectMenuEventFactory(fragment, this.menuEventFactoryProvider.get());
    MenuTabFragment_MembersInjector.injectScreenTracker(fragment, this.screenTrackerProvider2.get());
    injectPresenter(fragment, this.presenterProvider.get());
    injectBounceCop(fragment, this.bounceCopProvider.get());
  }
}
