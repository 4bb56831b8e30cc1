/*
 * Package-private base holding the immutable event name that subclasses pass to Leanplum.track.
 */
package com.sollavel.android.leanplum.events;

abstract class NamedLeanplumEvent implements LeanplumEvent {
    protected final String name;

    public NamedLeanplumEvent(String name) {
        this.name = name;
    }
}
