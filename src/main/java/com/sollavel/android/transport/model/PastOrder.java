/*
 * Represents one previous order as parsed from XML: its id, date, shopping cart and optional
 * warning messages.
 */
package com.sollavel.android.transport.model;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class PastOrder implements Serializable {

    @Element(data=true)
    private String orderId;
    @Element
    private Date orderDate;
    @Element
    private ShoppingCart shoppingCart;
    /**
     * Wrapped list of CDATA strings, where each message is a warningMessage element inside a
     * warningMessages element. It stays null when the list is absent.
     */
    @ElementList(data=true, entry="warningMessage", inline=false, required=false)
    private List<String> warningMessages;


    /*********************** getters *************************************/



    public String getOrderId() {
        return orderId;
    }

    public Date getOrderDate() {
        return orderDate;
    }

    public ShoppingCart getShoppingCart() {
        return shoppingCart;
    }


}
