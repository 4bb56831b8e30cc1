/*
 * Reads a SKU from the sku attribute of its element rather than from a child element. The
 * attribute is required, so an element without it fails to parse.
 */
package com.sollavel.android.transport.model;

import java.io.Serializable;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class SKUString implements Serializable {

    @Attribute
    private String sku;
    public String getSku() {
        return sku;
    }

    @Override
    public String toString() {
        return "SKUString{" +
                "sku='" + sku + '\'' +
                '}';
    }
}
