/*
 * Provides PromoEntryContract.Presenter by passing a SubscriptionManager and a MainThreadScheduler
 * to ActivityModule.providesPromoEntryPresenter. Construction only stores the two Providers. Each
 * get() resolves them, subscription manager first, and hands them to the static helper. That
 * helper calls the module and turns a null result into a NullPointerException.
 */
package com.sollavel.android.app;

import com.sollavel.android.menu.promo.PromoEntryContract;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidesPromoEntryPresenterFactory implements Factory<PromoEntryContract.Presenter> {
    private final ActivityModule module;
    private final Provider<SubscriptionManager> subscriptionManagerProvider;
    private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;

    /**
     * No lookups happen here, and nulls are accepted silently until get() dereferences them.
     */
    public ActivityModule_ProvidesPromoEntryPresenterFactory(ActivityModule activityModule,
                                                             Provider<SubscriptionManager> subscriptionManagerProvider,
                                                             Provider<MainThreadScheduler> mainThreadSchedulerProvider) {
        this.module = activityModule;
        this.subscriptionManagerProvider = subscriptionManagerProvider;
        this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
    }

    public static ActivityModule_ProvidesPromoEntryPresenterFactory create(ActivityModule activityModule,
                                                                           Provider<SubscriptionManager> subscriptionManagerProvider,
                                                                           Provider<MainThreadScheduler> mainThreadSchedulerProvider) {
        return new ActivityModule_ProvidesPromoEntryPresenterFactory(activityModule,
                subscriptionManagerProvider, mainThreadSchedulerProvider);
    }

    /**
     * Usable without Providers when both dependencies are already at hand; get() delegates here
     * too.
     */
    public static PromoEntryContract.Presenter providesPromoEntryPresenter(ActivityModule activityModule,
                                                                           SubscriptionManager subscriptionManager, MainThreadScheduler mainThreadScheduler) {
        return Preconditions.checkNotNullFromProvides(activityModule.providesPromoEntryPresenter(subscriptionManager, mainThreadScheduler));
    }

    @Override
    public PromoEntryContract.Presenter get() {
        // Each call queries both providers and the module again, so caching, if any, comes from
        // the providers or the module, not from this class.
        return providesPromoEntryPresenter(this.module, this.subscriptionManagerProvider.get(), this.mainThreadSchedulerProvider.get());
    }
}
