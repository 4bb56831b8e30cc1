/*
 * Action1 that forwards each emitted value to a static handler chosen by caseIndex, with the
 * captured target passed as receiver.
 */
package com.sollavel.android.customer;

import com.sollavel.android.cart.RepositoryStatus;
import com.sollavel.android.favorites.action.FavoriteActionPresenter;
import com.sollavel.android.favorites.action.candidate.FavoriteCandidate;

import rx.functions.Action1;

public final class DispatchingAction implements Action1 {
    public final int caseIndex;
    public final Object target;

    public DispatchingAction(int caseIndex, Object target) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override // rx.functions.Action1
    public final void call(Object obj) {
        // Index 0 needs a CustomerRepository target and a RepositoryStatus value for sign-up
        // tracking; any other index needs a FavoriteActionPresenter target and a FavoriteCandidate
        // value.
        switch (caseIndex) {
            case 0:
                CustomerRepository.trackSignUp((CustomerRepository) target, (RepositoryStatus) obj);
                return;
            default:
                FavoriteActionPresenter.onCandidateSelected((FavoriteActionPresenter) target, (FavoriteCandidate) obj);
                return;
        }
    }
}
