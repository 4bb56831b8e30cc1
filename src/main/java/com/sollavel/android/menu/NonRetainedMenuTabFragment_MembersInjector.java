/*
 * Dagger members injector for NonRetainedMenuTabFragment. It keeps three providers and, on each
 * injectMembers call, takes one value from each: the screen tracker and user notifier go through
 * BaseInjectionFragment_MembersInjector's static helpers, then menuEventFactory is written to the
 * fragment's own field. The static injectMenuEventFactory lets other generated code set that
 * single field directly.
 */
package com.sollavel.android.menu;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionFragment_MembersInjector;
import com.sollavel.android.leanplum.events.menu.MenuEventFactory;
import com.sollavel.android.mvp.MvpPresenter;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class NonRetainedMenuTabFragment_MembersInjector<P extends MvpPresenter> implements MembersInjector<NonRetainedMenuTabFragment<P>> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<UserNotifier> userNotifierProvider;

  private final Provider<MenuEventFactory> menuEventFactoryProvider;

  public NonRetainedMenuTabFragment_MembersInjector(Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<MenuEventFactory> menuEventFactoryProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.userNotifierProvider = userNotifierProvider;
    this.menuEventFactoryProvider = menuEventFactoryProvider;
  }

  public static <P extends MvpPresenter> MembersInjector<NonRetainedMenuTabFragment<P>> create(
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<MenuEventFactory> menuEventFactoryProvider) {
    // Only wraps the providers; none of them is called until injectMembers.
    return new NonRetainedMenuTabFragment_MembersInjector<P>(screenTrackerProvider, userNotifierProvider, menuEventFactoryProvider);
  }

  public static <P extends MvpPresenter> void injectMenuEventFactory(
      NonRetainedMenuTabFragment<P> instance, MenuEventFactory menuEventFactory) {
    instance.menuEventFactory = menuEventFactory;
  }

  @Override
  public void injectMembers(NonRetainedMenuTabFragment<P> instance) {
    // Base-class fields are filled before the subclass field; menuEventFactory must be set before
    // the fragment's setCurrentScreenWithMenu is called.
    BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
    injectMenuEventFactory(instance, menuEventFactoryProvider.get());
  }
}
