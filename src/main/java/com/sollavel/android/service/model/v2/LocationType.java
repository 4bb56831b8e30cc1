/*
 * Describes a location category by a description, an enum name held as a String, and an ID stored
 * in a Byte (range -128 to 127).
 */
package com.sollavel.android.service.model.v2;

import java.io.Serializable;

public class LocationType implements Serializable {
    public String locationDescription;
    public String locationTypeEnum;
    public Byte locationTypeId;
}
