/*
 * Sends its name with a single numeric value, fixed at construction, to Leanplum.track.
 */
package com.sollavel.android.leanplum.events;

import com.leanplum.Leanplum;

import timber.log.Timber;

public class ValuedLeanplumEvent extends NamedLeanplumEvent {
    private final double value;

    public ValuedLeanplumEvent(String name, double value) {
        super(name);
        this.value = value;
    }

    @Override // com.sollavel.android.leanplum.events.LeanplumEvent
    public void track() {
        Leanplum.track(this.name, this.value);
        // Logged at debug level, not info like the other events; the value is boxed for the format
        // arguments.
        Timber.d("Tracked event %s with value %s", this.name, Double.valueOf(this.value));
    }
}
