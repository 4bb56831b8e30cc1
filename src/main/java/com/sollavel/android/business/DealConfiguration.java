/*
 * Carries a purchase being configured, as a list of order builders, together with the screen to
 * show once it is submitted. Step screens walk the list by index and call hasMoreAfter to learn
 * whether another step follows, within the range set by the constructor or narrowed by setEditAt.
 * completeDealConfiguration ends the flow: a configuration marked by setAsFavorite goes to
 * FaveUpdateTask with its favorite id, and any other goes to the inner AddTask, which adds the
 * builders to the cart, logs analytics events and then opens the return activity.
 */
package com.sollavel.android.business;

import android.app.Activity;
import android.content.Intent;

import com.sollavel.android.BaseActivity;
import com.sollavel.android.HomeActivity;
import com.sollavel.android.R;
import com.sollavel.android.tasks.FaveUpdateTask;
import com.sollavel.android.tasks.SimplePJServiceAsyncTask;
import com.sollavel.android.transport.PJService;
import com.sollavel.android.transport.model.OrderBuilder;
import com.sollavel.android.util.GoogleAnalyticsSessionManager;

import java.util.List;

/**
 * A DealConfiguration stores two separate things: the first is an OrderBuilder list that represents a purchase to
 * be completed by the user. The second is what Activity we return to when the PJ Service call is complete.
 */
public class DealConfiguration {
    public static final String DEAL_CONFIGURATION = "dealConfiguration";
    public static final String STEP_INDEX_INT_EXTRA = "com.sollavel.android.DealConfiguration.STEP_INDEX_INT_EXTRA";

    private String dealDescription;
    private List<OrderBuilder> orderBuilders;
    /**
     * Steps run from firstIndex up to but not including lastIndex; the constructor covers the
     * whole list.
     */
    private int firstIndex = 0;
    private int lastIndex = 0;
    private int addToOrderLabel = R.string.add_to_order_text;
    /**
     * Opened after the cart add; it stays home unless setReturnToActivity runs before
     * completeDealConfiguration.
     */
    private Class<? extends Activity> returnToActivity = HomeActivity.class;
    private boolean isFavorite = false;
    private int favoriteId;

    public DealConfiguration(String dealDescription, List<OrderBuilder> orderBuilders) {
        this.dealDescription = dealDescription;
        this.orderBuilders = orderBuilders;
        this.firstIndex = 0;
        // Calling size here means a null list fails at construction.
        this.lastIndex = orderBuilders.size();
    }

    public int getAddToOrderLabel() {
        return addToOrderLabel;
    }

    public void setAddToOrderLabel(int addToOrderLabel) {
        this.addToOrderLabel = addToOrderLabel;
    }

    public void setAsFavorite(int favoriteId) {
        this.favoriteId = favoriteId;
        this.isFavorite = true;
    }

    public boolean isFavorite() {
        return isFavorite;
    }

    public void setReturnToActivity(Class<? extends Activity> returnToActivity) {
        this.returnToActivity = returnToActivity;
    }

    public String getDealDescription() {
        return dealDescription;
    }

    public List<OrderBuilder> getOrderBuilders() {
        return orderBuilders;
    }

    public int getFirstIndex() {
        return firstIndex;
    }

    public boolean hasMoreAfter(int stepIndex) {
        // With three builders lastIndex is 3: step 1 gives 2 < 3, so another step follows; step 2
        // gives 3 < 3, so it is the last.
        return stepIndex + 1 < lastIndex;
    }

    public void setEditAt(int editIndex) {
        // Both bounds at the same index make hasMoreAfter(editIndex) false, so editing one step
        // ends after that step.
        this.firstIndex = editIndex;
        this.lastIndex = editIndex;
    }

    public void completeDealConfiguration(BaseActivity baseActivity) {
        // a favorite is updated in place; anything else is added to the cart
        if (isFavorite()) {
            new FaveUpdateTask(baseActivity, orderBuilders, favoriteId).execute((Void) null);
        } else {
            new AddTask(baseActivity, orderBuilders, returnToActivity).execute();
        }
    }

    /**
     * Keeps the list and return activity it was given at creation, so calling setReturnToActivity
     * after that does not change where it goes.
     */
    private class AddTask extends SimplePJServiceAsyncTask {

        private List<OrderBuilder> orderBuilders;
        private Class<? extends Activity> returnToActivity;

        public AddTask (BaseActivity parentActivity, List<OrderBuilder> orderBuilders, Class<? extends Activity> returnToActivity) {
            super(parentActivity, R.string.adding_to_cart);
            this.orderBuilders = orderBuilders;
            this.returnToActivity = returnToActivity;
        }

        @Override
        public void handleDoInBackground(PJService pjService) {
            pjService.addToCart(orderBuilders);
            GoogleAnalyticsSessionManager.setUserInfo(activity);

            // track an event for each added order builder
            String categoryLabel = (String) activity.getOnlineOrderApplication().getBlackboardObject("entryCategory");
            // With no entry category the cart add still happens but nothing is tracked; "Offer"
            // logs a DealCode event and any other category logs a Cart event under that category,
            // each with the product's short label and value 0.
            if (categoryLabel != null) {
                for (OrderBuilder ob : orderBuilders) {
                    if (categoryLabel != null && categoryLabel.equals("Offer")) {
                        GoogleAnalyticsSessionManager.trackEvent(activity, "DealCode", "Edeal", ob.getRelevantProduct().getShortLabel(), 0L);
                    } else {
                        GoogleAnalyticsSessionManager.trackEvent(activity, "Cart", categoryLabel, ob.getRelevantProduct().getShortLabel(), 0L);
                    }
                }
            }
        }

        @Override
        protected void handlePostExecute(Void result) {
            Intent intent = new Intent(activity, returnToActivity);
            // CLEAR_TOP finishes any activities above an existing instance of the target, so the
            // user lands back on it rather than on a new copy over the deal screens.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            activity.startActivity(intent);
        }
    }

}
