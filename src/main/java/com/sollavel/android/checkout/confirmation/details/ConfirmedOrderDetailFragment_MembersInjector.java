/*
 * Fills the dependencies of a ConfirmedOrderDetailFragment through Dagger's MembersInjector
 * contract. create wraps four providers, and injectMembers asks each provider for a value once per
 * call. The screen tracker and user notifier are handed to BaseInjectionFragment_MembersInjector's
 * helpers, which own the base-class fields. The presenter and the adapter builder are written
 * straight into this fragment's own fields. The static inject methods can also be called alone to
 * set one field without building an injector.
 */
package com.sollavel.android.checkout.confirmation.details;

import com.sollavel.android.analytics.ScreenTracker;
import com.sollavel.android.app.BaseInjectionFragment_MembersInjector;
import com.sollavel.android.orderdetail.items.OrderDetailItemAdapterBuilder;
import com.sollavel.android.views.notifier.UserNotifier;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ConfirmedOrderDetailFragment_MembersInjector implements MembersInjector<ConfirmedOrderDetailFragment> {
    private final Provider<OrderDetailItemAdapterBuilder> orderDetailItemAdapterBuilderProvider;
    private final Provider<ConfirmedOrderDetailContract.Presenter> presenterProvider;
    private final Provider<ScreenTracker> screenTrackerProvider;
    private final Provider<UserNotifier> userNotifierProvider;

    /**
     * Parameters arrive as tracker, notifier, presenter and builder, which is not the order the
     * fields are declared in. Each provider has a distinct generic type, so a swapped argument
     * fails to compile rather than wiring the wrong object.
     */
    public ConfirmedOrderDetailFragment_MembersInjector(Provider<ScreenTracker> screenTrackerProvider, Provider<UserNotifier> userNotifierProvider, Provider<ConfirmedOrderDetailContract.Presenter> presenterProvider, Provider<OrderDetailItemAdapterBuilder> orderDetailItemAdapterBuilderProvider) {
        this.screenTrackerProvider = screenTrackerProvider;
        this.userNotifierProvider = userNotifierProvider;
        this.presenterProvider = presenterProvider;
        this.orderDetailItemAdapterBuilderProvider = orderDetailItemAdapterBuilderProvider;
    }

    public static MembersInjector<ConfirmedOrderDetailFragment> create(Provider<ScreenTracker> screenTrackerProvider, Provider<UserNotifier> userNotifierProvider, Provider<ConfirmedOrderDetailContract.Presenter> presenterProvider, Provider<OrderDetailItemAdapterBuilder> orderDetailItemAdapterBuilderProvider) {
        return new ConfirmedOrderDetailFragment_MembersInjector(screenTrackerProvider, userNotifierProvider, presenterProvider, orderDetailItemAdapterBuilderProvider);
    }

    /**
     * Base-class fields are set before the subclass fields. Injecting the same fragment again
     * overwrites every field with whatever the providers return at that moment.
     */
    public void injectMembers(ConfirmedOrderDetailFragment confirmedOrderDetailFragment) {
        BaseInjectionFragment_MembersInjector.injectScreenTracker(confirmedOrderDetailFragment, this.screenTrackerProvider.get());
        BaseInjectionFragment_MembersInjector.injectUserNotifier(confirmedOrderDetailFragment, this.userNotifierProvider.get());
        injectPresenter(confirmedOrderDetailFragment, this.presenterProvider.get());
        injectOrderDetailItemAdapterBuilder(confirmedOrderDetailFragment, this.orderDetailItemAdapterBuilderProvider.get());
    }

    /**
     * Assigns the field directly, so the fragment's presenter field must be visible from this
     * package. No null check is made, so a null presenter is stored as it is.
     */
    public static void injectPresenter(ConfirmedOrderDetailFragment confirmedOrderDetailFragment, ConfirmedOrderDetailContract.Presenter presenter) {
        confirmedOrderDetailFragment.presenter = presenter;
    }

    /**
     * Like injectPresenter, this overwrites any builder the fragment already holds.
     */
    public static void injectOrderDetailItemAdapterBuilder(ConfirmedOrderDetailFragment confirmedOrderDetailFragment, OrderDetailItemAdapterBuilder orderDetailItemAdapterBuilder) {
        confirmedOrderDetailFragment.orderDetailItemAdapterBuilder = orderDetailItemAdapterBuilder;
    }
}
