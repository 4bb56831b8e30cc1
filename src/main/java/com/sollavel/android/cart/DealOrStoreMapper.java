package com.sollavel.android.cart;

import com.sollavel.android.location.DestinationModel;
import com.sollavel.android.notifications.PendingSpecial;

import rx.functions.Func1;

/**
 * Maps a pending special to its deal flag, or a destination to its store number.
 */
public final class DealOrStoreMapper implements Func1 {
    /**
     * 0 expects a PendingSpecial, and any other kind expects a DestinationModel. The primitive
     * results are boxed because Func1 returns Object.
     */
    public final int kind;

    public DealOrStoreMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call(Object value) {
        switch(this.kind) {
            case 0: {
                return ((PendingSpecial)value).isDeal();
            }
            default: {
                return ((DestinationModel)value).getStoreNumber();
            }
        }
    }
}
