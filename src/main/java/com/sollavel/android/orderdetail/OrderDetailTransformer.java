/*
 * Turns server order data into view models: generateDetail builds an OrderDetail from either a
 * past order or a saved favorite, and transform builds a compact PastOrderRowData row for a
 * past-order list. Both detail paths share one alert rule. Server status messages are shown, with
 * configured text replacing them where the configuration has a message for that code, and only
 * when there are none does a hidden-deal check add a single deal-not-valid alert. Product and deal
 * view models come from the injected managers, resolved against the caller's current menu, while
 * dates, pick-up times and tracking or tip URLs are reshaped here.
 */
package com.sollavel.android.orderdetail;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollavel.android.app.Feature;
import com.sollavel.android.app.TimeHelper;
import com.sollavel.android.cart.CartModel;
import com.sollavel.android.cart.DealModelManager;
import com.sollavel.android.cart.OrderType;
import com.sollavel.android.cart.ProductViewModelManager;
import com.sollavel.android.cart.items.Alert;
import com.sollavel.android.cart.items.PapaTrackItem;
import com.sollavel.android.configuration.ConfigurationRepository;
import com.sollavel.android.favorites.model.Favorite;
import com.sollavel.android.leanplum.LeanplumVariables;
import com.sollavel.android.location.AddressTransformer;
import com.sollavel.android.menu.Menu;
import com.sollavel.android.pastorders.PastOrderRowData;
import com.sollavel.android.service.model.v2.GeoLocationForm;
import com.sollavel.android.service.model.v2.PastOrderForm;
import com.sollavel.android.service.model.v3.CartDealForm;
import com.sollavel.android.service.model.v3.CartStateForm;
import com.sollavel.android.service.model.v3.ResponseMessage;
import com.sollavel.android.utils.StringsUtil;
import com.sollavel.android.utils.URLUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;


import org.joda.time.DateTime;
import com.sollavel.android.utils.MoreCollections;

public class OrderDetailTransformer {

    /**
     * Order date given to favorite-based details, which have no placed order of their own.
     */
    private static final String DEFAULT_ORDER_DATE = "";
    /**
     * Drawn once when the class loads, so every favorite-based detail built in the same process
     * carries this same id.
     */
    private static final long DEFAULT_ORDER_ID = new Random().nextLong();
    private final ConfigurationRepository configurationRepository;
    private final TimeHelper timeHelper;
    private final ProductViewModelManager productViewModelManager;
    private final DealModelManager dealModelManager;
    private final AddressTransformer addressTransformer;

    private String formatDate(DateTime dateTime) {
        int dayOfMonth = dateTime.getDayOfMonth();
        String suffix = timeHelper.getDateSuffix(dayOfMonth);
        return String.format(dateTime.toString("MM/dd/yy"), suffix);
    }

    /**
     * Copies the order's street address and its delivery territory into a form that the address
     * transformer turns into the destination model; order.cartState must be non-null.
     */
    private GeoLocationForm generateGeoLocationForm(PastOrderForm order) {
        GeoLocationForm geoLocationForm = new GeoLocationForm();
        geoLocationForm.address1 = order.address1;
        geoLocationForm.city = order.city;
        geoLocationForm.state = order.state;
        geoLocationForm.country = order.country;
        geoLocationForm.postalCode = order.postalCode;
        geoLocationForm.territoryId = order.cartState.deliveryTerritoryId;
        return geoLocationForm;
    }

    @NonNull
    private List<PapaTrackItem> getPapaTrackItem(PastOrderForm order) {
        // Stays empty unless a tracking URL is present, so callers get a list of zero or one items
        // and never null.
        List<PapaTrackItem> papaTrackItems = Collections.emptyList();
        String papaTrackURL = order.papaTrackURL;
        if (papaTrackURL != null) {
            // An appVersion query parameter is appended to the tracking URL before it is wrapped
            // with the store id and order number.
            String modifiedPapaTrackUrl = URLUtil.appendUri(papaTrackURL, "appVersion=4.76.0").toString();
            papaTrackItems = Collections.singletonList(new PapaTrackItem(modifiedPapaTrackUrl, order.cartState.storeId, order.orderNumber));
        }
        return papaTrackItems;
    }

    /**
     * Parses the ready time and formats it for display; when parsing yields null the pick-up time
     * is an empty string.
     */
    private String getPickUpTime(@Nullable String orderReadyTimeFormatted) {
        TimeHelper timeHelper = new TimeHelper();
        DateTime isoOrderReadyTime = timeHelper.parseDateTime(orderReadyTimeFormatted);
        return (isoOrderReadyTime != null)
            ? timeHelper.getFormattedDateStringInMonthTimeFormat(isoOrderReadyTime) : "";
    }

    /**
     * Returns true as soon as one deal in the cart is missing from the current menu or switched
     * off by its feature flag, and the loop stops at that first hidden deal. A null or empty deal
     * list yields false. Past orders and favorites check different flags, chosen by isPastOrder.
     * Example: deals A and B, with A still on the menu and shown but B absent from the menu, give
     * false after the first pass and true after the second.
     */
    private boolean isDealHidden(List<CartDealForm> cartDealForms, Menu currentMenu, boolean isPastOrder) {
        boolean hide = false;
        if (cartDealForms != null) {
            Iterator<CartDealForm> cartDealFormIterator = cartDealForms.iterator();
            while (!hide && cartDealFormIterator.hasNext()) {
                CartDealForm cartDealForm = cartDealFormIterator.next();
                boolean isShown;

                if (isPastOrder) {
                    isShown = Feature.INSTANCE.isSpecialDealShownInPastOrders(cartDealForm.dealId);
                } else {
                    isShown = Feature.INSTANCE.isSpecialDealShown(cartDealForm.dealId);
                }

                // hide the deal if it's not active anymore or if we have a feature-flag to hide it
                if (currentMenu.getDeal(cartDealForm.dealId) == null || !isShown)
                    hide = true;
            }
        }

        return hide;
    }

    /**
     * Constructor used for injection, with every collaborator supplied.
     */
    @Inject
    public OrderDetailTransformer(ConfigurationRepository configurationRepository,
                                  TimeHelper timeHelper,
                                  ProductViewModelManager productViewModelManager,
                                  DealModelManager dealModelManager,
                                  AddressTransformer addressTransformer) {
        this.timeHelper = timeHelper;
        this.productViewModelManager = productViewModelManager;
        this.dealModelManager = dealModelManager;
        this.configurationRepository = configurationRepository;
        this.addressTransformer = addressTransformer;
    }

    /**
     * Leaves the configuration repository, both managers and the address transformer null, so an
     * instance built this way supports transform only; both generateDetail overloads dereference
     * those fields.
     */
    public OrderDetailTransformer(TimeHelper timeHelper) {
        this(null, timeHelper, null, null, null);
    }

    /**
     * Builds the full detail for a past order. The item count, grand total, ready time and order
     * type all come from pastOrderForm.cartState, which must be non-null, and the order date is
     * reduced to whether it falls today.
     */
    public OrderDetail generateDetail(PastOrderForm pastOrderForm, Menu currentMenu) {
        int itemCount = CartModel.calculateItemCount(pastOrderForm.cartState);

        CartStateForm cartStateForm = pastOrderForm.cartState;
        // A null or blank order type stays null instead of reaching OrderType.fromString.
        OrderType orderType = StringsUtil.isNullOrBlank(cartStateForm.orderType) ? null :
                OrderType.fromString(cartStateForm.orderType);

        String postTipUrl = pastOrderForm.postTip == null ? null : pastOrderForm.postTip.url;
        if (postTipUrl != null)
            postTipUrl = URLUtil.appendUri(postTipUrl, "appVersion=4.76.0").toString();
        // The tip prompt shows only when a tip URL exists and the tip is not recorded as
        // submitted; a null tipSubmitted counts as not submitted. postTipUrl is non-null only when
        // postTip is, so postTip is dereferenced here only in that case.
        boolean showPostTipActionView = postTipUrl != null && !Boolean.TRUE.equals(pastOrderForm.postTip.tipSubmitted);

        List<Alert> alerts = new ArrayList<>();
        // Status messages take precedence: the hidden-deal alert is added only when the server
        // sent none.
        if (MoreCollections.isNullOrEmpty(pastOrderForm.statusMessages)) {
            if (isDealHidden(cartStateForm.deals, currentMenu, true)) {
                alerts.add(new Alert(LeanplumVariables.dealNotValidAlert));
            }
        } else {
            for (ResponseMessage message : pastOrderForm.statusMessages) {
                // Configured text for the message code replaces the server's description when it
                // is non-blank; otherwise the description is used as sent.
                String configurationMessage = configurationRepository.
                                getCurrentConfiguration().getMessage(message.code);
                if (StringsUtil.isNotNullNorBlank(configurationMessage))
                    alerts.add(new Alert(configurationMessage));
                else
                    alerts.add(new Alert(message.description));
            }
        }

        // Arguments follow OrderDetail's constructor order; the last one is the formatted pick-up
        // time, empty when the ready time can't be parsed.
        return new OrderDetail(pastOrderForm.orderNumber,
            itemCount,
            pastOrderForm.cartState.grandTotal,
            timeHelper.getDayIsToday(timeHelper.parseDate(pastOrderForm.orderDate)),
            productViewModelManager.getProductViewModelsFromCart(currentMenu, pastOrderForm.cartState),
            dealModelManager.getDealsFromCart(currentMenu, pastOrderForm.cartState, true),
            alerts,
            getPapaTrackItem(pastOrderForm),
            orderType,
            addressTransformer.getNonSearchDestinationModel(generateGeoLocationForm(pastOrderForm)),
            showPostTipActionView,
            postTipUrl,
            pastOrderForm.curbside,
            pastOrderForm.cartState.noContactDelivery,
            getPickUpTime(pastOrderForm.cartState.orderReadyTime)
        );
    }

    /**
     * Builds one list row for a past order. Unlike generateDetail, the tracking URL is passed on
     * without the appVersion parameter, and a blank but non-null order type is still handed to
     * OrderType.fromString.
     */
    public PastOrderRowData transform(PastOrderForm input) {
        int itemCount = CartModel.calculateItemCount(input.cartState);
        // The parsed date feeds both the formatted text and the raw DateTime stored in the row.
        DateTime date = timeHelper.parseDate(input.orderDate);
        String papaTrackURL = input.papaTrackURL;
        String postTipUrl = input.postTip != null ? input.postTip.url : null;
        // Same tip-prompt rule as in generateDetail: tip form present, URL non-null and tip not
        // marked submitted.
        boolean showPostTipView = input.postTip != null && !Boolean.TRUE.equals(input.postTip.tipSubmitted) && input.postTip.url != null;
        String orderTypeString = input.cartState.orderType;
        OrderType orderType = orderTypeString != null ? OrderType.fromString(orderTypeString) : null;

        CartStateForm cartState = input.cartState;

        return new PastOrderRowData(
                input.orderNumber,
                formatDate(date),
                date,
                itemCount,
                papaTrackURL,
                cartState.storeId,
                cartState.grandTotal,
                postTipUrl,
                showPostTipView,
                input.curbside,
                orderType,
                cartState.noContactDelivery,
                input.customerAtCurbsideTimestamp,
                input.subscriptionId,
                input.storeLatitude,
                input.storeLongitude
            );
    }

    /**
     * Builds a detail for a saved favorite, or returns null when its cart has neither products nor
     * deals, so callers must handle null. Fields that only a placed order has get placeholders:
     * the shared random id, -1 items, an empty date, and null or false for total, tracking, order
     * type, address, tip, curbside, no-contact and pick-up time.
     */
    public OrderDetail generateDetail(@NonNull Favorite favorite, Menu currentMenu) {
        CartStateForm cartState = favorite.getCartStateForm();
        if (MoreCollections.isNullOrEmpty(cartState.products) && MoreCollections.isNullOrEmpty(cartState.deals))
                return null;

        List<Alert> alerts = new ArrayList<>();
        if (MoreCollections.isNullOrEmpty(favorite.getResponseMessages())) {
            // Favorites use the non-past-order deal flag, and getDealsFromCart below also receives
            // false where the past-order path passes true.
            if (isDealHidden(cartState.deals, currentMenu, false)) {
                alerts.add(new Alert(LeanplumVariables.dealNotValidAlert));
            }
        } else {
            for (ResponseMessage message : favorite.getResponseMessages()) {
                String configurationMessage = configurationRepository.
                                getCurrentConfiguration().getMessage(message.code);
                if (StringsUtil.isNotNullNorBlank(configurationMessage))
                    alerts.add(new Alert(configurationMessage));
                else
                    alerts.add(new Alert(message.description));
            }
        }

        return new OrderDetail(DEFAULT_ORDER_ID,
            -1, null, DEFAULT_ORDER_DATE,
            productViewModelManager.getProductViewModelsFromCart(currentMenu, cartState),
            dealModelManager.getDealsFromCart(currentMenu, cartState, false),
            alerts, null, null, null,
            false, null, false, false, null
        );
    }

}
