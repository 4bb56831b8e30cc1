/*
 * Holds the list of NavigationElement objects returned from the service.
 */
package com.sollavel.android.transport.model;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Represents a collection of navigation elements returned from the service.
 */
@Root(strict = false)
public class NavigationWrapper implements DataElement {

    /**
     * Required and not inline, so the elements arrive inside a navigationElements wrapper element.
     */
    @ElementList
    private List<NavigationElement> navigationElements;

    public List<NavigationElement> getNavigationElements() {
        return navigationElements;
    }

    @Override
    public String toString() {
        return "NavigationWrapper{" +
                '}';
    }
}
