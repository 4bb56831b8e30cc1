package com.sollavel.android.transport.model;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

/**
 * A state of the application's state list, used where a country has no territories.
 */
@Root(strict = false)
public class State implements Serializable {

    @Attribute
    private String code;

    @Attribute
    private String name;

    @Attribute(required = false)
    private String displayName;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    /**
     * Falls back to the name when the server sends no display name.
     */
    public String getDisplayName() {
        return displayName != null ? displayName : name;
    }
}
