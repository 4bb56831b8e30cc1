/*
 * Sends only the event name to Leanplum.track, with no parameters, and logs it at info level on
 * each track().
 */
package com.sollavel.android.leanplum.events;

import com.leanplum.Leanplum;

import timber.log.Timber;

public class SimpleLeanplumEvent extends NamedLeanplumEvent {
    public SimpleLeanplumEvent(String name) {
        super(name);
    }

    @Override // com.sollavel.android.leanplum.events.LeanplumEvent
    public void track() {
        Leanplum.track(this.name);
        Timber.i("Tracked event: %s", this.name);
    }
}
