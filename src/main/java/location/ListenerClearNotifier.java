/*
 * Notifier whose a() casts its argument to d4.d_2 and then clears the owning ListenerBinder's
 * holder; b() does nothing.
 */
package location;

public final class ListenerClearNotifier implements j3.j_2.b {
    public final ListenerBinder owner;

    public ListenerClearNotifier(ListenerBinder listenerBinder) {
        this.owner = listenerBinder;
    }

    @Override
    public final void a(Object obj) {
        d4.d_2 locationListener = (d4.d_2) obj;
        this.owner.holder.clear();
    }

    @Override
    public final void b() {
    }
}
