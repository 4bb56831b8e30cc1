/*
 * Supplies ProductItemAnalytics through ActivityModule.providesProductItemAnalytics. get()
 * resolves the menu event factory, the specials event factory and Analytics from their Providers,
 * then passes them through the static helper. That helper rejects a null result from the module.
 */
package com.sollavel.android.app;

import com.sollavel.android.analytics.Analytics;
import com.sollavel.android.leanplum.events.menu.MenuEventFactory;
import com.sollavel.android.leanplum.events.specials.SpecialsEventFactory;
import com.sollavel.android.menu.ProductItemAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesProductItemAnalyticsFactory implements Factory<ProductItemAnalytics> {
    private final ActivityModule module;
    private final Provider<MenuEventFactory> menuEventFactoryProvider;
    private final Provider<SpecialsEventFactory> specialsEventFactoryProvider;
    private final Provider<Analytics> analyticsProvider;

    /**
     * Stores references only, and nothing is resolved here; the three providers are read on each
     * get().
     */
    public ActivityModule_ProvidesProductItemAnalyticsFactory(ActivityModule activityModule, Provider<MenuEventFactory> menuEventFactoryProvider,
                                                              Provider<SpecialsEventFactory> specialsEventFactoryProvider, Provider<Analytics> analyticsProvider) {
        this.module = activityModule;
        this.menuEventFactoryProvider = menuEventFactoryProvider;
        this.specialsEventFactoryProvider = specialsEventFactoryProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static ActivityModule_ProvidesProductItemAnalyticsFactory create(ActivityModule activityModule,
                                                                            Provider<MenuEventFactory> menuEventFactoryProvider,
                                                                            Provider<SpecialsEventFactory> specialsEventFactoryProvider,
                                                                            Provider<Analytics> analyticsProvider) {
        return new ActivityModule_ProvidesProductItemAnalyticsFactory(activityModule, menuEventFactoryProvider,
                specialsEventFactoryProvider, analyticsProvider);
    }

    /**
     * Static path for callers that already hold the three dependencies; get() routes through it as
     * well.
     */
    public static ProductItemAnalytics providesProductItemAnalytics(ActivityModule activityModule,
                                                                    MenuEventFactory menuEventFactory, SpecialsEventFactory specialsEventFactory, Analytics analytics) {
        // Throws NullPointerException if the module returns null instead of an analytics object.
        return Preconditions.checkNotNullFromProvides(activityModule.providesProductItemAnalytics(menuEventFactory,
                specialsEventFactory, analytics));
    }

    @Override
    public ProductItemAnalytics get() {
        // Calls the providers in the order menu, specials, analytics, then calls the module, on
        // every call to get() with no caching.
        return providesProductItemAnalytics(this.module, this.menuEventFactoryProvider.get(), this.specialsEventFactoryProvider.get(), this.analyticsProvider.get());
    }
}
