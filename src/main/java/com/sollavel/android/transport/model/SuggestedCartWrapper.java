/*
 * Wraps an optional suggested shopping cart read from XML; getShoppingCart returns null when the
 * element is absent, so callers must check.
 */
package com.sollavel.android.transport.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class SuggestedCartWrapper implements DataElement {

    @Element(required = false)
    private ShoppingCart shoppingCart;

    public ShoppingCart getShoppingCart() {
        return shoppingCart;
    }

    @Override
    public String toString() {
        return "SuggestedCartWrapper{" +
                "shoppingCart=" + shoppingCart +
                '}';
    }
}
