/*
 * Location listener binder whose zze() passes a ListenerClearNotifier to the current j_2, so that
 * the notifier can clear this binder's holder.
 */
package location;

public final class ListenerBinder extends d4.m_2 {

    public final ListenerHolderProvider holder;

    public ListenerBinder(SynchronizedHolder synchronizedHolder) {
        super("com.google.android.gms.location.ILocationListener");
        this.holder = synchronizedHolder;
    }

    @Override
    public final void zze() {
        this.holder.get().a(new ListenerClearNotifier(this));
    }
}
