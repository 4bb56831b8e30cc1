/*
 * Stateless Func1 that picks one of three unrelated conversions by caseIndex.
 */
package com.sollavel.android.customer;

import com.leanplum.LeanplumInboxMessage;
import com.sollavel.android.favorites.model.Favorite;
import com.sollavel.android.leanplum.inbox.LeanplumInboxDataSource;
import com.sollavel.android.service.model.v2.CustomerFavoriteForm;

import rx.functions.Func1;

public final class FavoriteMapperFunc implements Func1 {
    public final int caseIndex;

    public FavoriteMapperFunc(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override // rx.functions.Func1
    public final Object call(Object obj) {
        // 0 extracts the token from CustomerCredentials, 1 builds a Favorite from its form, and
        // any other index passes an inbox message to removeMessageResponse; a value of the wrong
        // type fails the cast.
        switch (caseIndex) {
            case 0:
                return ((CustomerCredentials) obj).getToken();
            case 1:
                return Favorite.fromForm((CustomerFavoriteForm) obj);
            default:
                return LeanplumInboxDataSource.removeMessageResponse((LeanplumInboxMessage) obj);
        }
    }
}
