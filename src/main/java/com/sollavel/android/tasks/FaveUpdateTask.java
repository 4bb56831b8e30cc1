/*
 * Sends edited order builders back to the service as a favorite update. Then it either closes the
 * calling activity or returns to the favorites list focused on one favorite, depending on which
 * constructor built it.
 */
package com.sollavel.android.tasks;

import android.content.Intent;

import com.sollavel.android.BaseActivity;
import com.sollavel.android.FavesActivity;
import com.sollavel.android.R;
import com.sollavel.android.transport.PJService;
import com.sollavel.android.transport.model.OrderBuilder;

import java.util.List;

public class FaveUpdateTask extends PJServiceAsyncTask<Object, Void> {
    private BaseActivity activity;
    private List<OrderBuilder> orderBuilders;
    private int favoriteId;
    
    public FaveUpdateTask(BaseActivity activity, List<OrderBuilder> orderBuilders) {
        super(activity, R.string.updating);
        this.activity = activity;
        this.orderBuilders = orderBuilders;
        // -1 marks "no favorite to return to"; the post-execute step checks for this value to
        // simply finish.
        this.favoriteId = -1;
    }
    
    public FaveUpdateTask(BaseActivity activity, List<OrderBuilder> orderBuilders, int favoriteId) {
        super(activity, R.string.updating);
        this.activity = activity;
        this.orderBuilders = orderBuilders;
        this.favoriteId = favoriteId;
    }
    
    @Override
    protected Void handleDoInBackground(PJService pjService, Object... args) {
        // Only the builders are sent; favoriteId is used solely to choose where to go afterwards.
        pjService.updateFave(orderBuilders);
        return null;
    }

    @Override
    protected void handlePostExecute(Void result) {
        if (favoriteId == -1)
            activity.finish();
        else {
            Intent intent = new Intent(activity, FavesActivity.class);
            intent.putExtra("favoriteId", favoriteId);
            // CLEAR_TOP reuses an existing favorites activity in the task and drops the screens
            // above it, instead of stacking a new copy.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            activity.startActivity(intent);
        }
    }
}
