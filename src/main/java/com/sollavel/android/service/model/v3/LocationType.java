/*
 * Serializable location type whose id is a boxed Byte, with enum-name and description strings.
 */
package com.sollavel.android.service.model.v3;

import java.io.Serializable;

public class LocationType implements Serializable {

    public Byte locationTypeId;
    public String locationTypeEnum;
    public String locationDescription;

}
