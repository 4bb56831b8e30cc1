/*
 * Holder for one item slot in a deal: its default SKU, counts of discounted, free and duplicate
 * toppings, a half-topping flag, allowed toppings and item choices.
 */
package com.sollavel.android.service.model.v5;

import com.sollavel.android.service.model.v3.AllowedTopping;

import java.io.Serializable;
import java.util.List;

public class DealItem implements Serializable {
    public Integer sortOrder;
    public ProductSKU defaultItem;
    public Integer numToppingsDiscount;
    public Integer numToppingsFree;
    public Integer numDupTops;
    /**
     * Integer, the same type as the entries of Step.productConfigurationIds.
     */
    public Integer productConfigurationId;
    public Boolean allowHalfToppingFlag;
    public List<AllowedTopping> allowedToppings;
    public List<ItemChoice> itemChoiceList;
}
