package location;

import android.location.Location;

import java.util.Objects;

/**
 * Copies a task's outcome into source: the Location in the n() branch, otherwise the exception.
 */
public final class LocationTaskHandler implements l4.a_2 {
    public final Object cache = new s5.n_2<>(50);

    @Override
    public final Object b(l4.i_2 task) {
        l4.j_2 source = (l4.j_2) this.cache;
        i3.a_2.f_2 clientKey = LocationApis.CLIENT_KEY;
        if (task.n()) {
            source.d((Location) task.j());
        } else {
            Exception exception = task.i();
            // A task outside the n() branch must carry a non-null exception, or this throws.
            Objects.requireNonNull(exception);
            source.c(exception);
        }
        return null;
    }
}
