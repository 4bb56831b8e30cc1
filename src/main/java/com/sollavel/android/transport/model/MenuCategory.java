/*
 * One menu category read from XML, with an id, a name, a single icon URL and the MenuSection
 * entries beneath it. It fulfils Iconable with the medium size only: the high and extra-high
 * getters always return null, so callers must fall back to the medium URL.
 */
package com.sollavel.android.transport.model;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Represents a category of items on the menu.
 */
@Root(strict = false)
public class MenuCategory implements Iconable, Serializable {

    @Element(data = true, required = false)
    private String categoryId;

    @Element(data = true, required = false)
    private String iconImage;

    @Element(data = true, required = false)
    private String name;

    /**
     * Not inline and required by default, so the sections must arrive inside their own sections
     * wrapper element.
     */
    @ElementList
    private List<MenuSection> sections;

    public String getCategoryId() {
        return categoryId;
    }

    @Override
    public String getMdIconUrl() {
        return iconImage;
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

    public List<MenuSection> getSections() {
        return sections;
    }

    @Override
    public String toString() {
        return "MenuCategory{" +
            "categoryId=" + categoryId +
            ", iconImage='" + iconImage + '\'' +
            ", name='" + name + '\'' +
            ", sections=" + sections +
            '}';
    }
}
