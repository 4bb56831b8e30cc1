/*
 * Runs one of two deferred calls chosen by an int tag: 0 broadcasts an install referrer, and any
 * other value forwards an Editable to an AddressSearchFragment.
 */
package com.sollavel.android.analytics.installreferrer;

import android.app.Application;
import android.text.Editable;

import com.sollavel.android.location.storesearch.delivery.AddressSearchFragment;

public final class TaggedRunnable implements Runnable {
    public final int tag;
    public final Object firstArg;
    public final Object secondArg;

    public TaggedRunnable(int tag, Object firstArg, Object secondArg) {
        this.tag = tag;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        switch (this.tag) {
            case 0:
                // Here secondArg must be the Application and firstArg the String; swapped values
                // fail the casts with a ClassCastException.
                InstallReferrerHandler.broadcastInstallReferrer((Application) this.secondArg, (String) this.firstArg);
                return;
            default:
                AddressSearchFragment.forwardAfterTextChanged((AddressSearchFragment) this.firstArg, (Editable) this.secondArg);
                return;
        }
    }
}
