/*
 * Holds a suggested university location: campus, city, dorm building, postal code, the suggester's
 * email address and any additional information.
 */
package com.sollavel.android.service.model.v2;

import java.io.Serializable;

public class SuggestedUniversityLocationForm implements Serializable {
    public String campus;
    public String city;
    public String dormBuilding;
    public String postalCode;
    public String emailAddress;
    public String additionalInfo;
}
