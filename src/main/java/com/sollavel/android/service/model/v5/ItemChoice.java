/*
 * Data holder for one selectable product in a deal item, with its topping limits and SKU.
 */
package com.sollavel.android.service.model.v5;

import java.io.Serializable;

public class ItemChoice implements Serializable{
    public Integer numToppingsAllowed;
    public Integer numToppingsReplaced;
    public Integer numToppingsRemovable;
    public Boolean canAddToppingsFlag;
    public ProductSKU productSKU;
}
