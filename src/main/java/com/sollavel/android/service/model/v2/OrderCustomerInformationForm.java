/*
 * Groups the customer details attached to an order: a GeoLocationForm address, name, phone and
 * special instructions.
 */
package com.sollavel.android.service.model.v2;

import java.io.Serializable;

public class OrderCustomerInformationForm implements Serializable {
    public GeoLocationForm geoLocation;
    public String name;
    public String phone;
    public String specialInstructions;
}
