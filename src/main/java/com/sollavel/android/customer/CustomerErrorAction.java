/*
 * Stateless mapper and error sink. As a Func1 it builds a result value from a response, list or
 * status; as an Action1 it forwards a Throwable to a presenter's static logger. Both methods
 * switch on the same caseIndex, so one index means different things in each.
 */
package com.sollavel.android.customer;

import com.sollavel.android.cart.RepositoryStatus;
import com.sollavel.android.home.eam.MessageComponentPresenter;
import com.sollavel.android.menu.pizzabuilder.PizzaBuilderPresenter;
import com.sollavel.android.menu.promo.ValidatedPromo;
import com.sollavel.android.service.model.StringResponseWrapper;
import com.sollavel.android.service.model.ValidatePromoResponseFormWrapper;
import com.sollavel.android.store.StoreSearchStatus;

import java.util.List;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public final class CustomerErrorAction implements Func1, Action1 {
    public final int caseIndex;

    public CustomerErrorAction(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override // rx.functions.Func1
    public Object call(Object obj) {
        // 0 wraps a string response in a RepositoryStatus, 1 emits each list element as its own
        // Observable item, 2 wraps a promo validation response, and any other index returns the
        // StoreSearchStatus success flag autoboxed.
        switch (caseIndex) {
            case 0:
                return new RepositoryStatus((StringResponseWrapper) obj);
            case 1:
                return Observable.from((List) obj);
            case 2:
                return new ValidatedPromo((ValidatePromoResponseFormWrapper) obj);
            default:
                return ((StoreSearchStatus) obj).isSuccess();
        }
    }

    @Override // rx.functions.Action1
    public void call(Object error) {
        // Index 0 logs through MessageComponentPresenter, every other index through
        // PizzaBuilderPresenter; error must be a Throwable.
        switch (caseIndex) {
            case 0:
                MessageComponentPresenter.logFetchVideoError((Throwable) error);
                return;
            default:
                PizzaBuilderPresenter.logError((Throwable) error);
                return;
        }
    }
}
