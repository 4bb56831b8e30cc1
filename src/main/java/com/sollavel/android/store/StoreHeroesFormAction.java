/*
 * An RxJava Action1 that casts each item it receives to StoreHeroesFormWrapper and builds a
 * one-item Observable from it.
 */
package com.sollavel.android.store;

import com.sollavel.android.service.model.StoreHeroesFormWrapper;

import rx.Observable;
import rx.functions.Action1;

public final class StoreHeroesFormAction implements Action1 {

    @Override // rx.functions.Action1
    public final void call(Object obj) {
        // Any item that is not a StoreHeroesFormWrapper throws ClassCastException here, before the
        // Observable is built.
        Observable.just((StoreHeroesFormWrapper) obj);
    }
}
