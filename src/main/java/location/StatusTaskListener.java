package location;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.a_2;

public final class StatusTaskListener implements l4.d_2 {

    public final j3.d_2 callback;

    public StatusTaskListener(j3.d_2 callback) {
        this.callback = callback;
    }

    /**
     * Order matters: n() is checked before l(), and the exception is read only when both are
     * false. An i3.b exception passes its own b status. Any other exception maps to Status.h.
     */
    @Override
    public final void onComplete(l4.i_2 task) {
        if (task.n()) {
            this.callback.a(Status.g);
            return;
        }
        // From here on the callback is cast to a_2, so it must be one.
        if (task.l()) {
            ((a_2) this.callback).c(Status.j);
            return;
        }
        Exception exception = task.i();
        if (exception instanceof i3.b) {
            ((a_2) this.callback).c(((i3.b) exception).b);
        } else {
            ((a_2) this.callback).c(Status.h);
        }
    }
}
