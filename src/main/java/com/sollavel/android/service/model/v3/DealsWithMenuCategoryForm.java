/*
 * Serializable grouping of v5 DealForm entries under a menu category name, with an Integer order
 * value.
 */
package com.sollavel.android.service.model.v3;

import com.sollavel.android.service.model.v5.DealForm;

import java.io.Serializable;
import java.util.List;

public class DealsWithMenuCategoryForm implements Serializable {

    public Integer order;
    public String menuCategory;
    public List<DealForm> deals;

}
