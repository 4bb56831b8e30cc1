/*
 * Supplies an OnBoardingGenericDialog with five dependencies: a notifier, a permissions checker, a
 * location permission manager, push notifications and customer analytics, each from its own
 * provider stored by the constructor or create. injectMembers asks each provider once per call and
 * sets the inherited notifier through the base dialog's injector before the four fields declared
 * on the dialog itself. Each static inject method is a plain field assignment, so it can also be
 * called alone, and it compiles only while the matching field in OnBoardingGenericDialog is not
 * private.
 */
package com.sollavel.android.views.tutorial;

import com.sollavel.android.customer.CustomerAnalytics;
import com.sollavel.android.location.gps.LocationPermissionManager;
import com.sollavel.android.notifications.PushNotifications;
import com.sollavel.android.utils.PermissionsChecker;
import com.sollavel.android.views.BaseInjectionDialogFragment_MembersInjector;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class OnBoardingGenericDialog_MembersInjector implements MembersInjector<OnBoardingGenericDialog> {
  private final Provider<UserNotifier> userNotifierProvider;

  private final Provider<PermissionsChecker> permissionsCheckerProvider;

  private final Provider<LocationPermissionManager> locationPermissionManagerProvider;

  private final Provider<PushNotifications> pushNotificationsProvider;

  private final Provider<CustomerAnalytics> customerAnalyticsProvider;

  /**
   * The parameter order here and in create fixes which provider feeds which field; all five
   * provider types differ, so a swapped argument fails to compile rather than crossing fields.
   */
  public OnBoardingGenericDialog_MembersInjector(Provider<UserNotifier> userNotifierProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider,
      Provider<LocationPermissionManager> locationPermissionManagerProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<CustomerAnalytics> customerAnalyticsProvider) {
    this.userNotifierProvider = userNotifierProvider;
    this.permissionsCheckerProvider = permissionsCheckerProvider;
    this.locationPermissionManagerProvider = locationPermissionManagerProvider;
    this.pushNotificationsProvider = pushNotificationsProvider;
    this.customerAnalyticsProvider = customerAnalyticsProvider;
  }

  public static MembersInjector<OnBoardingGenericDialog> create(
      Provider<UserNotifier> userNotifierProvider,
      Provider<PermissionsChecker> permissionsCheckerProvider,
      Provider<LocationPermissionManager> locationPermissionManagerProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<CustomerAnalytics> customerAnalyticsProvider) {
    return new OnBoardingGenericDialog_MembersInjector(userNotifierProvider, permissionsCheckerProvider, locationPermissionManagerProvider, pushNotificationsProvider, customerAnalyticsProvider);
  }

  @Override
  public void injectMembers(OnBoardingGenericDialog instance) {
    // The inherited notifier is set first, then the dialog's own fields in declaration order;
    // nothing is fetched from a provider until this method runs, not when the injector is built.
    BaseInjectionDialogFragment_MembersInjector.injectUserNotifier(instance, userNotifierProvider.get());
    injectPermissionsChecker(instance, permissionsCheckerProvider.get());
    injectLocationPermissionManager(instance, locationPermissionManagerProvider.get());
    injectPushNotifications(instance, pushNotificationsProvider.get());
    injectCustomerAnalytics(instance, customerAnalyticsProvider.get());
  }

  public static void injectPermissionsChecker(OnBoardingGenericDialog instance,
      PermissionsChecker permissionsChecker) {
    // No null check is made, so whatever the provider returned, null included, is stored as is.
    instance.permissionsChecker = permissionsChecker;
  }

  public static void injectLocationPermissionManager(OnBoardingGenericDialog instance,
      LocationPermissionManager locationPermissionManager) {
    instance.locationPermissionManager = locationPermissionManager;
  }

  public static void injectPushNotifications(OnBoardingGenericDialog instance,
      PushNotifications pushNotifications) {
    instance.pushNotifications = pushNotifications;
  }

  public static void injectCustomerAnalytics(OnBoardingGenericDialog instance,
      CustomerAnalytics customerAnalytics) {
    instance.customerAnalytics = customerAnalytics;
  }
}
