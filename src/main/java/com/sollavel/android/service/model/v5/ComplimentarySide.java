/*
 * Data holder for a side option: its Integer id, the default product SKU and the product choices
 * offered for it.
 */
package com.sollavel.android.service.model.v5;

import java.io.Serializable;
import java.util.List;

public class ComplimentarySide implements Serializable{
    public Integer complimentarySideId;
    public String defaultProductSku;
    public List<ProductChoice> productChoices;
}
