/*
 * Keeps one current PendingSpecial in a PersistentObserver. Saving pushes the value in and
 * clearing saves EMPTY. Reads treat a null or EMPTY value as nothing pending, so getPendingSpecial
 * emits one item or completes without any.
 */
package com.sollavel.android.notifications;

import com.sollavel.android.rx.PersistentObserver;
import com.sollavel.android.utils.MoreObjects;

import rx.Observable;

public class PendingSpecialQueue {
    private final PersistentObserver<PendingSpecial> persister;

    public PendingSpecialQueue(PersistentObserver<PendingSpecial> pendingSpecialPreferences) {
        this.persister = pendingSpecialPreferences;
    }

    public void clearPendingSpecial() {
        savePendingSpecial(PendingSpecial.EMPTY);
    }

    public Observable<PendingSpecial> getPendingSpecial() {
        if(hasPendingSpecial()) {
            return Observable.just(persister.getValue());
        }

        return Observable.empty();
    }

    public boolean hasPendingSpecial() {
        // A null value is replaced by EMPTY before comparing, so a store that was never saved
        // reads as having nothing pending.
        return !PendingSpecial.EMPTY.equals(MoreObjects.firstNonNull(persister.getValue(), PendingSpecial.EMPTY));
    }

    public void savePendingSpecial(PendingSpecial ps) {
        persister.onNext(ps);
    }
}
