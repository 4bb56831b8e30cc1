/*
 * Serializable topping rule holding an id, a code and a boxed maximum quantity, each nullable.
 */
package com.sollavel.android.service.model.v3;

import java.io.Serializable;

public class AllowedTopping implements Serializable {
    public Long toppingId;
    public Long toppingCode;
    public Integer maxQuantity;

}
