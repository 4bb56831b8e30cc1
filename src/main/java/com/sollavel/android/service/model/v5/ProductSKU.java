/*
 * Identifies a product by its SKU plus Long ids for customization, base ingredient type and size,
 * and product type.
 */
package com.sollavel.android.service.model.v5;

import java.io.Serializable;

public class ProductSKU implements Serializable {
    public String sku;
    public Long customizationId;
    public Long baseIngredientTypeId;
    public Long baseIngredientSizeId;
    public Long productTypeId;
}
