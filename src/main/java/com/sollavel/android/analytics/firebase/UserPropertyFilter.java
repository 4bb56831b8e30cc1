/*
 * Holds only a type number, with no receiver object, and uses it to pick a Boolean predicate or to
 * pass along with an error.
 */
package com.sollavel.android.analytics.firebase;

import com.sollavel.android.analytics.UserProperties;
import com.sollavel.android.favorites.model.Favorite;
import com.sollavel.android.location.storesearch.carryout.ChooseStoreActivityPresenter;
import com.sollavel.android.utils.MoreObjects;

import rx.functions.Action1;
import rx.functions.Func1;

/**
 * No target: type alone selects the predicate in callAsFunc. call passes type straight to
 * reportChooseStoreError for every type.
 */
public final class UserPropertyFilter implements Action1 {

    public final int type;

    public UserPropertyFilter(int type) {
        this.type = type;
    }

    public Object callAsFunc(Object value) {
        switch (this.type) {
            case 0:
                // Each branch returns a boxed Boolean. Type 0 is true for any UserProperties with
                // at least one entry.
                return Boolean.valueOf(((UserProperties) value).isNotEmpty());
            case 1:
                return Boolean.valueOf(((Favorite) value).isGoToFavorite());
            default:
                // Every type other than 0 and 1 expects an Integer value and returns
                // MoreObjects.nonNull's answer for it.
                return Boolean.valueOf(MoreObjects.nonNull((Integer) value));
        }
    }

    @Override
    public void call(Object value) {
        ChooseStoreActivityPresenter.reportChooseStoreError(this.type, (Throwable) value);
    }
}
