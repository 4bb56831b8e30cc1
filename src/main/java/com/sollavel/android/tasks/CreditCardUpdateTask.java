/*
 * Sends a credit card update request to the service in the background, with the saving string
 * passed to the base task, then has the card activity repopulate its fields and close.
 */
package com.sollavel.android.tasks;

import com.sollavel.android.CreditCardActivity;
import com.sollavel.android.R;
import com.sollavel.android.transport.PJService;
import com.sollavel.android.transport.model.requests.CreditCardUpdateRequest;

public class CreditCardUpdateTask extends PJServiceAsyncTask<Object, Void> {
    private CreditCardActivity activity;
    private CreditCardUpdateRequest request;
    
    public CreditCardUpdateTask(CreditCardActivity activity, CreditCardUpdateRequest request) {
        super(activity, R.string.saving);
        this.activity = activity;
        this.request = request;
    }
    
    @Override
    protected Void handleDoInBackground(PJService pjService, Object... args) {
       // The request built at construction is sent as is; the varargs arguments are ignored and
       // nothing is passed on to post-execute.
       pjService.updateCreditCard(request);
       return null;
    }

    @Override
    protected void handlePostExecute(Void result) {
        // Fields are repopulated before finish() is called, so the refresh still runs on a live
        // activity.
        activity.populateFields();
        activity.finish();
    }

}
