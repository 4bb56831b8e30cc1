/*
 * Saves a new favorite under the given name in the background, then dismisses the dialog that
 * started it and records a "Favorites"/"Created" analytics event. The user info is set on the
 * analytics session first.
 */
package com.sollavel.android.tasks;

import android.app.Dialog;

import com.sollavel.android.BaseActivity;
import com.sollavel.android.R;
import com.sollavel.android.transport.PJService;
import com.sollavel.android.util.GoogleAnalyticsSessionManager;

public class FaveAddTask extends PJServiceAsyncTask<Object, Void> {
    /**
     * Dialog owned by the caller; it is closed only after a successful save, so on failure it
     * stays open.
     */
    private Dialog dialog;
    private String name;

    public FaveAddTask(BaseActivity parentActivity, Dialog dialog, String name) {
        super(parentActivity, R.string.saving);
        this.name = name;
        this.dialog = dialog;
    }

    @Override
    protected Void handleDoInBackground(PJService pjService, Object... args) {
        pjService.addFave(name);
        return null;
    }

    @Override
    protected void handlePostExecute(Void result) {
        dialog.dismiss();
        // The user info is set before the event is sent, so the event carries the current user;
        // activity is the field held by the base task.
        GoogleAnalyticsSessionManager.setUserInfo(activity);
        GoogleAnalyticsSessionManager.trackEvent(activity, "Favorites", "Created",
                name, 0);
    }

}
