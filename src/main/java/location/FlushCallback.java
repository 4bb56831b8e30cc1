/*
 * Callback stub that completes its task through r_2.a with each result's b_3 and no value. When
 * the session ends it calls n() on its adapter, which leads to a LocationCallbackNotifier clearing
 * that adapter's holder.
 */
package location;

import android.os.RemoteException;

import com.google.android.gms.internal.location.zzg;

import j3.r_2;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class FlushCallback extends LocationCallbackStub {
    /**
     * Declared as d4.k_2 but always set from the LocationCallbackAdapter given to the constructor.
     */
    public final d4.k_2 clearCallback;
    public final TaskCompletionSource listener;

    public FlushCallback(TaskCompletionSource taskCompletionSource, LocationCallbackAdapter locationCallbackAdapter) {
        super();
        this.listener = taskCompletionSource;
        this.clearCallback = locationCallbackAdapter;
    }

    @Override
    public final void onLocationResult(zzg result) {
        r_2.a(result.b_3, null, this.listener);
    }

    @Override
    public final void onSessionEnded() throws RemoteException {
        this.clearCallback.n();
    }
}
