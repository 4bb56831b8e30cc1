/*
 * Fills the injectable fields of a NearbyLocationFragment from eight providers, as a Dagger
 * MembersInjector. The constructor and create only store the providers. injectMembers then asks
 * each provider for one value and assigns it: first the screen tracker and user notifier through
 * the base fragment's injector, then the fragment's own six fields. Each static inject method
 * writes a single field directly and is public, so other code can set one field without building
 * the injector.
 */
package com.sollavel.android.location.storesearch.carryout.nearby;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionFragment_MembersInjector;
import com.sollavel.android.location.gps.LocationPermissionManager;
import com.sollavel.android.utils.IntentResolver;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.FragmentManagerWrapper;
import com.sollavel.android.views.MySupportMapFragment;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class NearbyLocationFragment_MembersInjector implements MembersInjector<NearbyLocationFragment> {
  /**
   * Providers are kept rather than their values, so every injectMembers call asks for instances
   * again; whether the same object comes back depends on how each binding is scoped.
   */
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<UserNotifier> userNotifierProvider;

  private final Provider<MySupportMapFragment> mapFragmentProvider;

  private final Provider<LocationPermissionManager> locationPermissionManagerProvider;

  private final Provider<NearbyLocationContractor.Presenter> presenterProvider;

  private final Provider<FragmentManagerWrapper> fragmentManagerWrapperProvider;

  private final Provider<BounceCop> bounceCopProvider;

  private final Provider<IntentResolver> intentResolverProvider;

  /**
   * Only stores the providers and resolves nothing, so a provider that cannot supply a value fails
   * later, during injectMembers.
   */
  public NearbyLocationFragment_MembersInjector(Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<MySupportMapFragment> mapFragmentProvider,
      Provider<LocationPermissionManager> locationPermissionManagerProvider,
      Provider<NearbyLocationContractor.Presenter> presenterProvider,
      Provider<FragmentManagerWrapper> fragmentManagerWrapperProvider,
      Provider<BounceCop> bounceCopProvider, Provider<IntentResolver> intentResolverProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.userNotifierProvider = userNotifierProvider;
    this.mapFragmentProvider = mapFragmentProvider;
    this.locationPermissionManagerProvider = locationPermissionManagerProvider;
    this.presenterProvider = presenterProvider;
    this.fragmentManagerWrapperProvider = fragmentManagerWrapperProvider;
    this.bounceCopProvider = bounceCopProvider;
    this.intentResolverProvider = intentResolverProvider;
  }

  /**
   * Forwards all eight providers, in the same positional order, to the constructor.
   */
  public static MembersInjector<NearbyLocationFragment> create(
      Provider<ScreenTracker> screenTrackerProvider, Provider<UserNotifier> userNotifierProvider,
      Provider<MySupportMapFragment> mapFragmentProvider,
      Provider<LocationPermissionManager> locationPermissionManagerProvider,
      Provider<NearbyLocationContractor.Presenter> presenterProvider,
      Provider<FragmentManagerWrapper> fragmentManagerWrapperProvider,
      Provider<BounceCop> bounceCopProvider, Provider<IntentResolver> intentResolverProvider) {
    return new NearbyLocationFragment_MembersInjector(screenTrackerProvider, userNotifierProvider, 
        mapFragmentProvider, locationPermissionManagerProvider, presenterProvider, fragmentManagerWrapperProvider, bounceCopProvider, intentResolverProvider);
  }

  /**
   * Assigns the field directly with no null check, so the fragment's field must be visible from
   * this package, and a null argument leaves the field null.
   */
  public static void injectBounceCop(NearbyLocationFragment instance, BounceCop bounceCop) {
    instance.bounceCop = bounceCop;
  }

  public static void injectFragmentManagerWrapper(NearbyLocationFragment instance,
      FragmentManagerWrapper fragmentManagerWrapper) {
    instance.fragmentManagerWrapper = fragmentManagerWrapper;
  }

  public static void injectIntentResolver(NearbyLocationFragment instance,
      IntentResolver intentResolver) {
    instance.intentResolver = intentResolver;
  }

  public static void injectLocationPermissionManager(NearbyLocationFragment instance,
      LocationPermissionManager locationPermissionManager) {
    instance.locationPermissionManager = locationPermissionManager;
  }

  public static void injectMapFragment(NearbyLocationFragment instance,
      MySupportMapFragment mapFragment) {
    instance.mapFragment = mapFragment;
  }

  public static void injectPresenter(NearbyLocationFragment instance,
      NearbyLocationContractor.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Each provider's get is called once per call, in this order, so if one throws, the fields after
   * it stay unset.
   */
  @Override
  public void injectMembers(NearbyLocationFragment instance) {
    // Inherited fields are set through BaseInjectionFragment's injector before the subclass
    // fields, so the base part of the fragment is filled first.
    BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
    injectMapFragment(instance, mapFragmentProvider.get());
    injectLocationPermissionManager(instance, locationPermissionManagerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectFragmentManagerWrapper(instance, fragmentManagerWrapperProvider.get());
    injectBounceCop(instance, bounceCopProvider.get());
    injectIntentResolver(instance, intentResolverProvider.get());
  }
}
