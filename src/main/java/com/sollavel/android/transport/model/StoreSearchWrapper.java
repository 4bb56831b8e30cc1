/*
 * Maps the XML body of a store search: a type string, a list of stores and a list of locations.
 * isAmbiguous tests the type string.
 */
package com.sollavel.android.transport.model;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class StoreSearchWrapper implements DataElement {

    /**
     * None of the three elements has required=false, so each must be present for the read to
     * succeed.
     */
    @Element(data = true)
    private String type;
    @ElementList
    private List<Store> stores;

    /**
     * Wrapped list whose entries are location elements.
     */
    @ElementList(entry = "location")
    private List<AmbiguousLocation> locations;

    public String getType() {
        return type;
    }

    public List<Store> getStores() {
        return stores;
    }

    public void setStores(List<Store> newStores) {
        this.stores = newStores;
    }

    public boolean isAmbiguous() {
        // The comparison ignores case, so "Ambiguous" counts; a null type is not ambiguous.
        return type != null && type.equalsIgnoreCase("ambiguous");
    }

    // Used by ambiguous
    public List<AmbiguousLocation> getLocations() {
        return locations;
    }

    @Override
    public String toString() {
        return "StoreSearchWrapper{" +
                "type='" + type + '\'' +
                ", stores=" + stores +
                ", locations=" + locations +
                '}';
    }
}
