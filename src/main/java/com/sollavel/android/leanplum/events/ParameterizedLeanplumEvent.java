/*
 * Collects named parameters and sends them with the event name to Leanplum.track, then logs them
 * at info level.
 */
package com.sollavel.android.leanplum.events;

import com.leanplum.Leanplum;

import java.util.HashMap;
import java.util.Map;

import timber.log.Timber;

public class ParameterizedLeanplumEvent extends NamedLeanplumEvent {
    private final Map<String, Object> params = new HashMap<>();

    public ParameterizedLeanplumEvent(String name) {
        super(name);
    }

    public ParameterizedLeanplumEvent withParam(String property, Object value) {
        // Returns this for chaining; a repeated property overwrites the earlier value, and HashMap
        // accepts null values.
        this.params.put(property, value);
        return this;
    }

    public ParameterizedLeanplumEvent withParam(Map<String, Object> paramsMap) {
        this.params.putAll(paramsMap);
        return this;
    }

    @Override // com.sollavel.android.leanplum.events.LeanplumEvent
    public void track() {
        // An event with no parameters is never sent: track() throws IllegalStateException instead,
        // so at least one withParam call must come first.
        if (!this.params.isEmpty()) {
            Leanplum.track(this.name, this.params);
            Timber.i("Tracked event %s with parameters %s", this.name, this.params);
            return;
        }
        throw new IllegalStateException("No parameters were specified.");
    }
}
