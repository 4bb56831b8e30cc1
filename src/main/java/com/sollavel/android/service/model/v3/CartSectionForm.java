/*
 * Serializable section holding only a list of topping ids, and that list may be null.
 */
package com.sollavel.android.service.model.v3;

import java.io.Serializable;
import java.util.List;

public class CartSectionForm implements Serializable {

    public List<Long> toppings;

}
