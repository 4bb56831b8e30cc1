/*
 * Notifier whose a() casts its argument to d4.c_2, which throws ClassCastException for any other
 * type, then clears the owning adapter's holder; b() does nothing.
 */
package location;

public final class LocationCallbackNotifier implements j3.j_2.b {
    public final LocationCallbackAdapter owner;

    public LocationCallbackNotifier(LocationCallbackAdapter locationCallbackAdapter) {
        this.owner = locationCallbackAdapter;
    }

    @Override
    public final void a(Object obj) {
        d4.c_2 callback = (d4.c_2) obj;
        this.owner.holder.clear();
    }

    @Override
    public final void b() {
    }
}
