/*
 * Fills the injectable fields of a LocationManagementFragment from four providers. The
 * constructor, or create, stores the providers. injectMembers then takes one value from each and
 * writes it into the given fragment: first the screen tracker and user notifier, through the base
 * fragment's injector, then the presenter and location renderer, through this class's own static
 * setters. The static setters let other injection code assign a single field directly, without
 * going through providers.
 */
package com.sollavel.android.account.locations;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionFragment_MembersInjector;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LocationManagementFragment_MembersInjector implements MembersInjector<LocationManagementFragment> {
  /**
   * Each provider is asked for a value once per injectMembers call; the binding behind it decides
   * whether that value is shared or new.
   */
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<UserNotifier> userNotifierProvider;

  private final Provider<LocationManagementContract.Presenter> presenterProvider;

  private final Provider<LocationRenderer> locationRendererProvider;

  public LocationManagementFragment_MembersInjector(
      Provider<ScreenTracker> screenTrackerProvider, Provider<UserNotifier> userNotifierProvider,
      Provider<LocationManagementContract.Presenter> presenterProvider,
      Provider<LocationRenderer> locationRendererProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.userNotifierProvider = userNotifierProvider;
    this.presenterProvider = presenterProvider;
    this.locationRendererProvider = locationRendererProvider;
  }

  public static MembersInjector<LocationManagementFragment> create(
      Provider<ScreenTracker> screenTrackerProvider, Provider<UserNotifier> userNotifierProvider,
      Provider<LocationManagementContract.Presenter> presenterProvider,
      Provider<LocationRenderer> locationRendererProvider) {
    return new LocationManagementFragment_MembersInjector(screenTrackerProvider, userNotifierProvider, presenterProvider, locationRendererProvider);
  }

  public static void injectLocationRenderer(LocationManagementFragment instance,
      LocationRenderer locationRenderer) {
    // Assigns the field directly, so the fragment's field must stay visible to this package.
    instance.locationRenderer = locationRenderer;
  }

  public static void injectPresenter(LocationManagementFragment instance,
      LocationManagementContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(LocationManagementFragment instance) {
    // The base fragment's fields are filled before this fragment's own, so the presenter and
    // renderer are set on an instance whose base dependencies are already in place.
    BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectLocationRenderer(instance, locationRendererProvider.get());
  }
}
