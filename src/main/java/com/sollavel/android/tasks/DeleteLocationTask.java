/*
 * Deletes one customer location by id in the background, with the deleting string passed to the
 * base task, then closes the location activity once the call has returned.
 */
package com.sollavel.android.tasks;

import com.sollavel.android.CustomerLocationActivity;
import com.sollavel.android.R;
import com.sollavel.android.transport.PJService;

public class DeleteLocationTask extends PJServiceAsyncTask<Object, Void> {
    private CustomerLocationActivity activity;
    private int locationId;
    
    public DeleteLocationTask(CustomerLocationActivity activity, int locationId) {
        super(activity, R.string.deleting);
        this.activity = activity;
        this.locationId = locationId;
    }
    
    @Override
    protected Void handleDoInBackground(PJService pjService, Object... args) {
        // The id is fixed at construction; the task's own arguments play no part in which location
        // is deleted.
        pjService.deleteLocation(locationId);
        return null;
    }

    @Override
    protected void handlePostExecute(Void result) {
        activity.finish();
    }

}
