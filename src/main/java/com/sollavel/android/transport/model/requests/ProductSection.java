package com.sollavel.android.transport.model.requests;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * The toppings on one section of a product (whole, first or second half), by topping id.
 */
@Root(strict = false)
public class ProductSection implements Serializable {

    @ElementList(entry = "topping", required = false)
    private List<Integer> toppings;

    public List<Integer> getToppings() {
        return toppings;
    }

    public void setToppings(List<Integer> toppings) {
        this.toppings = toppings;
    }
}
