/*
 * Turns a task outcome into a Status for a j3.d_2. Success passes Status.g to a(). Cancellation
 * passes Status.j to c(), an i3.b failure passes that exception's b, and any other failure passes
 * Status.h.
 */
package location;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.a_2;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public final class StatusTaskListener implements OnCompleteListener {

    public final j3.d_2 callback;

    public StatusTaskListener(j3.d_2 callback) {
        this.callback = callback;
    }

    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            this.callback.a(Status.g);
            return;
        }
        // This branch and the failure branches cast the callback to a_2, so a j3.d_2 that is not
        // an a_2 throws ClassCastException.
        if (task.isCanceled()) {
            ((a_2) this.callback).c(Status.j);
            return;
        }
        Exception exception = task.getException();
        if (exception instanceof i3.b) {
            ((a_2) this.callback).c(((i3.b) exception).b);
        } else {
            ((a_2) this.callback).c(Status.h);
        }
    }
}
