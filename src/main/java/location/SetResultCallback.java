/*
 * Callback stub that completes its task through r_2.a with each result's b_3 and the fixed value
 * given at construction; the end of the session is ignored.
 */
package location;

import com.google.android.gms.internal.location.zzg;

import j3.r_2;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class SetResultCallback extends LocationCallbackStub {

    public final TaskCompletionSource callback;
    /**
     * Stored as Object, though the constructor accepts only a Boolean.
     */
    public final Object result;

    public SetResultCallback(Boolean result, TaskCompletionSource callback) {
        super();
        this.result = result;
        this.callback = callback;
    }

    @Override
    public final void onLocationResult(zzg locationResult) {
        r_2.a(locationResult.b_3, result, callback);
    }

    @Override
    public final void onSessionEnded() {
    }
}
