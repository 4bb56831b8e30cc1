/*
 * Top-level holder for the list of MenuCategory objects returned by the menu service.
 */
package com.sollavel.android.transport.model;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Represents a collection of menu categories returned from the service.
 */
@Root(strict = false)
public class MenuWrapper implements DataElement {

    /**
     * Required and not inline, so the categories arrive inside a menuCategories wrapper element.
     */
    @ElementList
    private List<MenuCategory> menuCategories;

    public List<MenuCategory> getMenuCategories() {
        return menuCategories;
    }

    @Override
    public String toString() {
        return "MenuWrapper{" +
            "menuCategories=" + menuCategories +
            '}';
    }
}
