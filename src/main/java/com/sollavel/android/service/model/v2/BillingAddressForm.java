package com.sollavel.android.service.model.v2;

import java.io.Serializable;

/**
 * Billing address sent with a wallet payment; any field may be null.
 */
public class BillingAddressForm implements Serializable {
    public String address1;
    public String city;
    public String state;
    public String postalCode;
    public String phone;
}
