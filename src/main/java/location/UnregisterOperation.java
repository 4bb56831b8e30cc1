/*
 * Unregisters a location listener. b() removes the ListenerBinder stored for that listener from
 * the client's listenerMap, detaches its holder and asks the service to stop updates. A
 * TaskCompletionSource carries the outcome, and StatusTaskListener reports it back to this
 * operation as a Status.
 */
package location;

import android.os.RemoteException;

import com.google.android.gms.internal.location.zzdb;
import com.google.android.gms.internal.location.zzdf;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class UnregisterOperation extends RequestOperation {
    public final d4.d_2 listener;

    public UnregisterOperation(i3.e_2 googleApiClient, d4.d_2 locationListener) {
        super(googleApiClient);
        this.listener = locationListener;
    }

    @Override
    public final void b(i3.a_2.e_2 client) throws RemoteException {
        LocationClientImpl locationClientImpl = (LocationClientImpl) client;
        d4.d_2 locationListener = this.listener;
        String simpleName = d4.d_2.class.getSimpleName();
        if (locationListener != null) {
            k3.i_2.f("Listener type must not be empty", simpleName);
            // The key pairs the listener with the simple name of d4.d_2, and the map lookup
            // depends on that pairing.
            j3.j_2.a_2 listenerKey = new j3.j_2.a_2<>(locationListener, simpleName);
            TaskCompletionSource taskCompletionSource = new TaskCompletionSource<>();
            // The listener is attached before any completion path below, so the not-found case
            // also reports a Status.
            taskCompletionSource.getTask().addOnCompleteListener(new StatusTaskListener(this));
            // Removal, detach and the service call all run under the map's lock, so other code
            // that locks the same map cannot interleave with them.
            synchronized (locationClientImpl.listenerMap) {
                ListenerBinder listenerBinder = (ListenerBinder) locationClientImpl.listenerMap.remove(listenerKey);
                if (listenerBinder == null) {
                    // Nothing is stored for this listener, so the task completes with FALSE and
                    // the service is never called.
                    taskCompletionSource.setResult(Boolean.FALSE);
                    return;
                }
                j3.j_2 listenerHolder = listenerBinder.holder.get();
                // The holder is detached before the remote call.
                listenerHolder.b = null;
                listenerHolder.c = null;
                // removeLocationUpdates is used when the client has feature d4.g_2.c; otherwise
                // the older updateLocationSettings path with a zzdf is used.
                if (locationClientImpl.hasFeature(d4.g_2.c)) {
                    ((LocationService) locationClientImpl.B()).removeLocationUpdates(new zzdb(1, null, listenerBinder, null, null, null), new CurrentLocationCallback(Boolean.TRUE, taskCompletionSource));
                    return;
                } else {
                    ((LocationService) locationClientImpl.B()).updateLocationSettings(new zzdf(2, null, listenerBinder, null, null, new SetResultCallback(Boolean.TRUE, taskCompletionSource), null));
                    return;
                }
            }
        }
        // Reached only when the listener is null.
        throw new NullPointerException("Listener must not be null");
    }
}
