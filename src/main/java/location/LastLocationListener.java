/*
 * Lets a waiting thread pick up an asynchronous location task's outcome. The Location is stored in
 * the shared reference only on success, while the latch is counted down in every case, so a waiter
 * wakes on failure too and finds the reference unchanged.
 */
package location;

import android.location.Location;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

public final class LastLocationListener implements OnCompleteListener {
    public final CountDownLatch latch;
    public final AtomicReference locationRef;

    public LastLocationListener(AtomicReference atomicReference, CountDownLatch countDownLatch) {
        this.locationRef = atomicReference;
        this.latch = countDownLatch;
    }

    @Override
    public final void onComplete(Task task) {
        if (task.isSuccessful()) {
            this.locationRef.set((Location) task.getResult());
        }
        this.latch.countDown();
    }
}
