/*
 * A complimentary side as it appears in a cart: a display name, a product name, a ProductSKU
 * object and an id. All four are optional, so any getter may return null. Setters allow it to be
 * built or changed in code. name and productName are separate elements, and nothing here keeps
 * them in step.
 */
package com.sollavel.android.transport.model;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class ShoppingCartComplimentarySide implements Serializable {

    @Element(data = true, required = false)
    private String name;
    @Element(required = false)
    private ProductSKU productSKU;
    @Element(data = true, required = false)
    private String productName;
    @Element(required = false)
    private Integer complimentarySideId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public ProductSKU getProductSKU() {
        return productSKU;
    }

    public void setProductSKU(ProductSKU productSKU) {
        this.productSKU = productSKU;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public Integer getComplimentarySideId() {
        return complimentarySideId;
    }

    public void setComplimentarySideId(Integer complimentarySideId) {
        this.complimentarySideId = complimentarySideId;
    }
}
