/*
 * Payment category record parsed from XML, exposing its numeric id and two name strings through
 * getters. All three elements are required, and the names are read as CDATA.
 */
package com.sollavel.android.transport.model;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class PaymentCategory implements Serializable {

    /**
     * An Integer rather than an int, but as a required element it is filled whenever parsing
     * succeeds.
     */
    @Element
    private Integer categoryId;
    @Element(data=true)
    private String categoryName;
    @Element(data=true)
    private String name;

    public Integer getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "PaymentCategory{" +
                "categoryId=" + categoryId +
                ", categoryName='" + categoryName + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
