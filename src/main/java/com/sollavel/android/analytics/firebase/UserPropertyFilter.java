package com.sollavel.android.analytics.firebase;

import com.sollavel.android.analytics.UserProperties;
import com.sollavel.android.favorites.model.Favorite;
import com.sollavel.android.location.storesearch.carryout.ChooseStoreActivityPresenter;
import com.sollavel.android.utils.MoreObjects;

import rx.functions.Action1;
import rx.functions.Func1;

/**
 * No target: type alone selects the predicate in call_2. call passes type straight to
 * reportChooseStoreError for every type.
 */
public final class UserPropertyFilter implements Action1 {

    public final int type;

    public UserPropertyFilter(int id) {
        this.type = id;
    }

    public Object call_2(Object p1) {
        switch (this.type) {
            case 0:
                // Type 0 performs the same emptiness test as the user property filter in
                // FirebaseAnalyticsSubscriber.
                return Boolean.valueOf(((UserProperties) p1).isNotEmpty());
            case 1:
                return Boolean.valueOf(((Favorite) p1).isGoToFavorite());
            default:
                return Boolean.valueOf(MoreObjects.nonNull((Integer) p1));
        }
    }

    @Override
    public void call(Object p1) {
        ChooseStoreActivityPresenter.reportChooseStoreError(this.type, (Throwable) p1);
    }
}
