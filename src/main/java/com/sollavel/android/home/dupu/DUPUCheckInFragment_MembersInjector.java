/*
 * Fills the injectable fields of a DUPUCheckInFragment from seven providers held by this Dagger
 * MembersInjector. The constructor or create stores the providers. Each injectMembers call then
 * asks every provider for a value with get() and writes it into the fragment. The
 * BaseInjectionFragment and MenuTabFragment injectors set the inherited fields, and the static
 * methods here set the presenter, home presenter and location permission manager. Those static
 * methods also let other code set a single field directly, without going through a provider.
 */
package com.sollavel.android.home.dupu;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionFragment_MembersInjector;
import com.sollavel.android.home.HomeContract;
import com.sollavel.android.leanplum.events.menu.MenuEventFactory;
import com.sollavel.android.location.gps.LocationPermissionManager;
import com.sollavel.android.menu.MenuTabFragment_MembersInjector;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DUPUCheckInFragment_MembersInjector implements MembersInjector<DUPUCheckInFragment> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<UserNotifier> userNotifierProvider;

  private final Provider<MenuEventFactory> menuEventFactoryProvider;

  /**
   * A second ScreenTracker provider, separate from screenTrackerProvider. It feeds the
   * MenuTabFragment injector, so the two trackers can be different instances, depending on their
   * bindings. Both have the same type, so swapping them in the constructor still compiles but
   * wires the wrong tracker.
   */
  private final Provider<ScreenTracker> menuScreenTrackerProvider;

  private final Provider<DUPUCheckInContract.Presenter> presenterProvider;

  private final Provider<HomeContract.Presenter> homePresenterProvider;

  private final Provider<LocationPermissionManager> locationPermissionManagerProvider;

  public DUPUCheckInFragment_MembersInjector(Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<MenuEventFactory> menuEventFactoryProvider,
      Provider<ScreenTracker> menuScreenTrackerProvider,
      Provider<DUPUCheckInContract.Presenter> presenterProvider,
      Provider<HomeContract.Presenter> homePresenterProvider,
      Provider<LocationPermissionManager> locationPermissionManagerProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.userNotifierProvider = userNotifierProvider;
    this.menuEventFactoryProvider = menuEventFactoryProvider;
    this.menuScreenTrackerProvider = menuScreenTrackerProvider;
    this.presenterProvider = presenterProvider;
    this.homePresenterProvider = homePresenterProvider;
    this.locationPermissionManagerProvider = locationPermissionManagerProvider;
  }

  /**
   * Static factory that does the same as the constructor. The parameter order must match the
   * constructor's, and the two ScreenTracker parameters are the easiest pair to swap by mistake.
   */
  public static MembersInjector<DUPUCheckInFragment> create(
      Provider<ScreenTracker> screenTrackerProvider, Provider<UserNotifier> userNotifierProvider,
      Provider<MenuEventFactory> menuEventFactoryProvider,
      Provider<ScreenTracker> menuScreenTrackerProvider,
      Provider<DUPUCheckInContract.Presenter> presenterProvider,
      Provider<HomeContract.Presenter> homePresenterProvider,
      Provider<LocationPermissionManager> locationPermissionManagerProvider) {
    return new DUPUCheckInFragment_MembersInjector(screenTrackerProvider, userNotifierProvider, menuEventFactoryProvider, menuScreenTrackerProvider, presenterProvider, homePresenterProvider, locationPermissionManagerProvider);
  }

  /**
   * Assigns the field directly, so homePresenter must stay non-private and visible from this
   * package, and the same goes for the other two setters.
   */
  public static void injectHomePresenter(DUPUCheckInFragment instance,
      HomeContract.Presenter homePresenter) {
    instance.homePresenter = homePresenter;
  }

  public static void injectLocationPermissionManager(DUPUCheckInFragment instance,
      LocationPermissionManager locationPermissionManager) {
    instance.locationPermissionManager = locationPermissionManager;
  }

  public static void injectPresenter(DUPUCheckInFragment instance,
      DUPUCheckInContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(DUPUCheckInFragment instance) {
    // Inherited fields are set first, through the superclass injectors, then the fragment's own.
    // Each get() runs once per injectMembers call, so whether fragments share an object depends on
    // how the provider is scoped.
    BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
    MenuTabFragment_MembersInjector.injectMenuEventFactory(instance, menuEventFactoryProvider.get());
    // MenuTabFragment takes its own ScreenTracker, filled from menuScreenTrackerProvider rather
    // than the one given to the base injector.
    MenuTabFragment_MembersInjector.injectScreenTracker(instance, menuScreenTrackerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectHomePresenter(instance, homePresenterProvider.get());
    injectLocationPermissionManager(instance, locationPermissionManagerProvider.get());
  }
}
