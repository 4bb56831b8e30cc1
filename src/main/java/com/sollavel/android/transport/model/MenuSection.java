/*
 * One menu section, read from an XML element named section, with an id, a name and a single icon
 * URL. Only getMdIconUrl returns data; the high and extra-high getters always return null. Every
 * element is optional and may read as null.
 */
package com.sollavel.android.transport.model;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Represents a single section on the menu.
 */
@Root(name = "section", strict = false)
public class MenuSection implements Iconable, Serializable {

    @Element(data = true, required = false)
    private String iconImageUrl;

    @Element(data = true, required = false)
    private String name;

    @Element(data = true, required = false)
    private String sectionId;

    /**
     * The single stored URL is exposed as the medium size.
     */
    @Override
    public String getMdIconUrl() {
        return iconImageUrl;
    }

    @Override
    public String getHdIconUrl() {
        return null;
    }

    @Override
    public String getXhdIconUrl() {
        return null;
    }

    public String getName() {
        return name;
    }

    public String getSectionId() {
        return sectionId;
    }

    @Override
    public String toString() {
        return "MenuSection{" +
                "iconImageUrl='" + iconImageUrl + '\'' +
                ", name='" + name + '\'' +
                ", sectionId='" + sectionId + '\'' +
                '}';
    }
}
