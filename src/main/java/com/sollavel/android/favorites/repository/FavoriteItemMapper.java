/*
 * Picks one of two unrelated Rx Func1 mappings by classId. Id 0 casts target to
 * FavoritesRepository and value to Favorite, and returns the favorite with its order-level reorder
 * flag applied. Any other id converts a StoreSearchStatus through the StoreSearchRepository
 * target.
 */
package com.sollavel.android.favorites.repository;

import com.sollavel.android.favorites.model.Favorite;
import com.sollavel.android.store.StoreSearchRepository;
import com.sollavel.android.store.StoreSearchStatus;

import rx.functions.Func1;

public final class FavoriteItemMapper implements Func1 {
    public final int
            classId;
    public final Object target;

    public FavoriteItemMapper(
            int classId,
            Object target) {
        this.classId = classId;
        this.target = target;
    }

    @Override //  Func1
    public final Object call(Object value) {
        switch (this.classId) {
            case 0:
                return FavoritesRepository.withOrderReorderStatus(
                        (FavoritesRepository) this.target,
                        (Favorite) value);
            // Every id other than 0 lands here, so target and value must then be of the
            // store-search types.
            default:
                return StoreSearchRepository.toDestinationOptional(
                        (StoreSearchRepository) this.target,
                        (StoreSearchStatus) value);
        }
    }
}
