/*
 * Builds customer location forms for orders and for saved addresses. One builder fills a fresh
 * form from a geo location, order type and store id. Another derives those inputs from the cart
 * and the order details. A third rebuilds a saved location with edited address fields.
 */
package com.sollavel.android.checkout;

import com.sollavel.android.cart.CartModel;
import com.sollavel.android.cart.OrderType;
import com.sollavel.android.order.model.CheckoutOrderDetailsInformation;
import com.sollavel.android.service.model.v2.CustomerLocationForm;
import com.sollavel.android.service.model.v2.GeoLocationForm;
import com.sollavel.android.service.model.v3.CartStateForm;

import javax.inject.Inject;

public class CustomerLocationFactory {
    /**
     * Written into address1 for carryout orders in place of a street address.
     */
    static final String CARRYOUT_CUSTOMER = "CARRYOUT CUSTOMER";

    @Inject
    public CustomerLocationFactory() {
    }

    /**
     * Null driver notes and a null location name become empty strings. For CARRYOUT, the store id
     * goes to carryoutStoreId and address1 of the passed geo location is overwritten, which
     * changes the caller's object too. Every other order type sets deliveryStoreId instead.
     */
    public CustomerLocationForm createCustomerLocationForm(final GeoLocationForm geoLocationForm, final OrderType orderType, final int storeId,
                                                           final String driverNotes, final String locationName, final boolean primary) {
        CustomerLocationForm customerLocationForm = new CustomerLocationForm();
        customerLocationForm.locationName = locationName == null ? "" : locationName;
        customerLocationForm.geoLocation = geoLocationForm;
        customerLocationForm.deliveryRemarks = driverNotes == null ? "" : driverNotes;
        customerLocationForm.primaryFlag = primary;

        if (orderType == OrderType.CARRYOUT) {
            customerLocationForm.carryoutStoreId = storeId;

            if (customerLocationForm.geoLocation != null) {
                customerLocationForm.geoLocation.address1 = CARRYOUT_CUSTOMER;
            }
        } else {
            customerLocationForm.deliveryStoreId = storeId;
        }

        return customerLocationForm;
    }

    public CustomerLocationForm createLocationForm(final CartModel cartModel, final CheckoutOrderDetailsInformation orderDetailsInformation) {
        final String driverNotes = orderDetailsInformation != null ? orderDetailsInformation.getDriverNotes() : null;
        final CartStateForm cartStateForm = cartModel.getCartStateForm();
        // Enum.valueOf throws unless the cart's order type string is exactly a constant name.
        final OrderType orderType = OrderType.valueOf(cartStateForm.orderType);

        // A null name and false primary flag are passed, so the result has an empty name and is
        // not primary. Missing order details give empty driver notes.
        return createCustomerLocationForm(cartModel.getSearchAddress(), orderType, cartStateForm.storeId, driverNotes, null, false);
    }

    /**
     * Only deliveryStoreId and currentFlag are carried over from the old form; the name, remarks,
     * primary flag and id come from the arguments.
     */
    public CustomerLocationForm createCustomerLocationForm(CustomerLocationForm customerLocationForm, String address1, String address2, String city,
                                                           String state, int territoryId, String postalCode, String driverNotes,
                                                           String locationName, boolean primary, long locationId) {
        GeoLocationForm geoLocationForm = customerLocationForm.geoLocation;

        CustomerLocationForm updatedLocationForm = new CustomerLocationForm();
        updatedLocationForm.locationName = locationName == null ? "" : locationName;
        updatedLocationForm.deliveryRemarks = driverNotes == null ? "" : driverNotes;
        updatedLocationForm.primaryFlag = primary;
        updatedLocationForm.locationId = locationId;
        updatedLocationForm.deliveryStoreId = customerLocationForm.deliveryStoreId;
        updatedLocationForm.currentFlag = customerLocationForm.currentFlag;

        // The old form's geo location object is edited in place and then shared by the new form,
        // so both forms see the new address.
        geoLocationForm.address1 = address1;
        geoLocationForm.address2 = address2;
        geoLocationForm.city = city;
        geoLocationForm.state = state;
        geoLocationForm.postalCode = postalCode;
        geoLocationForm.territoryId = territoryId;

        updatedLocationForm.geoLocation = geoLocationForm;

        return updatedLocationForm;
    }
}
