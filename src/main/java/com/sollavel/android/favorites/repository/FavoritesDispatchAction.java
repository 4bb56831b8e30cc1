/*
 * Runs a side effect chosen by classId for an Rx Action1. Id 0 hands a favorites list to the
 * FavoritesRepository target, which clears its cache only when that list is non-empty. Any other
 * id passes a Throwable to HomePresenter's error handler, with the target cast to the presenter.
 */
package com.sollavel.android.favorites.repository;

import com.sollavel.android.home.HomePresenter;

import java.util.List;

import rx.functions.Action1;

public final class FavoritesDispatchAction implements Action1 {
    public final int
            classId;
    public final Object target;

    public FavoritesDispatchAction(
            int classId,
            Object target) {
        this.classId = classId;
        this.target = target;
    }

    @Override //  Action1
    public final void call(Object value) {
        switch (this.classId) {
            case 0:
                FavoritesRepository.afterSetAsGoTo(
                        (FavoritesRepository) this.target,
                        (List) value);
                return;
            default:
                HomePresenter.handleError(
                        (HomePresenter) this.target,
                        (Throwable) value);
                return;
        }
    }
}
