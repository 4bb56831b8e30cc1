package com.sollavel.android.service.model.v2;

import java.io.Serializable;

/**
 * A building on a campus or base. The mapping host sends the campusBuilding* fields; the country
 * routes send id, name and buildingNumberRequired.
 */
public class CampusBuilding implements Serializable {
    public Long campusBuildingId;
    public String campusBuildingName;
    /**
     * Whether a building number must be entered.
     */
    public Boolean campusBuildingFlag;
    public Long id;
    public String name;
    public Boolean buildingNumberRequired;
}
