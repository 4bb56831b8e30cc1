/*
 * Store contract for a single j_2 with get, set and clear.
 */
package location;

import j3.j_2;

public interface ListenerHolderProvider {
    void clear();

    j_2 get();

    void set(j_2 listenerHolder);
}
