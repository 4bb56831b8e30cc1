/*
 * Location callback binder whose n() passes a LocationCallbackNotifier to the holder's current
 * j_2; the holder is always a LocationCallbackImpl.
 */
package location;

public final class LocationCallbackAdapter extends d4.j_2 {
    public final ListenerHolderProvider holder;

    public LocationCallbackAdapter(LocationCallbackImpl locationCallbackImpl) {
        super("com.google.android.gms.location.ILocationCallback");
        this.holder = locationCallbackImpl;
    }

    @Override
    public final void n() {
        this.holder.get().a(new LocationCallbackNotifier(this));
    }
}
