/*
 * Holds a titled text block read from XML by the Simple library. The code is an attribute and the
 * other fields are CDATA elements.
 */
package com.sollavel.android.transport.model;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * strict = false lets the parser skip XML elements and attributes that have no matching field,
 * instead of failing.
 */
@Root(strict = false)
public class Content implements Serializable {

    @Attribute
    private String code;

    @Element(data = true, required = false)
    private String description;

    @Element(data = true, required = false)
    private String locale;

    /**
     * title is required, so XML without it fails to deserialize; description and locale may be
     * absent and then stay null.
     */
    @Element(data = true)
    private String title;

    public String getDescription() {
        return description;
    }

    public String getLocale() {
        return locale;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        // Leaves out code, so two contents that differ only by code print the same.
        return "Content{" +
                "description='" + description + '\'' +
                ", locale='" + locale + '\'' +
                ", title='" + title + '\'' +
                '}';
    }

}
