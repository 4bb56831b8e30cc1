package com.sollavel.android.favorites.repository;

import com.sollavel.android.menu.MenuPresenter;

import kotlin.jvm.functions.Function1;

import rx.functions.Action1;

/**
 * classId 0 clears the favorites cache when a rename status reports success. Other ids pass value to
 * MenuPresenter, with the target cast to Function1.
 */
public final class FavoritesStatusAction implements Action1 {
    public final int
            classId;
    public final Object target;

    public FavoritesStatusAction(
            int classId,
            Object target) {
        this.classId = classId;
        this.target = target;
    }

    @Override //  Action1
    public final void call(Object value) {
        switch (this.classId) {
            case 0:
                FavoritesRepository.afterRename(
                        (FavoritesRepository) this.target,
                        (FavoriteUpdateStatus) value);
                return;
            default:
                MenuPresenter.onSetViewCartResult(
                        (Function1) this.target,
                        value);
                return;
        }
    }
}
