/*
 * Dagger factory that gets a BrazeInitializer by calling the module's provides method. get() pulls
 * a context, notification preferences, Braze analytics and push notifications from their
 * providers. The static providesBrazeInitializer then calls the module and refuses a null result.
 * The module object is held directly, not through a provider, so every get() uses the same module.
 */
package com.sollavel.android.braze;

import android.content.Context;

import com.sollavel.android.notifications.NotificationPreferences;
import com.sollavel.android.notifications.PushNotifications;

import javax.inject.Provider;

public final class BrazeModule_ProvidesBrazeInitializerFactory implements dagger.internal.Factory<BrazeInitializer> {
    private final Provider<BrazeAnalytics> brazeAnalyticsProvider;
    private final Provider<Context> contextProvider;
    private final BrazeModule module;
    private final Provider<NotificationPreferences> notificationPreferencesProvider;
    private final Provider<PushNotifications> pushNotificationsProvider;

    /**
     * This parameter order, module first, is the one create and the module method follow; all four
     * provider types differ.
     */
    public BrazeModule_ProvidesBrazeInitializerFactory(
        BrazeModule brazeModule,
        Provider<Context> contextProvider,
        Provider<NotificationPreferences> notificationPreferencesProvider,
        Provider<BrazeAnalytics> brazeAnalyticsProvider,
        Provider<PushNotifications> pushNotificationsProvider) {
        this.module = brazeModule;
        this.contextProvider = contextProvider;
        this.notificationPreferencesProvider = notificationPreferencesProvider;
        this.brazeAnalyticsProvider = brazeAnalyticsProvider;
        this.pushNotificationsProvider = pushNotificationsProvider;
    }

    public static BrazeModule_ProvidesBrazeInitializerFactory create(
        BrazeModule brazeModule,
        Provider<Context> contextProvider,
        Provider<NotificationPreferences> notificationPreferencesProvider,
        Provider<BrazeAnalytics> brazeAnalyticsProvider,
        Provider<PushNotifications> pushNotificationsProvider) {
        return new BrazeModule_ProvidesBrazeInitializerFactory(
            brazeModule,
            contextProvider,
            notificationPreferencesProvider,
            brazeAnalyticsProvider,
            pushNotificationsProvider);
    }

    /**
     * Usable without a factory instance when the dependencies are already at hand.
     */
    public static BrazeInitializer providesBrazeInitializer(
        BrazeModule brazeModule,
        Context context,
        NotificationPreferences notificationPreferences,
        BrazeAnalytics brazeAnalytics,
        PushNotifications pushNotifications) {
        BrazeInitializer providesBrazeInitializer = brazeModule.providesBrazeInitializer(
            context,
            notificationPreferences,
            brazeAnalytics,
            pushNotifications);
        // A module method that returns null throws here instead of handing null to whoever asked
        // for the initializer.
        dagger.internal.Preconditions.checkNotNullFromProvides(providesBrazeInitializer);
        return providesBrazeInitializer;
    }

    /**
     * Nothing is cached: each call fetches every dependency again and asks the module again.
     */
    @Override
    public BrazeInitializer get() {
        return providesBrazeInitializer(
            this.module,
            this.contextProvider.get(),
            this.notificationPreferencesProvider.get(),
            this.brazeAnalyticsProvider.get(),
            this.pushNotificationsProvider.get());
    }
}
