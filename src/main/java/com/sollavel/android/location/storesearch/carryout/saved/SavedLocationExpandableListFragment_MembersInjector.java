/*
 * Fills the injectable fields of a SavedLocationExpandableListFragment from four providers, as a
 * Dagger MembersInjector. The providers are stored at construction and only asked for values when
 * injectMembers runs. The two inherited fields are set through the base fragment's injector, and
 * then the presenter and intent resolver are set through this class's static methods, which can
 * also be called alone.
 */
package com.sollavel.android.location.storesearch.carryout.saved;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionFragment_MembersInjector;
import com.sollavel.android.utils.IntentResolver;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SavedLocationExpandableListFragment_MembersInjector implements MembersInjector<SavedLocationExpandableListFragment> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<UserNotifier> userNotifierProvider;

  /**
   * Supplies the presenter declared in SavedLocationExpandableListContract; the fragment gets
   * whatever instance this provider returns on each injection.
   */
  private final Provider<SavedLocationExpandableListContract.Presenter> presenterProvider;

  private final Provider<IntentResolver> intentResolverProvider;

  public SavedLocationExpandableListFragment_MembersInjector(
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<SavedLocationExpandableListContract.Presenter> presenterProvider,
      Provider<IntentResolver> intentResolverProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.userNotifierProvider = userNotifierProvider;
    this.presenterProvider = presenterProvider;
    this.intentResolverProvider = intentResolverProvider;
  }

  /**
   * Factory that passes the four providers, in the same order, to the constructor.
   */
  public static MembersInjector<SavedLocationExpandableListFragment> create(
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<SavedLocationExpandableListContract.Presenter> presenterProvider,
      Provider<IntentResolver> intentResolverProvider) {
    return new SavedLocationExpandableListFragment_MembersInjector(screenTrackerProvider, userNotifierProvider, presenterProvider, intentResolverProvider);
  }

  /**
   * Writes the field with no null check; a null argument leaves the fragment's intent resolver
   * null.
   */
  public static void injectIntentResolver(SavedLocationExpandableListFragment instance,
      IntentResolver intentResolver) {
    instance.intentResolver = intentResolver;
  }

  public static void injectPresenter(SavedLocationExpandableListFragment instance,
      SavedLocationExpandableListContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Calls each provider's get once, base fields first; an exception from one provider leaves the
   * later fields unset.
   */
  @Override
  public void injectMembers(SavedLocationExpandableListFragment instance) {
    BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectIntentResolver(instance, intentResolverProvider.get());
  }
}
