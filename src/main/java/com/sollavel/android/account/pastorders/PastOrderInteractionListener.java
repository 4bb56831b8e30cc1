package com.sollavel.android.account.pastorders;

/**
 * Interface for interacting between PastOrderFragmentAdapter and its presenter
 */
public interface PastOrderInteractionListener {
    /**
     * Callbacks fired from adapter rows. orderNumber identifies the tapped order.
     */
    void openPastOrderActivity(long orderNumber);

    void openPostTripUrl(String postTripUrl);

    void trackMyPizzaSelected(String papaTrackUrl, long orderNumber, int storeId);

    void viewMoreClicked();
}
