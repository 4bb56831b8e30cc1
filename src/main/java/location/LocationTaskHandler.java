/*
 * Continuation that copies a task's outcome into its own TaskCompletionSource. A successful
 * Location becomes the result, and a failure's exception is forwarded; then() itself always
 * returns null.
 */
package location;

import android.location.Location;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;

public final class LocationTaskHandler implements Continuation {
    /**
     * Declared as Object but always holds a TaskCompletionSource, which then() casts back.
     */
    public final Object cache = new TaskCompletionSource<>();

    @Override
    public final Object then(Task task) {
        TaskCompletionSource source = (TaskCompletionSource) this.cache;
        i3.a_2.f_2 clientKey = LocationApis.CLIENT_KEY;
        if (task.isSuccessful()) {
            // trySetResult and trySetException return false instead of throwing when the source is
            // already complete.
            source.trySetResult((Location) task.getResult());
        } else {
            Exception exception = task.getException();
            // A canceled task has no exception, so this check throws NullPointerException in that
            // case.
            Objects.requireNonNull(exception);
            source.trySetException(exception);
        }
        return null;
    }
}
