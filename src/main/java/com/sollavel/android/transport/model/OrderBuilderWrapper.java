/*
 * Top-level response element that carries a list of OrderBuilder items parsed from XML, skipping
 * unknown elements because the root is not strict.
 */
package com.sollavel.android.transport.model;

import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class OrderBuilderWrapper implements DataElement {
    /**
     * Required and not inline, so the XML must hold an orderBuilders element that wraps the
     * entries, or parsing fails.
     */
    @ElementList
    private List<OrderBuilder> orderBuilders;

    public List<OrderBuilder> getOrderBuilders() {
        return orderBuilders;
    }

    public void setOrderBuilders(List<OrderBuilder> orderBuilders) {
        this.orderBuilders = orderBuilders;
    }

    @Override
    public String toString() {
        return "OrderBuilderWrapper{" +
                "orderBuilders=" + orderBuilders +
                '}';
    }
}
