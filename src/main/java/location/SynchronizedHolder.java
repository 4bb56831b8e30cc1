/*
 * Stores a single j_2 and locks on the instance in get and set. set detaches the previous holder
 * by nulling its b and c before replacing it, and does nothing when given the instance it already
 * holds.
 */
package location;

import androidx.annotation.GuardedBy;

import j3.j_2;

public final class SynchronizedHolder implements ListenerHolderProvider {
    @GuardedBy("this")
    public j_2 current;

    @Override // location.ListenerHolderProvider
    public final void clear() {
    }

    @Override // location.ListenerHolderProvider
    public final synchronized j_2 get() {
        return this.current;
    }

    @Override // location.ListenerHolderProvider
    public final synchronized void set(j_2 listenerHolder) {
        j_2 previous = this.current;
        if (previous != listenerHolder) {
            if (previous != null) {
                previous.b = null;
                previous.c = null;
            }
            this.current = listenerHolder;
        }
    }
}
