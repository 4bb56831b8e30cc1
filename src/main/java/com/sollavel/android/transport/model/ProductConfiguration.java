/*
 * Pairs the customizations with the product list that OrderBuilder.getRelevantProduct searches by
 * SKU.
 */
package com.sollavel.android.transport.model;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class ProductConfiguration implements Serializable {
    /**
     * Both lists are required wrapped elements, so parsing fails without them. An empty wrapper
     * yields an empty list, which makes the SKU search return null.
     */
    @ElementList
    private List<Customization> customizations;
    @ElementList
    private List<Product> products;

    public List<Customization> getCustomizations() {
        return customizations;
    }

    public List<Product> getProducts() {
        return products;
    }

    @Override
    public String toString() {
        return "ProductConfiguration{" +
                "customizations=" + customizations +
                ", products=" + products +
                '}';
    }
}
