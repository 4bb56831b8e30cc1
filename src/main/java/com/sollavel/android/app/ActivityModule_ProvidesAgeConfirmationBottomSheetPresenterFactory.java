/*
 * Builds an AgeConfirmationBottomSheetContract.Presenter by passing a SubscriptionManager and a
 * BehaviorSubject<Boolean> to ActivityModule.providesAgeConfirmationBottomSheetPresenter. Both
 * values are read from providers at each get(), and the module's result is null-checked before it
 * is returned. The static method offers the same build-and-check step without providers.
 */
package com.sollavel.android.app;

import com.sollavel.android.alcoholic.AgeConfirmationBottomSheetContract;
import com.sollavel.android.rx.SubscriptionManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import rx.subjects.BehaviorSubject;

public final class ActivityModule_ProvidesAgeConfirmationBottomSheetPresenterFactory implements Factory<AgeConfirmationBottomSheetContract.Presenter> {
    private final ActivityModule module;
    private final javax.inject.Provider<SubscriptionManager> subscriptionManagerProvider;
    /**
     * The subject is an RxJava 1 BehaviorSubject, so the presenter can both emit and observe on
     * it. A BehaviorSubject replays its latest value to each new subscriber. If this provider
     * returns one shared subject, presenters from separate get() calls see the same value.
     */
    private final javax.inject.Provider<BehaviorSubject<Boolean>> ageManagerBehaviorSubjectProvider;

    public ActivityModule_ProvidesAgeConfirmationBottomSheetPresenterFactory(ActivityModule module, javax.inject.Provider<SubscriptionManager> subscriptionManagerProvider, javax.inject.Provider<BehaviorSubject<Boolean>> ageManagerBehaviorSubjectProvider) {
        this.module = module;
        this.subscriptionManagerProvider = subscriptionManagerProvider;
        this.ageManagerBehaviorSubjectProvider = ageManagerBehaviorSubjectProvider;
    }

    public static ActivityModule_ProvidesAgeConfirmationBottomSheetPresenterFactory create(ActivityModule module, javax.inject.Provider<SubscriptionManager> subscriptionManagerProvider, javax.inject.Provider<BehaviorSubject<Boolean>> ageManagerBehaviorSubjectProvider) {
        return new ActivityModule_ProvidesAgeConfirmationBottomSheetPresenterFactory(module, subscriptionManagerProvider, ageManagerBehaviorSubjectProvider);
    }

    public static AgeConfirmationBottomSheetContract.Presenter providesAgeConfirmationBottomSheetPresenter(ActivityModule instance, SubscriptionManager subscriptionManager, BehaviorSubject<Boolean> ageManagerBehaviorSubject) {
        AgeConfirmationBottomSheetContract.Presenter presenter = instance.providesAgeConfirmationBottomSheetPresenter(subscriptionManager, ageManagerBehaviorSubject);
        // Throws NullPointerException if the module returned null, keeping null out of the
        // presenter's callers.
        Preconditions.checkNotNullFromProvides(presenter);
        return presenter;
    }

    @java.lang.Override
    public AgeConfirmationBottomSheetContract.Presenter get() {
        // The subscription manager is fetched before the subject; the module is invoked only once
        // both are in hand.
        return providesAgeConfirmationBottomSheetPresenter(module, subscriptionManagerProvider.get(), ageManagerBehaviorSubjectProvider.get());
    }
}
