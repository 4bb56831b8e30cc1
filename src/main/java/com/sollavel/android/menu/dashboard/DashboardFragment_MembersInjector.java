/*
 * Fills the injectable fields of a DashboardFragment from eight providers given at construction,
 * covering fields declared in two parent fragment types as well as the fragment's own.
 * injectMembers calls get() on every provider once per call and passes each result to a static
 * setter, handing parent-type fields to the parent types' injectors. The static setters here
 * assign one field directly and can also be called on their own to set a single field.
 */
package com.sollavel.android.menu.dashboard;

import com.sollavel.android.analytics.Analytics;
import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionFragment_MembersInjector;
import com.sollavel.android.leanplum.events.menu.MenuEventFactory;
import com.sollavel.android.licenses.Licenses;
import com.sollavel.android.menu.MenuTabFragment_MembersInjector;
import com.sollavel.android.views.BounceCop;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DashboardFragment_MembersInjector implements MembersInjector<DashboardFragment> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<UserNotifier> userNotifierProvider;

  private final Provider<MenuEventFactory> menuEventFactoryProvider;

  /**
   * A second ScreenTracker provider, separate from the first; the first feeds the
   * BaseInjectionFragment field and this one the MenuTabFragment field, so the two fields can
   * receive different instances depending on how each provider is bound.
   */
  private final Provider<ScreenTracker> screenTrackerProvider2;

  private final Provider<DashboardContract.Presenter> presenterProvider;

  private final Provider<BounceCop> bounceCopProvider;

  private final Provider<Licenses> licensesProvider;

  private final Provider<Analytics> analyticsProvider;

  public DashboardFragment_MembersInjector(
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<MenuEventFactory> menuEventFactoryProvider,
      Provider<ScreenTracker> screenTrackerProvider2,
      Provider<DashboardContract.Presenter> presenterProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<Licenses> licensesProvider,
      Provider<Analytics> analyticsProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.userNotifierProvider = userNotifierProvider;
    this.menuEventFactoryProvider = menuEventFactoryProvider;
    this.screenTrackerProvider2 = screenTrackerProvider2;
    this.presenterProvider = presenterProvider;
    this.bounceCopProvider = bounceCopProvider;
    this.licensesProvider = licensesProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static factory equivalent to the constructor; argument order must match exactly, because both
   * ScreenTracker providers share one type and swapping them would still compile but cross the two
   * fields.
   */
  public static MembersInjector<DashboardFragment> create(
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<UserNotifier> userNotifierProvider,
      Provider<MenuEventFactory> menuEventFactoryProvider,
      Provider<ScreenTracker> screenTrackerProvider2,
      Provider<DashboardContract.Presenter> presenterProvider,
      Provider<BounceCop> bounceCopProvider,
      Provider<Licenses> licensesProvider,
      Provider<Analytics> analyticsProvider) {
    return new DashboardFragment_MembersInjector(
        screenTrackerProvider,
        userNotifierProvider,
        menuEventFactoryProvider,
        screenTrackerProvider2,
        presenterProvider,
        bounceCopProvider,
        licensesProvider,
        analyticsProvider);
  }

  /**
   * Writes the field directly with no null check, so passing null leaves the fragment's analytics
   * field null.
   */
  public static void injectAnalytics(DashboardFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectBounceCop(DashboardFragment instance, BounceCop bounceCop) {
    instance.bounceCop = bounceCop;
  }

  public static void injectLicenses(DashboardFragment instance, Licenses licenses) {
    instance.licenses = licenses;
  }

  public static void injectPresenter(DashboardFragment instance, DashboardContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  @Override
  public void injectMembers(DashboardFragment instance) {
    BaseInjectionFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    BaseInjectionFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
    MenuTabFragment_MembersInjector.injectMenuEventFactory(instance, menuEventFactoryProvider.get());
    MenuTabFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider2.get());
    injectPresenter(instance, presenterProvider.get());
    injectBounceCop(instance, bounceCopProvider.get());
    injectLicenses(instance, licensesProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }
}
