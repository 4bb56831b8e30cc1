/*
 * Casts the value to List before choosing by classId, so every id needs a List input. Id 0 maps
 * favorite forms into one emitted list of Favorite models; other ids defer to StoreRepository.
 */
package com.sollavel.android.favorites.repository;

import com.sollavel.android.store.StoreRepository;

import java.util.List;

import rx.functions.Func1;

public final class ListUnwrapMapper implements Func1 {
    public final int
            classId;

    public ListUnwrapMapper(
            int classId) {
        this.classId = classId;
    }

    @Override //  Func1
    public final Object call(Object value) {
        List list = (List) value;
        switch (this.classId) {
            case 0:
                return FavoritesRepository.favoritesObservable(list);
            default:
                return StoreRepository.instructionGroupStatus(list);
        }
    }
}
