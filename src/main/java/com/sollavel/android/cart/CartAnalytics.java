/*
 * Turns cart, deal, upsell, checkout, loyalty-modal and launch-timing interactions into analytics
 * events. Each public method fills a fresh AnalyticsParametersBuilder and passes an Event to the
 * injected Analytics; some also track an event from the order-review or cart event factories. Many
 * methods catch any Exception raised while building or logging and hand it to crash reporting, so
 * a bad model drops that event instead of reaching the caller. Past-order adds fan out from
 * pastOrderAddedToCart through the list and single-item addedToCart overloads into
 * menuItemAddedToCart. Checkout tracking numbers products and deals into one map through an RxJava
 * pipeline, then sends that map to both a Leanplum event and Analytics.
 */
package com.sollavel.android.cart;

import com.sollavel.android.analytics.Analytics;
import com.sollavel.android.analytics.AnalyticsParametersBuilder;
import com.sollavel.android.analytics.Event;
import com.sollavel.android.analytics.UserProperties;
import com.sollavel.android.cart.items.Deal;
import com.sollavel.android.cart.items.ProductViewModel;
import com.sollavel.android.cart.items.Upsell;
import com.sollavel.android.deal.ChosenDealItem;
import com.sollavel.android.deal.DealModel;
import com.sollavel.android.deal.ProductGroupCategoryModel;
import com.sollavel.android.leanplum.events.ParameterizedLeanplumEvent;
import com.sollavel.android.leanplum.events.cart.CartEventFactory;
import com.sollavel.android.leanplum.events.orderreview.OrderReviewEventFactory;
import com.sollavel.android.menu.MenuRepository;
import com.sollavel.android.monitoring.CrashReporting;
import com.sollavel.android.orderdetail.OrderDetail;
import com.sollavel.android.store.ProductType;
import com.sollavel.android.utils.MoneyFormatter;
import com.sollavel.android.utils.Pair;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Observable;

import timber.log.Timber;

/**
 * Holds only its five final collaborators, set once in the constructor; each call builds its own
 * parameters, so no event data carries over between calls.
 */
public class CartAnalytics {

    public static final String EVENT_CATEGORY_LOYALTY = "loyalty";
    public static final String EVENT_CATEGORY_CART = "Cart";
    public static final String EVENT_CATEGORY_OPEN_CART = "navigation";
    public static final String EVENT_CATEGORY_UPSELLS = "upsells";
    public static final String EVENT_CATEGORY_GUIDING_STORE_ERROR = "Guided Mode Change";
    public static final String EVENT_CATEGORY_LAUNCH_TIME = "LAUNCH_TIME";
    /**
     * The leading space matters: productModificationUpSellApplied appends this straight onto the
     * product type to form the event action.
     */
    public static final String REMOVE_MODIFICATION = " remove";
    public static final String ADD_MODIFICATION = " add";
    public static final String EVENT_ACTION_CROSS_SELL_ADDS = "Adds cross-sell from modal";
    public static final String EVENT_ACTION_SWAP_ADDS = "Adds swap from modal";
    public static final String EVENT_ACTION_UPSELL_ADDS = "Adds upsell from modal";
    public static final String EVENT_ACTION_SAUCE_CUP_MODAL_ADD = "Sauce Cup Modal Add";
    public static final String EVENT_ACTION_OPEN_CART = "My Order nav tapped";
    public static final String EVENT_ACTION_REWARD_CART_MODEL_IGNORED = "Rewards Cart Modal Ignored";
    public static final String EVENT_ACTION_REWARD_SEEN = "Rewards Cart Modal Seen";
    public static final String EVENT_ACTION_REWARD_CART_MODEL_INCREMENTAL_SPEND = "Rewards Cart Modal Caused Incremental Spend";
    public static final String EVENT_ACTION_LAUNCH_TIME_FOR_WELCOME_SCREEN = "WELCOME_SCREEN";
    public static final String EVENT_ACTION_LAUNCH_TIME_FOR_MENU_SCREEN = "MENU_SCREEN";
    public static final String EVENT_ACTION_UPSELL_MODAL_ENGAGED = "Upsell modal engaged";
    /**
     * swapFailed appends a space and the added product's name to this text.
     */
    public static final String EVENT_ACTION_FAILED_SWAP = "Failed Swap from";
    public static final String ADD_EXTRA_CHEESE_PROMOTION_ACTION = "adds free extra cheese";
    public static final String REMOVE_EXTRA_CHEESE_PROMOTION_ACTION = "removes free extra cheese";
    public static final String EVENT_LABEL_CALL_STORE = "Taps Call Store";
    public static final String EVENT_LABEL_TRY_ANOTHER_CARRYOUT = "Taps Switch to Other Carryout Store";
    public static final String EVENT_LABEL_SWITCH_DELIVERY = "Taps Switch to Delivery";
    public static final String EVENT_LABEL_SWITCH_CARRYOUT = "Taps Switch to Carryout";
    public static final String FREQUENT_ITEM_CLICKED = "one_click_upsell";

    // Home Screen Analytics Constants
    public static final String HOME_SCREEN_CATEGORY = "Personalized Home Screen";
    public static final String HOME_SCREEN_EVENT_ACTION_ADD_TO_CART = "adds to cart";

    /**
     * Used as the Analytics event name in logInitiatedCheckout, paired with
     * INITIATED_CHECKOUT_ACTION as its action.
     */
    static final String GA_INITIATED_CHECKOUT = "initiated_checkout";
    public static final String EVENT_LABEL_PAO = "Taps PAO";

    static final String PRODUCT_EVENT_EDIT = "editProduct";
    static final String PRODUCT_KEY_CATEGORY = "productCategory";
    static final String PRODUCT_KEY_GROUP_ID = "productGroupID";
    static final String PRODUCT_KEY_NAME = "productName";
    static final String PRODUCT_SKU = "productSKU";

    static final String DEAL_EVENT_EDIT = "editEdeal";
    public static final String DEAL_EVENT_EDIT_MM = "edit_MM_cart";
    static final String DEAL_EVENT_UPSELL_CLICKED = "upsellClick";
    static final String DEAL_KEY_CODE = "edealCode";
    static final String DEAL_KEY_NAME = "edealName";
    static final String DEAL_ITEM_CATEGORY = "edeal";

    /**
     * addedToCart(DealModel) reports every deal add with this quantity; removedFromCart(DealModel)
     * uses the number of chosen deal items instead.
     */
    static final int DEAL_QUANTITY = 1;

    public static final String EVENT_REMOVE_PAPA_PRIORITY = "remove_papa_priority";
    public static final String EVENT_ADD_PAPA_PRIORITY = "add_papa_priority";
    public static final String EVENT_DENY_PAPA_PRIORITY = "no_papa_priority";
    public static final String EVENT_PAPA_SIZED = "papa_sized";
    public static final String EVENT_REMOVE_PAPA_SIZED = "remove_papa_sized";
    static final String PAPA_SIZE_CRUST_NAME = "papa_size_crust_name";
    static final String PAPA_SIZE_PRICE = "papa_size_price";
    static final String PAST_ORDER_ADD = "past_order_add";
    public static final String EVENT_REMOVE_FROM_CART = "remove_from_cart";
    static final String INITIATED_CHECKOUT_ACTION = "initiatedCheckout";
    public static final String EVENT_UPSELL_ADD_TO_CART = "add_side_betterpairs";

    private final Analytics analytics;
    private final OrderReviewEventFactory orderReviewEventFactory;
    private final CartEventFactory cartEventFactory;
    private final CrashReporting crashReporting;
    /**
     * Used only by logMixMatchItems, to turn chosen deal items into product models that carry a
     * SKU and title.
     */
    private final MenuRepository menuRepository;

    @Inject
    public CartAnalytics(Analytics analytics, OrderReviewEventFactory orderReviewEventFactory,
                         CartEventFactory cartEventFactory, CrashReporting crashReporting,
                         MenuRepository menuRepository) {
        this.analytics = analytics;
        this.orderReviewEventFactory = orderReviewEventFactory;
        this.cartEventFactory = cartEventFactory;
        this.crashReporting = crashReporting;
        this.menuRepository = menuRepository;
    }

    /**
     * The three reward-modal methods send the same shape of event: a GAEvent with event_category
     * "loyalty" and one fixed event_action each.
     */
    public void logCartRewardModalIgnored() {
        analytics.logEvent(new Event("GAEvent",
                putCategory(EVENT_CATEGORY_LOYALTY)
                        .putString("event_action", EVENT_ACTION_REWARD_CART_MODEL_IGNORED)));
    }

    public void logCartRewardModalSeen() {
        analytics.logEvent(new Event("GAEvent",
                putCategory(EVENT_CATEGORY_LOYALTY)
                        .putString("event_action", EVENT_ACTION_REWARD_SEEN)));
    }

    public void logCartRewardModalSpend() {
        analytics.logEvent(new Event("GAEvent",
                putCategory(EVENT_CATEGORY_LOYALTY)
                        .putString("event_action", EVENT_ACTION_REWARD_CART_MODEL_INCREMENTAL_SPEND)));
    }

    /**
     * The product type id does double duty: it is sent as the group id string and also looked up
     * through ProductType.get for the category name. If anything throws, for example a missing
     * SKU, the exception goes to crash reporting and the later steps are skipped, including the
     * review-screen event.
     */
    public void editProduct(ProductViewModel product) {
        try {
            final long productType = product.getSku().getProductTypeId();
            AnalyticsParametersBuilder params = new AnalyticsParametersBuilder()
                    .putString(PRODUCT_KEY_GROUP_ID, String.valueOf(productType))
                    .putString(PRODUCT_KEY_NAME, product.getTitle())
                    .putString(PRODUCT_KEY_CATEGORY, ProductType.get(productType));
            analytics.logEvent(new Event(PRODUCT_EVENT_EDIT, params));
            orderReviewEventFactory.newReviewOrEditOrderItemTappedEvent().track();
        } catch (Exception e) {
            crashReporting.logException(e);
        }
    }

    public void editDeal(Deal deal) {
        try {
            // Mix-and-match deals are logged under their own event name; every other deal uses
            // editEdeal with the same parameters.
            final String eventName = deal.isMixAndMatch() ? DEAL_EVENT_EDIT_MM : DEAL_EVENT_EDIT;
            AnalyticsParametersBuilder params = getDealParams(deal.getDealId(), deal.getTitle());
            analytics.logEvent(new Event(eventName, params));
            orderReviewEventFactory.newReviewOrEditOrderItemTappedEvent().track();
        } catch (Exception e) {
            crashReporting.logException(e);
        }
    }

    /**
     * Uses the same edealCode/edealName parameters as editDeal, under the upsellClick event name.
     */
    public void launchUpsell(final Upsell upsell) {
        try {
            final AnalyticsParametersBuilder params = getDealParams(upsell.getDealId(), upsell.getTitle());
            analytics.logEvent(new Event(DEAL_EVENT_UPSELL_CLICKED, params));
        } catch (Exception e) {
            crashReporting.logException(e);
        }
    }

    /**
     * Because dealId is a boxed Long, String.valueOf takes the Object overload, so a null id is
     * sent as the text "null" rather than throwing.
     */
    private AnalyticsParametersBuilder getDealParams(Long dealId, String title) {
        return new AnalyticsParametersBuilder()
                .putString(DEAL_KEY_CODE, String.valueOf(dealId))
                .putString(DEAL_KEY_NAME, title);
    }

    /**
     * Sends nothing to Analytics: it only writes the id to the local log and tracks the
     * review-screen removal event. It has no exception guard.
     */
    public void removedFromCart(final String shopCartId) {
        Timber.i("Removed item from cart by shopCartId: %s", shopCartId);
        orderReviewEventFactory.newRemoveOrderItemTappedEvent().track();
    }

    /**
     * Stored as the text "true" or "false" on the user, not as a per-event parameter.
     */
    public void setEmptyCartUserProperty(boolean isEmpty) {
        analytics.setUserProperties(UserProperties.just("Is Cart Empty", String.valueOf(isEmpty)));
    }

    public void productModificationUpSellApplied(final String productType, final boolean added) {
        // For example, productType "X" with added true gives the action "X add"; with added false
        // it gives "X remove".
        final String action = productType + (added ? ADD_MODIFICATION : REMOVE_MODIFICATION);
        analytics.logEvent(new Event("GAEvent", putCategory(EVENT_CATEGORY_CART)
                .putString("event_action", action)));
    }

    public void logUpsellFromDealAdded(final String eventAction, final String dealName, final String dealCode, final String dealQuantity) {
        try {
            // Fields are joined with a bare "|", for example "Name|CODE|1"; logUpsellAdded instead
            // joins with " | ", spaces included.
            final String eventLable = dealName + "|" + dealCode + "|" + dealQuantity;
            analytics.logEvent(
                    new Event("GAEvent",
                            new AnalyticsParametersBuilder()
                                    .putString("event_category", EVENT_CATEGORY_UPSELLS)
                                    .putString("event_action", eventAction)
                                    .putString("event_label", eventLable)
                    )
            );
        } catch (final Exception e) {
            crashReporting.logException(e);
        }
    }

    public void logUpsellAdded(final String eventAction, final String sku, final String itemName) {
        try {
            final String eventLabel = sku + " | " + itemName;
            analytics.logEvent(
                    new Event("GAEvent",
                            new AnalyticsParametersBuilder()
                                    .putString("event_category", EVENT_CATEGORY_UPSELLS)
                                    .putString("event_action", eventAction)
                                    .putString("event_label", eventLabel)
                    )
            );
        } catch (final Exception e) {
            crashReporting.logException(e);
        }
    }

    /**
     * item_id carries the product type id, not the SKU; the SKU goes separately under productSKU.
     * The price string is parsed by putPriceDoubleFromString, and the currency is always USD.
     */
    public void menuItemAddedToCart(final MenuItem item, final String price) {
        try {
            analytics.logEvent(new Event("add_to_cart",
                            new AnalyticsParametersBuilder()
                                    .putCurrencyCode("currency", AnalyticsParametersBuilder.USD)
                                    .putString("item_id", Long.toString(item.getSku().getProductTypeId()))
                                    .putString("item_name", item.getName())
                                    .putString("item_category", ProductType.get(item.getSku().getProductTypeId()))
                                    .putLong("quantity", item.getQuantity())
                                    .putPriceDoubleFromString("price", price)
                                    .putString(PRODUCT_SKU, item.getSku().getSkuAsString())
                    )
            );
        } catch (final Exception e) {
            crashReporting.logException(e);
        }
    }

    /**
     * Currency, quantity and price are set first for both branches. Mix-and-match deals then get
     * numbered per-pick parameters instead of the single item_id/item_name/item_category set.
     */
    public void addedToCart(final DealModel deal, final String displayPrice) {
        try {
            final AnalyticsParametersBuilder params =
                    new AnalyticsParametersBuilder()
                            .putCurrencyCode("currency", AnalyticsParametersBuilder.USD)
                            .putLong("quantity", this.DEAL_QUANTITY)
                            .putPriceDoubleFromString("price", displayPrice);

            if (deal.isMixMatchDeal()) {
                logMixMatchItems(deal, params);
            } else {
                params.putString("item_id", deal.getDealCode())
                        .putString("item_name", deal.getTitle())
                        .putString("item_category", DEAL_ITEM_CATEGORY);
            }

            analytics.logEvent(new Event("add_to_cart", params));
        } catch (Exception e) {
            crashReporting.logException(e);
        }
    }

    /**
     * Writes into the caller's builder, so the picks end up on whatever event the caller logs
     * next. Each pick is numbered from one by its position in a copy of the chosen items, found
     * with indexOf, giving keys such as picksfor6_item1_id, picksfor6_item1_name and
     * picksfor6_item1_category. The category comes from the deal's category for the pick's product
     * group title, and the SKU and title come from resolving the pick against the repository's
     * menu.
     */
    private void logMixMatchItems(DealModel deal, AnalyticsParametersBuilder params) {
        ProductGroupCategoryModel productGroupCategoryModel;
        final ArrayList<ChosenDealItem> chosenItems = new ArrayList<>(deal.getChosenDealItems());
        for (ChosenDealItem chosenItem : chosenItems) {
            final String productGroupTitle = chosenItem.getProductGroup().getIdTitle();
            productGroupCategoryModel = deal.getCategoryFor(productGroupTitle);
            final ProductViewModel product = chosenItem.toProductViewModel(menuRepository.getMenu());
            final String MM_ITEM_VAL = "picksfor6_item" + (chosenItems.indexOf(chosenItem) + 1);
            params.putString(MM_ITEM_VAL + "_id", product.getSku().getSkuAsString())
                    .putString(MM_ITEM_VAL + "_name", product.getTitle())
                    .putString(MM_ITEM_VAL + "_category", productGroupCategoryModel.getCategoryName());
        }
    }

    /**
     * The two branches send different fields. Mix-and-match removals carry only the numbered pick
     * parameters, with no currency, quantity or price. Other deals carry quantity as the number of
     * chosen deal items and a price parsed from the deal's price string.
     */
    public void removedFromCart(final DealModel deal) {
        try {
            final AnalyticsParametersBuilder params = new AnalyticsParametersBuilder();
            if (deal.isMixMatchDeal()) {
                logMixMatchItems(deal, params);
            } else {
                params.putCurrencyCode("currency", AnalyticsParametersBuilder.USD)
                        .putString("item_id", deal.getDealCode())
                        .putString("item_name", deal.getTitle())
                        .putString("item_category", DEAL_ITEM_CATEGORY)
                        .putLong("quantity", deal.getNumberOfChosenDealItems())
                        .putPriceDoubleFromString("price", deal.getPrice());
            }

            analytics.logEvent(new Event(EVENT_REMOVE_FROM_CART, params));
        } catch (Exception e) {
            crashReporting.logException(e);
        }
    }

    /**
     * A null itemId throws on toString; the exception is reported to crash reporting and no event
     * is logged.
     */
    public void personalizedAddToCart(String itemName, Long itemId) {
        try {
            analytics.logEvent(new Event("GAEvent", new AnalyticsParametersBuilder()
                .putString("event_category", HOME_SCREEN_CATEGORY)
                .putString("event_action", HOME_SCREEN_EVENT_ACTION_ADD_TO_CART)
                .putString("event_label", itemName + " | " + itemId.toString())));
        } catch (final Exception e) {
            crashReporting.logException(e);
        }
    }

    public void swapFailed(final String addedProduct, final String removedProductSku, final String removedProductName) {
        try {
            // The label names the removed product as "sku | name"; the action names the product
            // that was being added.
            final String eventLabel = removedProductSku + " | " + removedProductName;
            analytics.logEvent(
                    new Event("GAEvent",
                            new AnalyticsParametersBuilder()
                                    .putString("event_category", CartAnalytics.EVENT_CATEGORY_UPSELLS)
                                    .putString("event_action", CartAnalytics.EVENT_ACTION_FAILED_SWAP + " " + addedProduct)
                                    .putString("event_label", eventLabel)
                    )
            );
        } catch (final Exception e) {
            crashReporting.logException(e);
        }

    }

    /**
     * Logged under the Cart category, with one of two fixed actions depending on whether the free
     * extra cheese was added or removed.
     */
    public void updateExtraCheese(final boolean added) {
        analytics.logEvent(new Event("GAEvent", putCategory(EVENT_CATEGORY_CART)
                                       .putString("event_action", added ? ADD_EXTRA_CHEESE_PROMOTION_ACTION : REMOVE_EXTRA_CHEESE_PROMOTION_ACTION)));
    }

    /**
     * Returns a new builder on every call, so chained puts from one event never leak into another.
     */
    private AnalyticsParametersBuilder putCategory(String category) {
        return new AnalyticsParametersBuilder().putString("event_category", category);
    }

    public void trackOpenCart() {
        analytics.logEvent(new Event("GAEvent", putCategory(EVENT_CATEGORY_OPEN_CART)
                                       .putString("event_action", EVENT_ACTION_OPEN_CART)));
    }

    /**
     * The label puts timeUntilNow first, so 1500 and 300 give "1500|300"; a null timeUntilNow
     * appears as "null" in the label.
     */
    public void trackTimeToLaunchApp(boolean isWelcomeScreen, long deltaLaunch, Long timeUntilNow) {
        String action = isWelcomeScreen ? EVENT_ACTION_LAUNCH_TIME_FOR_WELCOME_SCREEN : EVENT_ACTION_LAUNCH_TIME_FOR_MENU_SCREEN;
        analytics.logEvent(new Event("GAEvent", new AnalyticsParametersBuilder()
                .putString("event_category", EVENT_CATEGORY_LAUNCH_TIME)
                .putString("event_action", action)
                .putString("event_label", timeUntilNow + "|" + deltaLaunch)));
    }

    /**
     * Sends two events with no exception guard: a Cart GAEvent labelled with the product id, then
     * the cart factory's upsell dialog event, which carries the amount as well.
     */
    public void trackUpsellDialog(final long productId, final BigDecimal amount) {
        analytics.logEvent(new Event("GAEvent", putCategory(EVENT_CATEGORY_CART)
                .putString("event_action", EVENT_ACTION_SAUCE_CUP_MODAL_ADD)
                .putString("event_label", String.valueOf(productId))));
        cartEventFactory.upsellDialogItemsEvent(amount, productId).track();
    }

    /**
     * The past_order_add event is sent before the null check, so it is logged even when
     * orderDetail is null. Deals are then reported as their component products, not as deals. An
     * exception partway through stops the remaining items, and that exception goes to crash
     * reporting.
     */
    public void pastOrderAddedToCart(OrderDetail orderDetail) {
        try {
            analytics.logEvent(new Event(PAST_ORDER_ADD));

            if (orderDetail == null) return;

            addedToCart(orderDetail.getProductViewModels());
            for (Deal deal : orderDetail.getDeals()) {
                addedToCart(deal.getDealProducts());
            }
        } catch (Exception e) {
            crashReporting.logException(e);
        }
    }

    /**
     * Each item is logged with its own display price; menuItemAddedToCart guards every item
     * separately, so one bad item does not stop the rest.
     */
    public void addedToCart(final List<ProductViewModel> items) {
        for (ProductViewModel item : items) {
            addedToCart(item, item.getDisplayPrice());
        }
    }

    private void addedToCart(final ProductViewModel item, final String displayPrice) {
        menuItemAddedToCart(item.getMenuItem(), displayPrice);
    }

    /**
     * Unlike the add event, item_id is sent here as a long rather than a string; the quantity and
     * price come from the product itself.
     */
    public void removedFromCart(ProductViewModel product) {
        try {
            analytics.logEvent(
                    new Event(EVENT_REMOVE_FROM_CART,
                            new AnalyticsParametersBuilder()
                                    .putCurrencyCode("currency", AnalyticsParametersBuilder.USD)
                                    .putLong("item_id", product.getSku().getProductTypeId())
                                    .putString("item_name", product.getTitle())
                                    .putString("item_category", ProductType.get(product.getSku().getProductTypeId()))
                                    .putLong("quantity", product.getQuantity())
                                    .putPriceDoubleFromString("price", product.getDisplayPrice())
                                    .putString(PRODUCT_SKU, product.getSku().getSkuAsString())
                    )
            );
        } catch (Exception e) {
            crashReporting.logException(e);
        }
    }

    /**
     * Hands the tracker the standalone products plus every deal's component products, together
     * with the deals themselves.
     */
    public void checkoutInitiated(CartModel cart, boolean isGuest) {
        List<ProductViewModel> items = new ArrayList<>(cart.getProductViewModels());
        BigDecimal itemSum = BigDecimal.ZERO;
        for (Deal deal : cart.getDeals()) {
            itemSum = itemSum.add(MoneyFormatter.getBigDecimalFromPrice(deal.getDisplayPrice()));
        }
        for (ProductViewModel item : items) {
            itemSum = itemSum.add(MoneyFormatter.getBigDecimalFromPrice(item.getDisplayPrice()));
        }
        trackCheckoutInitiated(getProducts(cart), cart.getDeals());
    }

    /**
     * Standalone products come first, then each deal's products in deal order; this order decides
     * which products get the numbers 1 to 10 in trackCheckoutInitiated.
     */
    private List<ProductViewModel> getProducts(CartModel cart) {
        List<ProductViewModel> products = new ArrayList<>(cart.getProductViewModels());
        for (Deal deal : cart.getDeals()) {
            products.addAll(deal.getDealProducts());
        }
        return products;
    }

    /**
     * zip stops at the shorter source, so pairing with range(1,10) keeps at most the first ten
     * products and range(1,5) at most the first five deals. Both reduces fold into the same
     * HashMap, and first() takes the single map that reduce emits. For example, 12 products and 2
     * deals give Product1 to Product10, Deal1 and Deal2. Empty lists still emit the empty seed, so
     * the event is logged with only its action. With no scheduler this all runs synchronously on
     * the calling thread, and errors go to the local log rather than to crash reporting.
     */
    private void trackCheckoutInitiated(List<ProductViewModel> products, List<Deal> deals) {
        Observable.zip(Observable.range(1, 10), Observable.from(products), Pair::new)
                .<Map<String, String>>reduce(new HashMap<>(), (map, entry) -> putProduct(map, entry)) // put products, make limit of 10 products
                .flatMap(productConfigParams -> Observable.zip(Observable.range(1, 5), Observable.from(deals), Pair::new)
                        .reduce(productConfigParams, (map, entry) -> putDeal(map, entry))) // put deals, make limit of 5 deals
                .first()
                .subscribe(config -> logInitiatedCheckout(config),
                        throwable -> logCheckoutInitiatedError(throwable));
    }

    /**
     * For example, the pair (3, product) stores the product's title under the key "Product3".
     */
    private Map<String, String> putProduct(Map<String, String> config, Pair<Integer, ProductViewModel> entry) {
        config.put("Product" + String.valueOf(entry.first), entry.second.getTitle());
        return config;
    }

    /**
     * Stores the deal id's text under "DealN"; a null id throws here, which sends the pipeline to
     * the error handler.
     */
    private Map<String, String> putDeal(Map<String, String> config, Pair<Integer, Deal> entry) {
        config.put("Deal" + String.valueOf(entry.first), entry.second.getDealId().toString());
        return config;
    }

    /**
     * The same key/value pairs go to both destinations. The Leanplum event is tracked first, then
     * the Analytics event is logged with the fixed action added. HashMap iteration order is
     * unspecified, which does not matter because every value is keyed.
     */
    private void logInitiatedCheckout(final Map<String, String> params) {
        final ParameterizedLeanplumEvent initiatedCheckoutEvent = cartEventFactory.newInitiatedCheckoutEvent();
        final AnalyticsParametersBuilder parametersBuilder = new AnalyticsParametersBuilder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            initiatedCheckoutEvent.withParam(entry.getKey(), entry.getValue());
            parametersBuilder.putString(entry.getKey(), entry.getValue());
        }
        initiatedCheckoutEvent.track();
        analytics.logEvent(new Event(GA_INITIATED_CHECKOUT, parametersBuilder.putAction(INITIATED_CHECKOUT_ACTION)));
    }

    private static void logCheckoutInitiatedError(Throwable error) {
        Timber.e(error, "Error while tracking checkout initiated event");
    }

    /**
     * getPapaSizeInformation is called before the try block, so only failures from that point on
     * are reported to crash reporting. isPap selects the papa_sized event or the remove_papa_sized
     * event. The BigDecimal price is sent as a double.
     */
    public void papaSized(ProductViewModel product, boolean isPap) {
        final PapaSizeInformation papaSizeInformation = product.getPapaSizeInformation();
        try {
            analytics.logEvent(new Event(isPap ? EVENT_PAPA_SIZED : EVENT_REMOVE_PAPA_SIZED,
                    new AnalyticsParametersBuilder()
                            .putCurrencyCode("currency", AnalyticsParametersBuilder.USD)
                            .putString(PAPA_SIZE_CRUST_NAME, papaSizeInformation.getPapaSizeCrustName())
                            .putDouble(PAPA_SIZE_PRICE, papaSizeInformation.getPrice().doubleValue()))
            );
        } catch (Exception e) {
            crashReporting.logException(e);
        }
    }

    /**
     * The three papa priority methods send bare events with no parameters.
     */
    public void trackRemovePapaPriorityProductFromCart() {
        analytics.logEvent(new Event(EVENT_REMOVE_PAPA_PRIORITY));
    }

    public void trackAddPapaPriorityProductToCart() {
        analytics.logEvent(new Event(EVENT_ADD_PAPA_PRIORITY));
    }

    public void trackDenyPapaPriority() {
        analytics.logEvent(new Event(EVENT_DENY_PAPA_PRIORITY));
    }

    public void trackStoreErrorDialogEvent(String actionText, String label) {
        // label is sent as event_action and actionText as event_label.
        analytics.logEvent(new Event("GAEvent", putCategory(EVENT_CATEGORY_GUIDING_STORE_ERROR)
                .putString("event_action", label).putString("event_label", actionText)));
    }

    /**
     * Sends the same item fields as menuItemAddedToCart, but with no currency or price, under its
     * own event name.
     */
    public void upSellMenuItemAddedToCartClicked(final MenuItem item) {
        try {
            analytics.logEvent(
                    new Event(EVENT_UPSELL_ADD_TO_CART,
                            new AnalyticsParametersBuilder()
                                    .putString("item_id", Long.toString(item.getSku().getProductTypeId()))
                                    .putString("item_name", item.getName())
                                    .putString("item_category", ProductType.get(item.getSku().getProductTypeId()))
                                    .putLong("quantity", item.getQuantity())
                                    .putString(PRODUCT_SKU, item.getSku().getSkuAsString())
                    )
            );
        } catch (final Exception e) {
            crashReporting.logException(e);
        }
    }
}
