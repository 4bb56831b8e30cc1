/*
 * Rx callback that serves as either an action or a function, each routing by type to a static
 * handler on its target. As an action, 0 logs a stream error, 1 reports a cart change to the
 * inbox, and other values invoke target as a Function1. As a function, 0 hands the status to the
 * customer repository's refreshIfSuccessful, 1 checks the favorite limit for a pair, and other
 * values test the argument against a class.
 */
package com.sollavel.android.braze;

import com.leanplum.LeanplumInboxMessage;
import com.sollavel.android.cart.CartModel;
import com.sollavel.android.cart.RepositoryStatus;
import com.sollavel.android.customer.CustomerRepository;
import com.sollavel.android.favorites.action.FavoriteActionPresenter;
import com.sollavel.android.inbox.InboxPresenter;
import com.sollavel.android.upsell.AddToCartUpsellPresenter;
import com.sollavel.android.utils.Pair;

import kotlin.jvm.functions.Function1;

import rx.functions.Action1;
import rx.functions.Func1;

/** Action and function that forward to one of several handlers, chosen by {@code type}. */
public final class BrazeRxDispatcher implements Action1, Func1 {
    public final int type;
    public final Object target;

    public BrazeRxDispatcher(int type, Object target) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void call(Object argument) {
        switch (this.type) {
            case 0:
                BrazeAnalyticsSubscriber.logStreamError((BrazeAnalyticsSubscriber) this.target, (Throwable) argument);
                return;
            case 1:
                InboxPresenter.notifyCartChanged((InboxPresenter) this.target, (CartModel) argument);
                return;
            default:
                AddToCartUpsellPresenter.invokeFunction((Function1) this.target, argument);
                return;
        }
    }

    @Override
    public final Object call(Object argument) {
        switch (this.type) {
            case 0:
                return CustomerRepository.refreshIfSuccessful((CustomerRepository) this.target, (RepositoryStatus) argument);
            case 1:
                return FavoriteActionPresenter.checkFavoriteLimitForPair((FavoriteActionPresenter) this.target, (Pair) argument);
            default:
                // Target must be a Class here. The cast means an argument that is not a
                // LeanplumInboxMessage throws rather than yielding false, while null passes the
                // cast and yields false.
                return ((Class) this.target).isInstance((LeanplumInboxMessage) argument);
        }
    }
}
