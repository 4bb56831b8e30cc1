/*
 * Describes one orderable product variant as parsed from XML. It carries identity attributes (SKU,
 * half-topping flag, default flag), topping and sauce options with defaults and count limits,
 * base, size, customization, side items, instructions, labels, description and price. It
 * implements Iconable and Imageable by returning the parsed URL for each display density, with
 * medium density mapped to iconUrl and imageUrl. getDiameter turns the size name into inches.
 * OrderBuilder.getRelevantProduct finds a Product by SKU, so the sku attribute serves as its key
 * within a product list.
 */
package com.sollavel.android.transport.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class Product implements Iconable, Imageable, Serializable {
    /**
     * These are XML attributes on the product element rather than child elements. All three are
     * required, so every parsed product has a SKU, which the SKU search in OrderBuilder depends
     * on.
     */
    @Attribute
    private String sku;

    @Attribute
    private Boolean halfToppingAllowed;

    /**
     * The XML attribute is named default, a Java keyword, so the field uses another name and is
     * mapped with name = "default".
     */
    @Attribute(name="default")
    private Boolean defaultProduct;

    @ElementList(required = false)
    private List<ToppingSet> availableToppings;

    @ElementList(required = false)
    private List<Sauce> availableSauces;

    /**
     * Wrapped list of integers, each in a topping element inside a defaultToppings element. The
     * field is package-private and has a setter, so it can be replaced after parsing.
     */
    @ElementList(entry = "topping", inline = false, required = false)
    List<Integer> defaultToppings;

    @Element(required = false)
    private Integer defaultSauce;

    /**
     * Integer rather than int, so a limit missing from the XML is null and stays distinct from an
     * explicit 0. Each limit has a setter for changes after parsing.
     */
    @Element(required = false)
    private Integer numToppingsAllowed;
    @Element(required = false)
    private Integer numToppingsRemovable;
    @Element(required = false)
    private Integer numToppingsReplaced;

    @Element(required = false)
    private Base base;

    @Element(data=true, required = false)
    private String component;

    @Element(required = false)
    private Boolean configurable;

    @Element(required = false)
    private Customization customization;

    @Element(required = false)
    private Size size;

    @ElementList(required=false)
    List<ComplimentarySide> complimentarySides;

    /**
     * description, iconUrl, imageUrl, label, shortLabel and price are required, so parsing fails
     * if any is missing. The hd and xhd URLs are optional and stay null when absent.
     */
    @Element(data=true)
    private String description;

    @Element(data=true)
    private String iconUrl;

    @Element(data=true)
    private String imageUrl;

    @Element(data=true, required = false)
    private String hdIconUrl;

    @Element(data=true, required = false)
    private String hdImageUrl;

    @Element(data=true, required = false)
    private String xhdIconUrl;

    @Element(data=true, required = false)
    private String xhdImageUrl;

    @ElementList(required=false)
    private List<Instruction> instructions;

    @Element(data=true)
    private String label;
    @Element
    private BigDecimal price;
    @Element(data=true)
    private String shortLabel;

    @ElementList(required = false)
    private List<ToppingTier> toppingTiers;

    public String getSku() {
        return sku;
    }

    public Boolean getHalfToppingAllowed() {
        return halfToppingAllowed;
    }

    public Boolean getDefaultProduct() {
        return defaultProduct;
    }

    public String getDescription() {
        return description;
    }

    /**
     * The medium-density icon is the base iconUrl. The hd and xhd getters return their own
     * optional URLs, which may be null.
     */
    @Override
    public String getMdIconUrl() {
        return iconUrl;
    }

    @Override
    public String getHdIconUrl() {
        return hdIconUrl;
    }

    @Override
    public String getXhdIconUrl() {
        return xhdIconUrl;
    }

    @Override
    public String getMdImageUrl()  { return imageUrl; }

    @Override
    public String getHdImageUrl() {
        return hdImageUrl;
    }

    @Override
    public String getXhdImageUrl() {
        return xhdImageUrl;
    }

    public String getLabel() {
        return label;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public String getShortLabel() {
        return shortLabel;
    }

    /**
     * isConfigurable and getConfigurable return the same field, and both give null when the
     * element was absent.
     */
    public Boolean isConfigurable() {
        return configurable;
    }

    public Size getSize() {
        return size;
    }

    public List<ToppingSet> getAvailableToppings() {
        return availableToppings;
    }

    public List<Sauce> getAvailableSauces() {
        return availableSauces;
    }

    public Integer getDefaultSauce() {
        return defaultSauce;
    }

    public String getComponent() {
        return component;
    }

    public Boolean getConfigurable() {
        return configurable;
    }

    public Customization getCustomization() {
        return customization;
    }

    public List<Instruction> getInstructions() {
        return instructions;
    }

    public Base getBase() {
        return base;
    }

    public List<ComplimentarySide> getComplimentarySides() {
        return complimentarySides;
    }

    public List<Integer> getDefaultToppings() {
        return defaultToppings;
    }

    public void setDefaultToppings(final List<Integer> defaultToppings) {
        this.defaultToppings = defaultToppings;
    }

    public Integer getNumToppingsAllowed() {
        return numToppingsAllowed;
    }

    public void setNumToppingsAllowed(final Integer numToppingsAllowed) {
        this.numToppingsAllowed = numToppingsAllowed;
    }

    public Integer getNumToppingsRemovable() {
        return numToppingsRemovable;
    }

    public void setNumToppingsRemovable(final Integer numToppingsRemovable) {
        this.numToppingsRemovable = numToppingsRemovable;
    }

    public Integer getNumToppingsReplaced() {
        return numToppingsReplaced;
    }

    public void setNumToppingsReplaced(final Integer numToppingsReplaced) {
        this.numToppingsReplaced = numToppingsReplaced;
    }



    /**
     * Prints most fields, but leaves out the density-specific URLs, sauces, the default sauce and
     * the topping tiers.
     */
    @Override
    public String toString() {
        return "Product{" +
                "sku='" + sku + '\'' +
                ", halfToppingAllowed=" + halfToppingAllowed +
                ", defaultProduct=" + defaultProduct +
                ", availableToppings=" + availableToppings +
                ", defaultToppings=" + defaultToppings +
                ", numToppingsAllowed=" + numToppingsAllowed +
                ", numToppingsRemovable=" + numToppingsRemovable +
                ", numToppingsReplaced=" + numToppingsReplaced +
                ", base=" + base +
                ", component='" + component + '\'' +
                ", configurable=" + configurable +
                ", customization=" + customization +
                ", size=" + size +
                ", complimentarySides=" + complimentarySides +
                ", description='" + description + '\'' +
                ", iconUrl='" + iconUrl + '\'' +
                ", imageUrl='" + imageUrl + '\'' +
                ", instructions=" + instructions +
                ", label='" + label + '\'' +
                ", price=" + price +
                ", shortLabel='" + shortLabel + '\'' +
                '}';
    }

    // Maps the size name to the pizza diameter in inches; 0 for unknown sizes.
    public int getDiameter(){
        // Matches the size name exactly and case-sensitively. "Medium" gives 12 and "Extra Large"
        // gives 16, but "medium", a null name or a null size gives 0. A new size name needs its
        // own branch here, or it falls through to 0.
        return size == null ? 0 :
                "8 inch".equals(size.getName()) ? 8 :
                "Small".equals(size.getName()) ? 10 :
                        "Medium".equals(size.getName()) ? 12 :
                                "Large".equals(size.getName()) ? 14 :
                                        "Extra Large".equals(size.getName()) ? 16 :
                                                0;
    }
}
