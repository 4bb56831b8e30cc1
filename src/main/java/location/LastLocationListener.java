package location;

import android.location.Location;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Counts the latch down whatever the outcome, so a waiter is released even when no location is
 * set.
 */
public final class LastLocationListener implements l4.d_2 {
    public final CountDownLatch latch;
    public final AtomicReference locationRef;

    public LastLocationListener(AtomicReference atomicReference, CountDownLatch countDownLatch) {
        this.locationRef = atomicReference;
        this.latch = countDownLatch;
    }

    @Override
    public final void onComplete(l4.i_2 task) {
        // Sets the reference only in the n() branch. Otherwise it keeps what it already held.
        if (task.n()) {
            this.locationRef.set((Location) task.j());
        }
        this.latch.countDown();
    }
}
