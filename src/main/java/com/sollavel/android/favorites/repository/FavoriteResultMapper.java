/*
 * Maps one Rx value chosen by classId and keeps no state beyond that id. Id 0 turns a Retrofit
 * Response into a one-item Observable of its isSuccessful flag. Any other id wraps a List in a new
 * PastOrdersResponse.
 */
package com.sollavel.android.favorites.repository;

import com.sollavel.android.pastorders.PastOrdersResponse;

import java.util.List;

import rx.functions.Func1;

import retrofit2.Response;

public final class FavoriteResultMapper implements Func1 {
    public final int
            classId;

    public FavoriteResultMapper(
            int classId) {
        this.classId = classId;
    }

    @Override //  Func1
    public final Object call(Object value) {
        switch (this.classId) {
            case 0:
                return FavoritesRepository.removeSuccess((Response) value);
            default:
                return new PastOrdersResponse((List) value);
        }
    }
}
