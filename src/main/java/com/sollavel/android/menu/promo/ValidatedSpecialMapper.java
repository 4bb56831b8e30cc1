/*
 * Rx mapping function that wraps each emitted ValidatedPromo in a ValidatedSpecial; any other item
 * type fails the cast.
 */
package com.sollavel.android.menu.promo;

import rx.functions.Func1;

public final class ValidatedSpecialMapper implements Func1 {
    @Override
    public final Object call(Object object) {
        return new ValidatedSpecial((ValidatedPromo) object);
    }
}
