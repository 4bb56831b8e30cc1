/*
 * Holds the list of product groups parsed from a server reply; because it is a DataElement, it can
 * sit in a Response's data list and be picked out with getFirstDataInstanceOf.
 */
package com.sollavel.android.transport.model;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class ProductGroupWrapper implements DataElement {

    @ElementList
    private List<ProductGroup> productGroups;

    public List<ProductGroup> getProductGroups() {
        return productGroups;
    }

    @Override
    public String toString() {
        return "ProductGroupWrapper{" +
                "productGroups=" + productGroups +
                '}';
    }
}
