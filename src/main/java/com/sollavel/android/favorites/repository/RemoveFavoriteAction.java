/*
 * Picks a side effect by classId for an Rx Action1. Id 0 clears the FavoritesRepository target's
 * cache after a remove response, whether or not it succeeded. Any other id logs a Throwable
 * through TestingDebugDrawer, with the target cast to String.
 */
package com.sollavel.android.favorites.repository;

import com.sollavel.android.views.TestingDebugDrawer;

import rx.functions.Action1;

import retrofit2.Response;

public final class RemoveFavoriteAction implements Action1 {
    public final int
            classId;
    public final Object target;

    public RemoveFavoriteAction(
            int classId,
            Object target) {
        this.classId = classId;
        this.target = target;
    }

    @Override //  Action1
    public final void call(Object value) {
        switch (this.classId) {
            case 0:
                FavoritesRepository.afterRemove(
                        (FavoritesRepository) this.target,
                        (Response) value);
                return;
            default:
                TestingDebugDrawer.logStoreChooseError(
                        (String) this.target,
                        (Throwable) value);
                return;
        }
    }
}
