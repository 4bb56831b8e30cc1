// Stand-in for Google Pay (the PaymentsClient API of play-services-wallet, not served by any registry):
// just the members the app calls. No Google Pay exists here: the device is never ready to pay and no
// payment data is ever loaded.
package com.google.android.gms.wallet;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

public final class AutoResolveHelper {
    public static final int RESULT_ERROR = 1;

    private AutoResolveHelper() {
    }

    /**
     * Delivers the task's failure to the activity's onActivityResult as RESULT_ERROR with its
     * status, as the real helper does when no resolution exists.
     */
    public static <T> void resolveTask(Task<T> task, final Activity activity, final int requestCode) {
        task.addOnFailureListener(activity, e -> {
            Intent data = new Intent();
            if (e instanceof ApiException) {
                data.putExtra("com.google.android.gms.common.api.AutoResolveHelper.status", new Status(((ApiException) e).getStatusCode()));
            }
            try {
                activity.createPendingResult(requestCode, data, PendingIntent.FLAG_ONE_SHOT).send(RESULT_ERROR);
            } catch (PendingIntent.CanceledException ignored) {
                // the activity is gone; nobody waits for the result
            }
        });
    }
}
