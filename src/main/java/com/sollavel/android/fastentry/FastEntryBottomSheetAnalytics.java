/*
 * Records analytics for the fast-entry bottom sheet by forwarding order-type and store choices to
 * location analytics. On confirmation it also tracks an event built by the event factory.
 * Requesting an order type reports the modal with a false flag. Confirming first tracks the event,
 * then reports the modal with true, then reports the selected store.
 */
package com.sollavel.android.fastentry;

import com.sollavel.android.cart.OrderType;
import com.sollavel.android.leanplum.events.fastentry.FastEntryBottomSheetEventFactory;
import com.sollavel.android.location.LocationAnalytics;

import javax.inject.Inject;

public class FastEntryBottomSheetAnalytics {
    private final LocationAnalytics locationAnalytics;
    private final FastEntryBottomSheetEventFactory fastEntryBottomSheetEventFactory;

    @Inject
    public FastEntryBottomSheetAnalytics(LocationAnalytics locationAnalytics, FastEntryBottomSheetEventFactory fastEntryBottomSheetEventFactory) {
        this.locationAnalytics = locationAnalytics;
        this.fastEntryBottomSheetEventFactory = fastEntryBottomSheetEventFactory;
    }

    public void newOrderTypeRequested(OrderType orderType, boolean isMultiControllerEnabled) {
        // The third argument false separates a request from the confirmed path below, which passes
        // true.
        locationAnalytics.smartModalLocationAnalytics(orderType, isMultiControllerEnabled, false);
    }

    public void orderTypeAndStoreConfirmed(OrderType orderTypeSelected, int storeId, boolean isMultiControllerEnabled) {
        fastEntryBottomSheetEventFactory.newOrderTypeAndStoreConfirmedEvent(orderTypeSelected, storeId).track();
        locationAnalytics.smartModalLocationAnalytics(orderTypeSelected, isMultiControllerEnabled, true);
        locationAnalytics.onStoreSelected(storeId);
    }
}
