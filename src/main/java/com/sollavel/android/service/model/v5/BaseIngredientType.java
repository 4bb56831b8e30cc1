package com.sollavel.android.service.model.v5;

import java.io.Serializable;

/**
 * Where a crust sorts in the crust list; keyed by crust id, or "crustId_modificationCode".
 */
public class BaseIngredientType implements Serializable {

    private Long sortOrder;

    public Long getSortOrder() {
        return sortOrder;
    }
}
