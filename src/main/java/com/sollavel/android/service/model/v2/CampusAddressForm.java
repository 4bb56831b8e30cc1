/*
 * Serializable address holder pairing building and room number strings with nested campus and
 * campus building forms.
 */
package com.sollavel.android.service.model.v2;

import java.io.Serializable;

public class CampusAddressForm implements Serializable {

    public String buildingNumber;
    public String roomNumber;
    public CampusForm campus;
    public CampusBuildingForm campusBuilding;

}
