/*
 * Stateless Func1 whose kind picks one conversion of each emitted value: 0 wraps a cart response
 * in a CartUpdateStatus, 1 reads a destination's primary flag, 2 wraps a favorites response in a
 * FavoriteUpdateStatus, and every other kind passes a Retrofit response to the store repository's
 * campus suggestion message.
 */
package com.sollavel.android.cart;

import com.sollavel.android.favorites.repository.FavoriteUpdateStatus;
import com.sollavel.android.favorites.repository.FavoritesFormWrapper;
import com.sollavel.android.location.DestinationModel;
import com.sollavel.android.service.model.CartResponseFormWrapper;
import com.sollavel.android.store.StoreRepository;

import rx.functions.Func1;

import retrofit2.Response;

public final class CartUpdateMapper implements Func1 {
    public final int kind;

    public CartUpdateMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call(Object value) {
        // Kind is fixed at construction, so one instance always applies the same branch.
        switch(this.kind) {
            case 0: {
                return new CartUpdateStatus(((CartResponseFormWrapper)value));
            }
            case 1: {
                return ((DestinationModel)value).isPrimary();
            }
            case 2: {
                return new FavoriteUpdateStatus(((FavoritesFormWrapper)value));
            }
            default: {
                return StoreRepository.campusSuggestionMessage(((Response)value));
            }
        }
    }
}
