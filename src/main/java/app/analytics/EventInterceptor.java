/*
 * Declares a single worker-thread callback that takes two strings, a Bundle and a long.
 */
package app.analytics;

import android.os.Bundle;

import androidx.annotation.WorkerThread;

public interface EventInterceptor {
    @WorkerThread
    void interceptEvent(String str, String str2, Bundle bundle, long j);
}
