/*
 * Serializable campus building record whose boxed fields, including buildingNumberRequired, may
 * each be null.
 */
package com.sollavel.android.service.model.v2;

import java.io.Serializable;

public class CampusBuildingForm implements Serializable {

    public Long id;
    public String name;
    public Boolean buildingNumberRequired;

}
