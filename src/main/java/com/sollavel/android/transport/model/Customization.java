/*
 * Describes a customization option read from XML: an id attribute, a required CMS block and label,
 * and an optional list of product SKUs.
 */
package com.sollavel.android.transport.model;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class Customization implements Serializable {

    @Attribute
    private String id;

    /**
     * cmsCustomization and label are required, so input missing either of them fails to
     * deserialize.
     */
    @Element
    private CMSCustomization cmsCustomization;

    @Element(data = true)
    private String label;

    /**
     * Items are product elements inside a products wrapper, mapped onto the productSKUs field.
     * Without the wrapper, the list stays null.
     */
    @ElementList(entry = "product", required = false, name = "products")
    private List<SKUString> productSKUs;

    public String getId() {
        return id;
    }

    public CMSCustomization getCmsCustomization() {
        return cmsCustomization;
    }

    public String getLabel() {
        return label;
    }

    public List<SKUString> getProductSKUs() {
        return productSKUs;
    }

    @Override
    public String toString() {
        return "Customization{" +
                "id='" + id + '\'' +
                ", cmsCustomization=" + cmsCustomization +
                ", label='" + label + '\'' +
                ", productSKUs=" + productSKUs +
                '}';
    }

}
