/*
 * Names a saved favorite by a required id and name, optionally holding its shopping cart and
 * warning messages.
 */
package com.sollavel.android.transport.model;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class Favorite implements Serializable {

    @Element
    private int id;

    @Element(data = true)
    private String name;

    /**
     * The shopcart element is exposed through getShoppingCart. The CDATA warning messages below
     * have no getter.
     */
    @Element(required = false)
    private ShoppingCart shopcart;

    @ElementList(inline = false, required = false, data = true, entry = "warningMessage")
    private List<String> warningMessages;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ShoppingCart getShoppingCart() {
        return shopcart;
    }

}
