/*
 * Stateless Func1: kind 0 maps a cart response through the cart repository, and any other kind
 * passes a past orders response to MoreObjects.nonNull.
 */
package com.sollavel.android.cart;

import com.sollavel.android.pastorders.PastOrdersResponse;
import com.sollavel.android.service.model.CartResponseFormWrapper;
import com.sollavel.android.utils.MoreObjects;

import rx.functions.Func1;

public final class PastOrdersMapper implements Func1 {
    public final int kind;

    public PastOrdersMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call(Object value) {
        // The value must be of the type the chosen branch casts to, or call throws
        // ClassCastException.
        switch(this.kind) {
            case 0: {
                return CartRepository.mapCartResponse(((CartResponseFormWrapper)value));
            }
            default: {
                return MoreObjects.nonNull(((PastOrdersResponse)value));
            }
        }
    }
}
