/*
 * Fills the injected fields of a MenuTabFragment for Dagger. The constructor only stores four
 * providers; each injectMembers call takes one value from every provider and writes them in a
 * fixed order: first the screen tracker and user notifier through
 * BaseInjectionFragment_MembersInjector's static helpers, then this fragment's own
 * menuEventFactory and screenTracker fields. The static inject methods let other generated code
 * set a single field directly without building an injector.
 */
package com.sollavel.android.menu;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionFragment_MembersInjector;
import com.sollavel.android.leanplum.events.menu.MenuEventFactory;
import com.sollavel.android.mvp.MvpPresenter;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class MenuTabFragment_MembersInjector<P extends MvpPresenter> implements MembersInjector<MenuTabFragment<P>> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<UserNotifier> userNotifierProvider;

  private final Provider<MenuEventFactory> menuEventFactoryProvider;

  /**
   * Kept apart from screenTrackerProvider because two distinct fields receive a ScreenTracker,
   * each filled from its own provider.
   */
  private final Provider<ScreenTracker> fragmentScreenTrackerProvider;

  public MenuTabFragment_MembersInjector(Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<MenuEventFactory> menuEventFactoryProvider,
      Provider<ScreenTracker> fragmentScreenTrackerProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.userNotifierProvider = userNotifierProvider;
    this.menuEventFactoryProvider = menuEventFactoryProvider;
    this.fragmentScreenTrackerProvider = fragmentScreenTrackerProvider;
  }

  /**
   * Carries the caller's presenter type P into the returned injector; it only wraps the providers
   * and calls none of them.
   */
  public static <P extends MvpPresenter> MembersInjector<MenuTabFragment<P>> create(
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<MenuEventFactory> menuEventFactoryProvider,
      Provider<ScreenTracker> fragmentScreenTrackerProvider
  ) {
    return new MenuTabFragment_MembersInjector<P>(screenTrackerProvider, userNotifierProvider, menuEventFactoryProvider, fragmentScreenTrackerProvider);
  }

  public static <P extends MvpPresenter> void injectMenuEventFactory(MenuTabFragment<P> instance,
      MenuEventFactory menuEventFactory) {
    instance.menuEventFactory = menuEventFactory;
  }

  public static <P extends MvpPresenter> void injectScreenTracker(MenuTabFragment<P> instance,
      ScreenTracker screenTracker) {
    instance.screenTracker = screenTracker;
  }

  @Override
  public void injectMembers(MenuTabFragment<P> instance) {
    // Base-class fields are set before the subclass fields, so both ScreenTracker fields are
    // filled by the time this returns; each get() here runs once per injected fragment.
    BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
    injectMenuEventFactory(instance, menuEventFactoryProvider.get());
    injectScreenTracker(instance, fragmentScreenTrackerProvider.get());
  }
}
