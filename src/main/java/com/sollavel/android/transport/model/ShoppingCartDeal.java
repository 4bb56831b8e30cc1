/*
 * Simple XML maps a cart deal element onto these fields. strict=false skips unknown elements, and
 * every field is optional, so any getter may return null.
 */
package com.sollavel.android.transport.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * A deal inside the cart: its title and price and one configuration per product of the deal.
 */
@Root(strict = false)
public class ShoppingCartDeal implements Serializable {

    @Element(required = false)
    private Long dealId;

    @Element(data = true, required = false)
    private String title;

    @Element(data = true, required = false)
    private String description;

    /**
     * BigDecimal keeps the price exact, without floating-point rounding.
     */
    @Element(required = false)
    private BigDecimal price;

    /**
     * Each list entry is an element named shoppingCartDealProductConfiguration; when the list is
     * absent, this field stays null rather than empty.
     */
    @ElementList(entry = "shoppingCartDealProductConfiguration", required = false)
    private List<ShoppingCartDealProductConfiguration> configurations;

    public Long getDealId() {
        return dealId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public List<ShoppingCartDealProductConfiguration> getConfigurations() {
        return configurations;
    }
}
