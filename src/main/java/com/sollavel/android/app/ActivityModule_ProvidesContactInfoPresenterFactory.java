/*
 * Exposes ActivityModule.providesContactInfoPresenter as a Factory for
 * ContactInfoContract.Presenter. The module and five Providers are captured once. Each get()
 * resolves the five in constructor order and forwards them through the static method to the
 * module, whose result must not be null. The factory holds no presenter of its own, so every get()
 * triggers a fresh lookup and module call.
 */
package com.sollavel.android.app;

import dagger.internal.Preconditions;
import com.sollavel.android.account.contact.ContactInfoContract;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.leanplum.events.profile.ProfileEventFactory;
import com.sollavel.android.rx.MainThreadScheduler;
import com.sollavel.android.rx.SubscriptionManager;
import com.sollavel.android.views.BounceCop;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ActivityModule_ProvidesContactInfoPresenterFactory implements Factory<ContactInfoContract.Presenter> {
    private final Provider<BounceCop> bounceCopProvider;
    private final Provider<CustomerRepository> customerRepositoryProvider;
    /**
     * The module that builds the presenter. It is never null-checked here, so a null value only
     * fails when get() runs.
     */
    private final ActivityModule module;
    private final Provider<MainThreadScheduler> mainThreadSchedulerProvider;
    /**
     * The ProfileEventFactory Provider is last in the constructor, and so last to be resolved in
     * get().
     */
    private final Provider<ProfileEventFactory> profileEventFactoryProvider;
    private final Provider<SubscriptionManager> subscriptionManagerProvider;

    /**
     * Parameter order is subscription manager, customer repository, main-thread scheduler,
     * BounceCop, profile event factory. get(), create and the static method all follow it.
     */
    public ActivityModule_ProvidesContactInfoPresenterFactory(ActivityModule module, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<CustomerRepository> customerRepositoryProvider, Provider<MainThreadScheduler> mainThreadSchedulerProvider, Provider<BounceCop> bounceCopProvider, Provider<ProfileEventFactory> profileEventFactoryProvider) {
        this.module = module;
        this.subscriptionManagerProvider = subscriptionManagerProvider;
        this.customerRepositoryProvider = customerRepositoryProvider;
        this.mainThreadSchedulerProvider = mainThreadSchedulerProvider;
        this.bounceCopProvider = bounceCopProvider;
        this.profileEventFactoryProvider = profileEventFactoryProvider;
    }

    /**
     * Java evaluates the five Provider calls left to right. An exception from one skips the rest
     * and builds no presenter.
     */
    @Override // javax.inject.Provider
    public ContactInfoContract.Presenter get() {
        return providesContactInfoPresenter(this.module, this.subscriptionManagerProvider.get(), this.customerRepositoryProvider.get(), this.mainThreadSchedulerProvider.get(), this.bounceCopProvider.get(), this.profileEventFactoryProvider.get());
    }

    /**
     * Static form of the constructor with the same arguments and no caching or checks.
     */
    public static ActivityModule_ProvidesContactInfoPresenterFactory create(ActivityModule module, Provider<SubscriptionManager> subscriptionManagerProvider, Provider<CustomerRepository> customerRepositoryProvider, Provider<MainThreadScheduler> mainThreadSchedulerProvider, Provider<BounceCop> bounceCopProvider, Provider<ProfileEventFactory> profileEventFactoryProvider) {
        return new ActivityModule_ProvidesContactInfoPresenterFactory(module, subscriptionManagerProvider, customerRepositoryProvider, mainThreadSchedulerProvider, bounceCopProvider, profileEventFactoryProvider);
    }

    /**
     * Works with concrete dependencies, so it can be called without Providers. get() delegates
     * here too, which keeps the null check in one spot.
     */
    public static ContactInfoContract.Presenter providesContactInfoPresenter(ActivityModule instance, SubscriptionManager subscriptionManager, CustomerRepository customerRepository, MainThreadScheduler mainThreadScheduler, BounceCop bounceCop, ProfileEventFactory profileEventFactory) {
        ContactInfoContract.Presenter presenter = instance.providesContactInfoPresenter(subscriptionManager, customerRepository, mainThreadScheduler, bounceCop, profileEventFactory);
        // The module's result is checked with Preconditions.checkNotNullFromProvides before the same
        // reference is returned.
        Preconditions.checkNotNullFromProvides(presenter);
        return presenter;
    }
}
