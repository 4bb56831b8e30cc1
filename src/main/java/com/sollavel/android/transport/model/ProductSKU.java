/*
 * Maps a product SKU record read by Simple XML: four numeric ids and the SKU string. Every element
 * is optional, and unknown elements are ignored because strict is false, so the getters may return
 * 0 or null.
 */
package com.sollavel.android.transport.model;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class ProductSKU implements Serializable {

    /**
     * These are optional primitive ints, so when an element is absent Simple leaves the field at
     * 0. A value of 0 therefore cannot be told apart from a missing id.
     */
    @Element(required = false)
    private int baseIngredientSizeId;
    @Element(required = false)
    private int baseIngredientTypeId;
    @Element(required = false)
    private int customizationId;
    @Element(required = false)
    private int productTypeId;
    /**
     * Read as CDATA, and null when the element is absent.
     */
    @Element(data = true, required = false)
    private String sku;

    public int getBaseIngredientSizeId() {
        return baseIngredientSizeId;
    }

    public int getBaseIngredientTypeId() {
        return baseIngredientTypeId;
    }

    public int getCustomizationId() {
        return customizationId;
    }

    public int getProductTypeId() {
        return productTypeId;
    }

    public String getSku() {
        return sku;
    }


    @Override
    public String toString() {
        return "ProductSKU{" +
                "baseIngredientSizeId=" + baseIngredientSizeId +
                ", baseIngredientTypeId=" + baseIngredientTypeId +
                ", customizationId=" + customizationId +
                ", productTypeId=" + productTypeId +
                ", sku='" + sku + '\'' +
                '}';
    }
}
