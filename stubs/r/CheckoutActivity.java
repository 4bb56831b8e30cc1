package r;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Stand-in for a class of the Akamai BMP SDK (not served) that monitoring.AkamaiBmpMonitor names: the counter of started activities. */
public final class CheckoutActivity implements Application.ActivityLifecycleCallbacks {
    public int activityCount;

    @Override
    public void onActivityStarted(Activity activity) {
        activityCount++;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        activityCount--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
