/*
 * Loads the order builders of a favorite's cart item so it can be edited, optionally scoped to a
 * deal inside that cart item. The builders are left on the application blackboard. The product
 * icon is primed when the first item isn't configurable. The configure-product screen is then
 * opened in edit mode, marked as coming from a favorite.
 */
package com.sollavel.android.tasks;

import android.content.Intent;

import com.sollavel.android.ConfigureProductActivity;
import com.sollavel.android.FavesActivity;
import com.sollavel.android.R;
import com.sollavel.android.transport.PJService;
import com.sollavel.android.transport.model.OrderBuilder;
import com.sollavel.android.transport.model.ShoppingCartDeal;

import java.util.List;

public class FaveEditItemTask extends PJServiceAsyncTask<Object, List<OrderBuilder>> {
    private FavesActivity activity;
    private int favoriteId;
    private int cartItemId;
    private ShoppingCartDeal shoppingCartDeal;
    /**
     * Zero when built without a deal; the two-argument constructor path always sends 0 to the
     * service.
     */
    private long dealItemId;
    private int dealIndex;
    
    public FaveEditItemTask(FavesActivity activity, int favoriteId, int cartItemId) {
        super(activity, R.string.configure_loading_product);
        this.activity = activity;
        this.favoriteId = favoriteId;
        this.cartItemId = cartItemId;
        this.dealItemId = 0;
    }
    
    public FaveEditItemTask(FavesActivity activity, int favoriteId, int cartItemId, ShoppingCartDeal shoppingCartDeal, int dealIndex) {
        super(activity, R.string.configure_loading_product);
        this.activity = activity;
        this.favoriteId = favoriteId;
        this.cartItemId = cartItemId;
        // The deal id comes from the given deal, so shoppingCartDeal must not be null here.
        this.dealItemId = shoppingCartDeal.getDealId();
        this.shoppingCartDeal = shoppingCartDeal;
        this.dealIndex = dealIndex;
    }
    
    @Override
    protected List<OrderBuilder> handleDoInBackground(PJService pjService, Object... args) {
        return pjService.editFave(favoriteId, cartItemId, dealItemId);
    }

    @Override
    protected void handlePostExecute(List<OrderBuilder> result) {
        // Stored under "orderBuilderList" before the next activity starts, so the configure screen
        // can read it from the blackboard.
        activity.getOnlineOrderApplication().setBlackboardObject("orderBuilderList", result);
        // Only the first builder is inspected; the list must hold at least one element, or get(0)
        // throws.
        OrderBuilder item = result.get(0);
        // A non-configurable item only needs its product icon primed ahead of display.
        if (!item.getConfigurable()) {
            activity.getOnlineOrderApplication().getSimpleDownloadManager().primeIcon(item.getRelevantProduct());
        }
        Intent intent = new Intent(activity, ConfigureProductActivity.class);
        // Both flags go to the configure screen: "edit" marks an existing item and "fromFave"
        // marks where it came from.
        intent.putExtra("edit", true);
        intent.putExtra("fromFave", true);
        activity.startActivity(intent);
    }

}
