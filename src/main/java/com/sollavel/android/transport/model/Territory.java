package com.sollavel.android.transport.model;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * A state or province of a Country, with the id its campuses are looked up by.
 */
@Root(strict = false)
public class Territory implements Serializable {

    @Attribute(required = false)
    private Long territoryId;

    @Attribute
    private String code;

    @Attribute
    private String name;

    public Long getTerritoryId() {
        return territoryId;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "Territory{" +
                "territoryId=" + territoryId +
                ", code='" + code + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
