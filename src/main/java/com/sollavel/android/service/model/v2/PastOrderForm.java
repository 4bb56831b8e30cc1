/*
 * Summarises one past order. It holds the order number and date, status messages, a tracking URL
 * and the post-order tip state. It also holds the delivery address fields, the saved cart state,
 * curbside details, the fulfilling store's phone and coordinates, and a subscription ID.
 */
package com.sollavel.android.service.model.v2;

import com.sollavel.android.service.model.v3.CartStateForm;
import com.sollavel.android.service.model.v3.ResponseMessage;

import java.io.Serializable;
import java.util.List;

public class PastOrderForm implements Serializable {
    public Long orderNumber;
    public String orderDate;
    public List<ResponseMessage> statusMessages;
    public String papaTrackURL;
    public PostTip postTip;
    public String address1;
    public String city;
    public String state;
    public String postalCode;
    public String country;
    public CartStateForm cartState;
    /**
     * This is a primitive boolean, so it reads false rather than null when no value was ever
     * assigned.
     */
    public boolean curbside;
    public String fulfillingStorePhone;
    public String customerAtCurbsideTimestamp;
    public String subscriptionId;
    public Double storeLatitude;
    public Double storeLongitude;
}
