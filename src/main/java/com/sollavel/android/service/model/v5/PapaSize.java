/*
 * Pairs a product SKU with a Double price that may be null.
 */
package com.sollavel.android.service.model.v5;

import java.io.Serializable;

public class PapaSize implements Serializable{
    public ProductSKU papaSizeSKU;
    public Double price;
}
