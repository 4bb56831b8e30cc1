/*
 * Turns favorites and personalized home screen interactions into analytics events. Each event is
 * an Event named "GAEvent" whose parameters hold event_category and event_action, plus event_label
 * only when a label is given. The private trackEvent overloads build these, and the home screen
 * methods build the same two-key shape inline. Favorite-related methods check the go-to flag
 * before the favorite's type, so a go-to favorite gets the go-to label whatever its type.
 */
package com.sollavel.android.favorites;


import com.sollavel.android.analytics.Analytics;
import com.sollavel.android.analytics.AnalyticsParametersBuilder;
import com.sollavel.android.analytics.Event;
import com.sollavel.android.favorites.model.Favorite;

import javax.inject.Inject;

public class FavoritesAnalytics {

  /**
   * Receives every event this class sends.
   */
  private final Analytics analytics;

  public static final String FAVORITES_EVENT_TAG = "Favorites";
  public static final String CART_EVENT_TAG = "Cart";

  public static final String EVENT_ADD_TO_FAVORITES_SUCCESSFUL = "add_to_favorites_clicked";
  public static final String EVENT_ADD_TO_CART_SUCCESSFUL = "add_to_cart_successful";

  public static final String EVENT_MAX_FAVORITE_ORDERS_SAVED = "max_favorite_orders_saved";
  public static final String EVENT_MAX_FAVORITE_ITEMS_SAVED = "max_favorite_items_saved";

  public static final String LABEL_FAVORITE_ITEM_ADDED = "favorite_item_added";
  public static final String LABEL_FAVORITE_ORDER_ADDED = "favorite_order_added";
  public static final String LABEL_GO_TO_FAVORITE_ADDED = "go_to_favorite_added";

  public static final String LABEL_FAVORITE_ITEM_SAVED = "favorite_item_saved";
  public static final String LABEL_FAVORITE_ORDER_SAVED = "favorite_order_saved";
  public static final String LABEL_GO_TO_FAVORITE_SAVED = "go_to_favorite_saved";


  public static final String PERSONALIZED_HOME_SCREEN_CATEGORY = "Personalized Home Screen";
  public static final String PERSONALIZED_HOME_SCREEN_TAPS_FAVORITE_ORDER = "taps_favorite_order";
  public static final String PERSONALIZED_HOME_SCREEN_TAPS_FAVORITE_ITEM = "taps_favorite_item";
  public static final String PERSONALIZED_HOME_SCREEN_TAPS_SEE_ALL = "taps_see_all";
  public static final String PERSONALIZED_HOME_SCREEN_TAPS_SEE_ALL_FAVORITES = "taps_see_all_favorites";

    @Inject
    public FavoritesAnalytics(Analytics analytics) {
        this.analytics = analytics;
    }

    /**
     * Sends an event without a label; the three-argument overload then leaves out event_label
     * entirely rather than sending null.
     */
    private void trackEvent(String category, String action) {
        trackEvent(category, action, null);
    }

    private void trackEvent(String category, String action, String label) {
        AnalyticsParametersBuilder builder = new AnalyticsParametersBuilder().putString("event_category", category).putString("event_action", action);
        // Skipping the put keeps the label key absent for unlabelled events, such as the
        // max-favorites messages.
        if (label != null) {
            builder.putString("event_label", label);
        }
        analytics.logEvent(new Event("GAEvent", builder));
    }

    /**
     * Picks one of three labels; a go-to favorite wins before the type check, and any favorite not
     * of ORDER_LEVEL type, ITEM_LEVEL included, is reported as an item.
     */
    public void favoriteAddedToCart(Favorite favorite) {
        if (favorite.isGoToFavorite()) {
            trackEvent(CART_EVENT_TAG, EVENT_ADD_TO_CART_SUCCESSFUL, LABEL_GO_TO_FAVORITE_ADDED);
        } else if (favorite.isType(FavoriteType.ORDER_LEVEL)) {
            trackEvent(CART_EVENT_TAG, EVENT_ADD_TO_CART_SUCCESSFUL, LABEL_FAVORITE_ORDER_ADDED);
        } else {
            trackEvent(CART_EVENT_TAG, EVENT_ADD_TO_CART_SUCCESSFUL, LABEL_FAVORITE_ITEM_ADDED);
        }
    }

    /**
     * Sends the same category, action and label that newFavoriteCreated sends for a go-to
     * favorite.
     */
    public void goToFavoriteCreated() {
        trackEvent(FAVORITES_EVENT_TAG, EVENT_ADD_TO_FAVORITES_SUCCESSFUL, LABEL_GO_TO_FAVORITE_SAVED);
    }

    /**
     * No label is put, so these home screen events carry only category and action, like the
     * two-argument trackEvent.
     */
    public void homeTapSeeAll() {
        analytics.logEvent(new Event("GAEvent", new AnalyticsParametersBuilder().putString("event_category", PERSONALIZED_HOME_SCREEN_CATEGORY).putString("event_action", PERSONALIZED_HOME_SCREEN_TAPS_SEE_ALL)));
    }

    public void homeTapSeeAllFavorites() {
        analytics.logEvent(new Event("GAEvent", new AnalyticsParametersBuilder().putString("event_category", PERSONALIZED_HOME_SCREEN_CATEGORY).putString("event_action", PERSONALIZED_HOME_SCREEN_TAPS_SEE_ALL_FAVORITES)));
    }

    public void homeTapsFavoriteItem() {
        analytics.logEvent(new Event("GAEvent", new AnalyticsParametersBuilder().putString("event_category", PERSONALIZED_HOME_SCREEN_CATEGORY).putString("event_action", PERSONALIZED_HOME_SCREEN_TAPS_FAVORITE_ITEM)));
    }

    public void homeTapsFavoriteOrder() {
        analytics.logEvent(new Event("GAEvent", new AnalyticsParametersBuilder().putString("event_category", PERSONALIZED_HOME_SCREEN_CATEGORY).putString("event_action", PERSONALIZED_HOME_SCREEN_TAPS_FAVORITE_ORDER)));
    }

    /**
     * A null type, or anything other than ITEM_LEVEL, is reported as the orders limit; for
     * example, ITEM_LEVEL sends max_favorite_items_saved and ORDER_LEVEL sends
     * max_favorite_orders_saved.
     */
    public void maxFavoritesMessageShown(FavoriteType type) {
        trackEvent(FAVORITES_EVENT_TAG, type == FavoriteType.ITEM_LEVEL ?
                EVENT_MAX_FAVORITE_ITEMS_SAVED : EVENT_MAX_FAVORITE_ORDERS_SAVED);
    }

    /**
     * Follows the same branch order as favoriteAddedToCart, but uses the Favorites category and
     * the saved labels instead of the Cart category and the added labels.
     */
    public void newFavoriteCreated(Favorite favorite) {
        if (favorite.isGoToFavorite()) {
            trackEvent(FAVORITES_EVENT_TAG, EVENT_ADD_TO_FAVORITES_SUCCESSFUL, LABEL_GO_TO_FAVORITE_SAVED);
        } else if (favorite.isType(FavoriteType.ORDER_LEVEL)) {
            trackEvent(FAVORITES_EVENT_TAG, EVENT_ADD_TO_FAVORITES_SUCCESSFUL, LABEL_FAVORITE_ORDER_SAVED);
        } else {
            trackEvent(FAVORITES_EVENT_TAG, EVENT_ADD_TO_FAVORITES_SUCCESSFUL, LABEL_FAVORITE_ITEM_SAVED);
        }
    }
}
