/*
 * Response element that holds the menu categories and optional navigation elements parsed from
 * XML.
 */
package com.sollavel.android.transport.model;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class OrderWrapper implements DataElement {

    /**
     * Required wrapped list, so a missing menuCategories element fails parsing. A missing
     * navigationElements element only leaves that list null.
     */
    @ElementList
    private List<MenuCategory> menuCategories;

    @ElementList(required = false)
    private List<NavigationElement> navigationElements;

    public List<MenuCategory> getMenuCategories() {
        return menuCategories;
    }

    public List<NavigationElement> getNavigationElements() {
        return navigationElements;
    }

    @Override
    public String toString() {
        return "OrderWrapper{" +
                "menuCategories=" + menuCategories +
                ", navigationElements=" + navigationElements +
                '}';
    }
}
