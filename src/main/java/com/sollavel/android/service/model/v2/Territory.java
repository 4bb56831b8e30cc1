/*
 * Identifies a territory by its integer ID, name and code, the ID matching
 * GeoLocationForm.territoryId.
 */
package com.sollavel.android.service.model.v2;

import java.io.Serializable;

public class Territory implements Serializable {
    public Integer territoryId;
    public String name;
    public String code;
}
