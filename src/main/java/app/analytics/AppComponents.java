/*
 * Interface that gives access to the Android Context, a TimeSource clock, a TaskExecutor, a
 * ServiceRegistry and one more service object through getters.
 */
package app.analytics;

import android.content.Context;

import com.google.android.gms.internal.ads.nr;

import time.TimeSource;

public interface AppComponents {
    Context getContext();

    TimeSource getClock();

    nr getAdsService();

    TaskExecutor getAppService();

    ServiceRegistry getLogger();
}
