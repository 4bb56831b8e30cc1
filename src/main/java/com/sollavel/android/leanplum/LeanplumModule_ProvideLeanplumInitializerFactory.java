/*
 * Builds a LeanplumInitializer from an Android Context, the promo-deal and plan-ahead-order action
 * listeners, and the notification preferences, and hands all four to the module's
 * provideLeanplumInitializer. The constructor and create only keep the module and the four
 * providers. get() resolves each provider at that moment, in parameter order, and routes the
 * results through the static method, which calls the module and rejects a null result. Callers
 * that already hold all four objects can call the static method directly and skip the providers.
 */
package com.sollavel.android.leanplum;

import android.content.Context;

import com.sollavel.android.leanplum.templates.listeners.PlanAheadOrderActionListener;
import com.sollavel.android.leanplum.templates.listeners.PromoDealActionListener;
import com.sollavel.android.notifications.NotificationPreferences;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LeanplumModule_ProvideLeanplumInitializerFactory
    implements Factory<LeanplumInitializer> {
  private final LeanplumModule module;

  private final Provider<Context> contextProvider;

  private final Provider<PromoDealActionListener> promoDealActionListenerProvider;

  private final Provider<PlanAheadOrderActionListener> planAheadOrderActionListenerProvider;

  private final Provider<NotificationPreferences> notificationPreferencesProvider;

  /**
   * The argument order must match create and the field assignments; the five parameters all have
   * distinct types, so a call with the arguments out of order fails to compile.
   */
  public LeanplumModule_ProvideLeanplumInitializerFactory(
      LeanplumModule module,
      Provider<Context> contextProvider,
      Provider<PromoDealActionListener> promoDealActionListenerProvider,
      Provider<PlanAheadOrderActionListener> planAheadOrderActionListenerProvider,
      Provider<NotificationPreferences> notificationPreferencesProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.promoDealActionListenerProvider = promoDealActionListenerProvider;
    this.planAheadOrderActionListenerProvider = planAheadOrderActionListenerProvider;
    this.notificationPreferencesProvider = notificationPreferencesProvider;
  }

  @Override
  public LeanplumInitializer get() {
    // Each call asks all four providers again, so whether the initializer shares a Context or a
    // listener with other objects depends on how those providers are bound, not on this class.
    return provideLeanplumInitializer(
        module,
        contextProvider.get(),
        promoDealActionListenerProvider.get(),
        planAheadOrderActionListenerProvider.get(),
        notificationPreferencesProvider.get());
  }

  public static LeanplumModule_ProvideLeanplumInitializerFactory create(
      LeanplumModule module,
      Provider<Context> contextProvider,
      Provider<PromoDealActionListener> promoDealActionListenerProvider,
      Provider<PlanAheadOrderActionListener> planAheadOrderActionListenerProvider,
      Provider<NotificationPreferences> notificationPreferencesProvider) {
    return new LeanplumModule_ProvideLeanplumInitializerFactory(
        module,
        contextProvider,
        promoDealActionListenerProvider,
        planAheadOrderActionListenerProvider,
        notificationPreferencesProvider);
  }

  /**
   * The arguments follow the module method's parameter order. The two listener types differ, so
   * swapping them fails to compile. The initializer goes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static LeanplumInitializer provideLeanplumInitializer(
      LeanplumModule module,
      Context context,
      PromoDealActionListener promoDealActionListener,
      PlanAheadOrderActionListener planAheadOrderActionListener,
      NotificationPreferences notificationPreferences) {
    LeanplumInitializer initializer =
        module.provideLeanplumInitializer(
            context,
            promoDealActionListener,
            planAheadOrderActionListener,
            notificationPreferences);
    // A null from the module stops here with an exception instead of reaching the code that asked
    // for the initializer.
    Preconditions.checkNotNullFromProvides(initializer);
    return initializer;
  }
}
