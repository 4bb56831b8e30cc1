/*
 * Dispatches each value emitted to an Rx Action1 to one of four static handlers, chosen by a
 * selector fixed at construction. Three cases pass the value unchanged to a Function1 target. The
 * default case treats the target as a CustomerRepository and the value as a RepositoryStatus.
 */
package com.sollavel.android.checkout.confirmation.papatrack;

import com.sollavel.android.cart.RepositoryStatus;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.location.storesearch.delivery.campus.CampusDeliverySearchFragment;
import com.sollavel.android.loyalty.tutorial.presenter.LoyaltyTutorialPresenter;

import kotlin.jvm.functions.Function1;

import rx.functions.Action1;

// Shared Rx action; the selector chooses which handler receives the emitted value.
public final class ActionDispatchListener implements Action1 {
    /**
     * Values 0 to 2 route to Function1 callbacks; any other value goes to CustomerRepository.
     */
    public final int selector;
    public final Object target;

    /**
     * Unlike DualArgClickListener, the selector comes first here.
     */
    public ActionDispatchListener(int selector, Object target) {
        this.selector = selector;
        this.target = target;
    }

    @Override // rx.functions.Action1
    public final void call(Object value) {
        int selector = this.selector;
        Object target = this.target;
        // The Function1 cases never cast the value, so their callbacks receive any emitted type.
        switch (selector) {
            case 0:PapaTrackPresenter.invokeCallback((Function1) target, value);
                return;
            case 1:CampusDeliverySearchFragment.invokeTerritoryCallback((Function1) target, value);
                return;
            case 2:LoyaltyTutorialPresenter.invokeSubscriber((Function1) target, value);
                return;
            // The value must be a RepositoryStatus here, or the cast throws ClassCastException
            // inside the subscriber.
            default:CustomerRepository.trackPasswordSaved((CustomerRepository) target, (RepositoryStatus) value);
                return;
        }
    }
}
