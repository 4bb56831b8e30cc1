/*
 * Fills the eleven @Inject fields of a SollaVelApp from javax.inject Providers. The constructor,
 * reached through create, only stores one provider per field. injectMembers then calls get on each
 * provider in turn and passes the value to a public static setter. That setter assigns the
 * package-private field directly, which works because both classes share a package. The setters
 * make no null checks, so a provider that returns null leaves its field null.
 */
package com.sollavel.android.app;

import android.content.SharedPreferences;

import com.sollavel.android.analytics.installreferrer.InstallReferrerHandler;
import com.sollavel.android.braze.BrazeInitializer;
import com.sollavel.android.fullstory.FullStoryInitializer;
import com.sollavel.android.leanplum.LeanplumInitializer;
import com.sollavel.android.monitoring.AkamaiBOTSdkInitializer;
import com.sollavel.android.monitoring.AppDynamicsInitializer;
import com.sollavel.android.monitoring.CrashReporting;
import com.sollavel.android.monitoring.ExceptionLogger;
import com.sollavel.android.notifications.PushNotifications;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SollaVelApp_MembersInjector implements MembersInjector<SollaVelApp> {
  /**
   * One provider per injected field. get is called once per injectMembers call, so whether a field
   * gets a fresh or a shared instance depends on how that provider was bound.
   */
  private final Provider<SharedPreferences> customerPreferencesProvider;

  private final Provider<LeanplumInitializer> leanplumInitializerProvider;

  private final Provider<AppDynamicsInitializer> appDynamicsInitializerProvider;

  private final Provider<FullStoryInitializer> fullStoryInitializerProvider;

  private final Provider<PushNotifications> pushNotificationsProvider;

  private final Provider<SollaVelAppLifecycleHandler> sollaVelAppLifecycleHandlerProvider;

  private final Provider<CrashReporting> crashReportingProvider;

  private final Provider<AkamaiBOTSdkInitializer> akamaiBOTSdkInitializerProvider;

  private final Provider<InstallReferrerHandler> installReferrerHandlerProvider;

  private final Provider<ExceptionLogger> exceptionLoggerProvider;

  private final Provider<BrazeInitializer> brazeInitializerProvider;

  /**
   * Only stores the providers without calling them, so no dependency is built until injectMembers
   * runs.
   */
  public SollaVelApp_MembersInjector(
      Provider<SharedPreferences> customerPreferencesProvider,
      Provider<LeanplumInitializer> leanplumInitializerProvider,
      Provider<AppDynamicsInitializer> appDynamicsInitializerProvider,
      Provider<FullStoryInitializer> fullStoryInitializerProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<SollaVelAppLifecycleHandler> sollaVelAppLifecycleHandlerProvider,
      Provider<CrashReporting> crashReportingProvider,
      Provider<AkamaiBOTSdkInitializer> akamaiBOTSdkInitializerProvider,
      Provider<InstallReferrerHandler> installReferrerHandlerProvider,
      Provider<ExceptionLogger> exceptionLoggerProvider,
      Provider<BrazeInitializer> brazeInitializerProvider) {
    this.customerPreferencesProvider = customerPreferencesProvider;
    this.leanplumInitializerProvider = leanplumInitializerProvider;
    this.appDynamicsInitializerProvider = appDynamicsInitializerProvider;
    this.fullStoryInitializerProvider = fullStoryInitializerProvider;
    this.pushNotificationsProvider = pushNotificationsProvider;
    this.sollaVelAppLifecycleHandlerProvider = sollaVelAppLifecycleHandlerProvider;
    this.crashReportingProvider = crashReportingProvider;
    this.akamaiBOTSdkInitializerProvider = akamaiBOTSdkInitializerProvider;
    this.installReferrerHandlerProvider = installReferrerHandlerProvider;
    this.exceptionLoggerProvider = exceptionLoggerProvider;
    this.brazeInitializerProvider = brazeInitializerProvider;
  }

  /**
   * Takes the same parameters in the same order and forwards each provider unchanged to the
   * constructor.
   */
  public static MembersInjector<SollaVelApp> create(
      Provider<SharedPreferences> customerPreferencesProvider,
      Provider<LeanplumInitializer> leanplumInitializerProvider,
      Provider<AppDynamicsInitializer> appDynamicsInitializerProvider,
      Provider<FullStoryInitializer> fullStoryInitializerProvider,
      Provider<PushNotifications> pushNotificationsProvider,
      Provider<SollaVelAppLifecycleHandler> sollaVelAppLifecycleHandlerProvider,
      Provider<CrashReporting> crashReportingProvider,
      Provider<AkamaiBOTSdkInitializer> akamaiBOTSdkInitializerProvider,
      Provider<InstallReferrerHandler> installReferrerHandlerProvider,
      Provider<ExceptionLogger> exceptionLoggerProvider,
      Provider<BrazeInitializer> brazeInitializerProvider) {
    return new SollaVelApp_MembersInjector(
        customerPreferencesProvider,
        leanplumInitializerProvider,
        appDynamicsInitializerProvider,
        fullStoryInitializerProvider,
        pushNotificationsProvider,
        sollaVelAppLifecycleHandlerProvider,
        crashReportingProvider,
        akamaiBOTSdkInitializerProvider,
        installReferrerHandlerProvider,
        exceptionLoggerProvider,
        brazeInitializerProvider);
  }

  /**
   * Calling this again calls every provider again and overwrites all eleven fields on the
   * instance.
   */
  @Override
  public void injectMembers(SollaVelApp instance) {
    // The order follows this list, not the order the fields are declared in SollaVelApp.
    injectCustomerPreferences(instance, customerPreferencesProvider.get());
    injectLeanplumInitializer(instance, leanplumInitializerProvider.get());
    injectAppDynamicsInitializer(instance, appDynamicsInitializerProvider.get());
    injectFullStoryInitializer(instance, fullStoryInitializerProvider.get());
    injectPushNotifications(instance, pushNotificationsProvider.get());
    injectSollaVelAppLifecycleHandler(instance, sollaVelAppLifecycleHandlerProvider.get());
    // crashReporting and exceptionLogger are set late in this sequence. This is fine because
    // SollaVelApp only reads them in onOurAppCreate, after inject has returned.
    injectCrashReporting(instance, crashReportingProvider.get());
    injectAkamaiBOTSdkInitializer(instance, akamaiBOTSdkInitializerProvider.get());
    injectInstallReferrerHandler(instance, installReferrerHandlerProvider.get());
    injectExceptionLogger(instance, exceptionLoggerProvider.get());
    injectBrazeInitializer(instance, brazeInitializerProvider.get());
  }

  /**
   * Each static setter is a bare assignment. Being public, it lets a caller set one field on its
   * own without going through a provider.
   */
  public static void injectCustomerPreferences(
      SollaVelApp instance, SharedPreferences customerPreferences) {
    instance.customerPreferences = customerPreferences;
  }

  public static void injectLeanplumInitializer(
      SollaVelApp instance, LeanplumInitializer leanplumInitializer) {
    instance.leanplumInitializer = leanplumInitializer;
  }

  public static void injectAppDynamicsInitializer(
      SollaVelApp instance, AppDynamicsInitializer appDynamicsInitializer) {
    instance.appDynamicsInitializer = appDynamicsInitializer;
  }

  public static void injectFullStoryInitializer(
      SollaVelApp instance, FullStoryInitializer fullStoryInitializer) {
    instance.fullStoryInitializer = fullStoryInitializer;
  }

  public static void injectPushNotifications(
      SollaVelApp instance, PushNotifications pushNotifications) {
    instance.pushNotifications = pushNotifications;
  }

  public static void injectSollaVelAppLifecycleHandler(
      SollaVelApp instance, SollaVelAppLifecycleHandler sollaVelAppLifecycleHandler) {
    instance.sollaVelAppLifecycleHandler = sollaVelAppLifecycleHandler;
  }

  /**
   * Sets the field that onOurAppCreate passes to the Timber tree and uses to log the application
   * start.
   */
  public static void injectCrashReporting(SollaVelApp instance, CrashReporting crashReporting) {
    instance.crashReporting = crashReporting;
  }

  public static void injectAkamaiBOTSdkInitializer(
      SollaVelApp instance, AkamaiBOTSdkInitializer akamaiBOTSdkInitializer) {
    instance.akamaiBOTSdkInitializer = akamaiBOTSdkInitializer;
  }

  public static void injectInstallReferrerHandler(
      SollaVelApp instance, InstallReferrerHandler installReferrerHandler) {
    instance.installReferrerHandler = installReferrerHandler;
  }

  public static void injectExceptionLogger(
      SollaVelApp instance, ExceptionLogger exceptionLogger) {
    instance.exceptionLogger = exceptionLogger;
  }

  public static void injectBrazeInitializer(
      SollaVelApp instance, BrazeInitializer brazeInitializer) {
    // This is the last assignment, so once injectMembers returns, every @Inject field of
    // SollaVelApp holds its provider's value.
    instance.brazeInitializer = brazeInitializer;
  }
}
