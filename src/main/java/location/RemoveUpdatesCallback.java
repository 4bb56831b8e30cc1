/*
 * Callback stub that completes its task through r_2.a with each result's b_3. When the session
 * ends it calls zze() on its ListenerBinder, which hands a ListenerClearNotifier to the listener's
 * holder.
 */
package location;

import android.os.RemoteException;

import com.google.android.gms.internal.location.zzg;

import j3.r_2;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class RemoveUpdatesCallback extends LocationCallbackStub {
    public final TaskCompletionSource listener;
    /**
     * Declared as d4.n_2 but always set from the ListenerBinder given to the constructor.
     */
    public final d4.n_2 removeCallback;

    public RemoveUpdatesCallback(TaskCompletionSource taskCompletionSource, ListenerBinder listenerBinder) {
        super();
        this.removeCallback = listenerBinder;
        this.listener = taskCompletionSource;
    }

    @Override
    public final void onLocationResult(zzg result) {
        r_2.a(result.b_3, null, this.listener);
    }

    @Override
    public final void onSessionEnded() throws RemoteException {
        this.removeCallback.zze();
    }
}
