/*
 * Deletes one favorite by id in the background, with the deleting string passed to the base task,
 * then closes the favorites activity.
 */
package com.sollavel.android.tasks;

import com.sollavel.android.FavesActivity;
import com.sollavel.android.R;
import com.sollavel.android.transport.PJService;

public class FaveDeleteTask extends PJServiceAsyncTask<Object, Void> {
    private FavesActivity activity;
    private int favoriteId;
    
    public FaveDeleteTask(FavesActivity activity, int favoriteId) {
        super(activity, R.string.deleting);
        this.activity = activity;
        this.favoriteId = favoriteId;
    }
    
    @Override
    protected Void handleDoInBackground(PJService pjService, Object... args) {
        pjService.deleteFave(favoriteId);
        return null;
    }

    @Override
    protected void handlePostExecute(Void result) {
        activity.finish();
    }

}
