package analytics;

import android.app.Activity;

public final class ActivityDecorViewReporter implements Runnable {


    /**
     * This must be assigned before run(), because run dereferences it without a null check.
     */
    public Activity activity;

    @Override
    public final void run() {

        // Hands the activity's decor view to the AppDynamics agent once both exist.
        if (com.appdynamics.eumagent.runtime.a_2.k != null && this.activity.getWindow() != null && this.activity.getWindow().getDecorView() != null) {
            com.appdynamics.eumagent.runtime.a_2.k.a(this.activity.getWindow().getDecorView());
        }
    }
}
