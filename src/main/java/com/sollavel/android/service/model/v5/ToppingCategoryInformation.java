/*
 * Names and describes a topping category, with an Integer sort order.
 */
package com.sollavel.android.service.model.v5;

import java.io.Serializable;

public class ToppingCategoryInformation implements Serializable{
    public String name;
    public String description;
    public Integer sortOrder;
}
