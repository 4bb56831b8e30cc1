/*
 * Stateless Func1 mapping each value through one static function picked by kind: 0 maps a cart
 * update status, 1 tests whether a favorite is order level, and any other kind produces the
 * mark-read response for a Leanplum inbox message.
 */
package com.sollavel.android.cart;

import com.leanplum.LeanplumInboxMessage;
import com.sollavel.android.favorites.model.Favorite;
import com.sollavel.android.favorites.repository.FavoritesRepository;
import com.sollavel.android.leanplum.inbox.LeanplumInboxDataSource;

import rx.functions.Func1;

/**
 * Maps the emitted value with one of several functions, selected by {@code kind}.
 */
public final class MappingAction implements Func1 {
    public final int kind;

    /**
     * No target is kept, so each branch relies only on the emitted value.
     */
    public MappingAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call(Object value) {
        switch(this.kind) {
            case 0: {
                return CartRepository.mapUpdateStatus(((CartUpdateStatus)value));
            }
            case 1: {
                return FavoritesRepository.isOrderLevelFavorite(((Favorite)value));
            }
            default: {
                return LeanplumInboxDataSource.markReadResponse(((LeanplumInboxMessage)value));
            }
        }
    }
}
