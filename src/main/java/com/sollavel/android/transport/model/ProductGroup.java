/*
 * Describes a menu group of related products parsed from XML: its id, name, images per display
 * density, price range, configurable flag and base ingredients. It implements Imageable, with
 * medium density mapped to imageUrl. hasOneProduct tells callers whether the group holds exactly
 * one base ingredient that has exactly one product.
 */
package com.sollavel.android.transport.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class ProductGroup implements Imageable, Serializable {

    /**
     * Public constant holding a group id value, kept here so code outside the class can refer to
     * it by name.
     */
    public static final String FAST_ORDER = "rmwiphonespeed";

    @Element(data=true)
    private String groupId;
    @Element(data=true)
    private String name;
    @Element(data=true)
    private String imageUrl;
    @Element(data=true, required = false)
    private String hdImageUrl;
    @Element(data=true, required = false)
    private String xhdImageUrl;
    /**
     * Required bounds of the group's price range, kept as exact BigDecimal values.
     */
    @Element
    private BigDecimal minPrice;
    @Element
    private BigDecimal maxPrice;

    @Element
    private Boolean configurable;

    /**
     * Required wrapped list, so it is non-null after parsing, and hasOneProduct relies on that.
     */
    @ElementList
    private List<BaseIngredient> baseIngredients;

    public String getGroupId() {
        return groupId;
    }

    public String getName() {
        return name;
    }

    @Override
    public String getMdImageUrl() {
        return imageUrl;
    }

    @Override
    public String getHdImageUrl() {
        return hdImageUrl;
    }

    @Override
    public String getXhdImageUrl() {
        return xhdImageUrl;
    }

    public BigDecimal getMinPrice() {
        return minPrice;
    }

    public BigDecimal getMaxPrice() {
        return maxPrice;
    }

    public Boolean getConfigurable() {
        return configurable;
    }

    public List<BaseIngredient> getBaseIngredients() {
        return baseIngredients;
    }

    @Override
    public String toString() {
        return "ProductGroup{" +
                "groupId='" + groupId + '\'' +
                ", name='" + name + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", minPrice=" + minPrice +
                ", maxPrice=" + maxPrice +
                ", configurable=" + configurable +
                ", baseIngredients=" + baseIngredients +
                '}';
    }

    public boolean hasOneProduct() {
        // True only for one ingredient with one product. One ingredient holding two products, or
        // two ingredients holding one each, both give false. An empty list gives false without
        // calling get(0), because && stops after the size check.
        return baseIngredients.size() == 1 && baseIngredients.get(0).getProducts().size() == 1;
    }
}
