/*
 * Fills a ConfirmationOverviewFragment's injectable fields from a set of providers. The
 * constructor, or create, stores one Provider per dependency. injectMembers then asks each
 * provider for an instance and writes it into the fragment. The two inherited fields are set
 * through the base fragment's injector, and the rest through the static inject helpers, which
 * assign the fragment's package-visible fields directly.
 */
package com.sollavel.android.checkout.confirmation;

import dagger.MembersInjector;

import com.google.android.gms.maps.SupportMapFragment;
import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionFragment_MembersInjector;
import com.sollavel.android.utils.IntentResolver;
import com.sollavel.android.views.FragmentManagerWrapper;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

public final class ConfirmationOverviewFragment_MembersInjector implements MembersInjector<ConfirmationOverviewFragment>
{
  /**
   * Providers are held instead of instances, so each injectMembers call obtains its instances
   * through get() at injection time.
   */
  private final Provider<ScreenTracker> screenTrackerProvider;
  private final Provider<UserNotifier> userNotifierProvider;
  private final Provider<IntentResolver> intentResolverProvider;
  private final Provider<ConfirmationOverviewContract.Presenter> presenterProvider;
  private final Provider<FragmentManagerWrapper> fragmentManagerWrapperProvider;
  private final Provider<SupportMapFragment> mapFragmentProvider;

  /**
   * Only stores the providers; nothing is fetched until injectMembers runs.
   */
  public ConfirmationOverviewFragment_MembersInjector(
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<IntentResolver> intentResolverProvider,
      Provider<ConfirmationOverviewContract.Presenter> presenterProvider,
      Provider<FragmentManagerWrapper> fragmentManagerWrapperProvider,
      Provider<SupportMapFragment> mapFragmentProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.userNotifierProvider = userNotifierProvider;
    this.intentResolverProvider = intentResolverProvider;
    this.presenterProvider = presenterProvider;
    this.fragmentManagerWrapperProvider = fragmentManagerWrapperProvider;
    this.mapFragmentProvider = mapFragmentProvider;
  }

  /**
   * Same as calling the constructor. It returns the instance typed as MembersInjector.
   */
  public static MembersInjector<ConfirmationOverviewFragment> create(
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<IntentResolver> intentResolverProvider,
      Provider<ConfirmationOverviewContract.Presenter> presenterProvider,
      Provider<FragmentManagerWrapper> fragmentManagerWrapperProvider,
      Provider<SupportMapFragment> mapFragmentProvider) {
    return new ConfirmationOverviewFragment_MembersInjector(
        screenTrackerProvider,
        userNotifierProvider,
        intentResolverProvider,
        presenterProvider, 
        fragmentManagerWrapperProvider,
        mapFragmentProvider);
  }

  /**
   * The order is fixed: screen tracker and user notifier first, then intent resolver, presenter,
   * manager wrapper and map fragment. Each get() result is assigned as is, so a provider returning
   * null leaves that field null.
   */
  @Override
  public void injectMembers(ConfirmationOverviewFragment instance) {
    BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
    injectIntentResolver(instance, intentResolverProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectFragmentManagerWrapper(instance, fragmentManagerWrapperProvider.get());
    injectMapFragment(instance, mapFragmentProvider.get());
  }

  /**
   * Each helper writes a single field and can be used on its own to set one dependency on a
   * fragment.
   */
  public static void injectPresenter(
      ConfirmationOverviewFragment instance, ConfirmationOverviewContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectFragmentManagerWrapper(
      ConfirmationOverviewFragment instance, FragmentManagerWrapper fragmentManagerWrapper) {
    instance.fragmentManagerWrapper = fragmentManagerWrapper;
  }

  public static void injectIntentResolver(
      ConfirmationOverviewFragment instance, IntentResolver intentResolver) {
    instance.intentResolver = intentResolver;
  }

  /**
   * The map fragment set here is later replaced in the fragment's onViewCreated by the one the
   * manager wrapper returns.
   */
  public static void injectMapFragment(
      ConfirmationOverviewFragment instance, SupportMapFragment mapFragment) {
    instance.mapFragment = mapFragment;
  }
}
