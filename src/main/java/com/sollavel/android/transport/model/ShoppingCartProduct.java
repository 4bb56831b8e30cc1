/*
 * A product line in the shopping cart: name, price, SKU, group and configuration ids, instruction
 * groups, complimentary sides, three sections, the sauce choice and configurability flags. Simple
 * XML fills it on read and ignores unknown elements, while the setters let code change or build an
 * instance. isConfigurable folds the repeated configurable elements into a single yes/no answer.
 */
package com.sollavel.android.transport.model;

import com.sollavel.android.transport.model.requests.ProductSection;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class ShoppingCartProduct implements Serializable {

    /**
     * Both lists are required wrapped lists, so a product element lacking instructionGroups or
     * complimentarySides fails to parse.
     */
    @ElementList(inline = false)
    private List<ShoppingCartInstructionGroup> instructionGroups;
    @ElementList(inline = false)
    private List<ShoppingCartComplimentarySide> complimentarySides;
    /**
     * An optional BigDecimal that stays null when the element is absent.
     */
    @Element(required = false)
    private BigDecimal price;
    @Element(data = true, required = false)
    private String name;
    @Element(data = true, required = false)
    private String shortName;
    @Element(required = false)
    private ProductSKU productSKU;
    @Element(data = true, required = false)
    private String productGroupId;
    /**
     * Optional primitives keep their Java defaults when absent. That is 0 for
     * productConfigurationId, and false for configurationComplete and promoAutomatic.
     */
    @Element(required = false)
    private int productConfigurationId;
    @Element(required = false)
    private boolean configurationComplete;
    /**
     * Three optional ProductSection values taken from the requests package. Any or all of them may
     * be null.
     */
    @Element(required = false)
    private ProductSection sectionWhole;
    @Element(required = false)
    private ProductSection sectionOne;
    @Element(required = false)
    private ProductSection sectionTwo;
    @Element(required = false)
    private boolean promoAutomatic;
    /**
     * The sauce id and its name are separate optional elements, and nothing here checks that they
     * match.
     */
    @Element(required = false)
    private Integer selectedSauce;
    @Element(required = false)
    private String selectedSauceName;
    /**
     * Inline list: each configurable element sits directly in the product, so there can be
     * several. The list is null when none appear.
     */
    @ElementList(entry = "configurable", inline = true, required = false)
    private List<Boolean> configurables;

    public String getName() {
        return name;
    }

    public String getShortName() {
        return shortName;
    }

    public BigDecimal getPrice() {
        return price;
    }

    public ProductSKU getProductSKU() {
        return productSKU;
    }

    public String getProductGroupId() {
        return productGroupId;
    }

    public int getProductConfigurationId() {
        return productConfigurationId;
    }

    public boolean isConfigurationComplete() {
        return configurationComplete;
    }

    public boolean isPromoAutomatic() {
        return promoAutomatic;
    }

    public List<ShoppingCartInstructionGroup> getInstructionGroups() {
        return instructionGroups;
    }

    public void setInstructionGroups(List<ShoppingCartInstructionGroup> instructionGroups) {
        this.instructionGroups = instructionGroups;
    }

    public ProductSection getSectionWhole() {
        return sectionWhole;
    }

    public void setSectionWhole(ProductSection sectionWhole) {
        this.sectionWhole = sectionWhole;
    }

    public ProductSection getSectionOne() {
        return sectionOne;
    }

    public void setSectionOne(ProductSection sectionOne) {
        this.sectionOne = sectionOne;
    }

    public ProductSection getSectionTwo() {
        return sectionTwo;
    }

    public void setSectionTwo(ProductSection sectionTwo) {
        this.sectionTwo = sectionTwo;
    }

    public Integer getSelectedSauce() {
        return selectedSauce;
    }

    public String getSelectedSauceName() {
        return selectedSauceName;
    }

    public List<ShoppingCartComplimentarySide> getComplimentarySides() {
        return complimentarySides;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setProductSKU(ProductSKU productSKU) {
        this.productSKU = productSKU;
    }

    public void setProductGroupId(String productGroupId) {
        this.productGroupId = productGroupId;
    }

    public void setProductConfigurationId(int productConfigurationId) {
        this.productConfigurationId = productConfigurationId;
    }

    public void setConfigurationComplete(boolean configurationComplete) {
        this.configurationComplete = configurationComplete;
    }

    public void setPromoAutomatic(boolean promoAutomatic) {
        this.promoAutomatic = promoAutomatic;
    }

    public void setComplimentarySides(List<ShoppingCartComplimentarySide> complimentarySides) {
        this.complimentarySides = complimentarySides;
    }

    public boolean isConfigurable()
    {
        // Returns true as soon as any entry is TRUE and skips null entries. For example, [false,
        // true] gives true, [false, false] gives false, and a missing list gives false.
        if(configurables != null)
        {
            for(Boolean configurable : configurables)
            {
                if (configurable != null && Boolean.TRUE.equals(configurable)) {
                    return true;
                }
            }
        }
        return false;
    }
}
