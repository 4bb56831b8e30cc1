/*
 * Adds a saved favorite to the cart by id in the background. It then opens the cart screen, and
 * the favorites activity stays on the back stack.
 */
package com.sollavel.android.tasks;

import android.content.Intent;

import com.sollavel.android.CartActivity;
import com.sollavel.android.FavesActivity;
import com.sollavel.android.R;
import com.sollavel.android.transport.PJService;

public class FaveAddToCartTask extends PJServiceAsyncTask<Object, Void> {
    private FavesActivity activity;
    private int favoriteId;
    
    public FaveAddToCartTask(FavesActivity activity, int favoriteId) {
        super(activity, R.string.adding_to_cart);
        this.activity = activity;
        this.favoriteId = favoriteId;
    }
    
    @Override
    protected Void handleDoInBackground(PJService pjService, Object... args) {
        pjService.faveAddToCart(favoriteId);
        return null;
    }

    @Override
    protected void handlePostExecute(Void result) {
        // No result is read here; the cart screen is expected to load its own contents.
        activity.startActivity(new Intent(activity, CartActivity.class));
    }

}
