/*
 * Holds a suggested business location: street address, city, postal code, the suggester's email
 * and additional information.
 */
package com.sollavel.android.service.model.v2;

import java.io.Serializable;

public class SuggestedBusinessLocationForm implements Serializable {
    public String address1;
    public String city;
    public String postalCode;
    public String emailAddress;
    public String additionalInfo;
}
