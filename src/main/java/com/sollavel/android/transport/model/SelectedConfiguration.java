/*
 * A selected product configuration: product SKU, toppings with their sections, and optional sauce,
 * quantity, complimentary sides and instructions, plus two configurability flags. Simple XML reads
 * it, and the setters also fill it, so an instance can be parsed or built in code. Required and
 * optional elements differ below, and that difference decides which getters can return null after
 * a read.
 */
package com.sollavel.android.transport.model;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class SelectedConfiguration implements Serializable {

    /**
     * A required list whose entry class is named explicitly through type. Each entry carries a
     * toppingId and a section, and reading fails when the toppings element is absent.
     */
    @ElementList(type = SelectedConfigurationTopping.class)
    private List<SelectedConfigurationTopping> toppings;
    @ElementList(empty = true, required = false)
    private List<ComplimentarySide> complimentarySides;
    /**
     * selectedSauce and quantity are optional boxed Integers, so they stay null when absent
     * instead of defaulting to 0.
     */
    @Element(required = false)
    private Integer selectedSauce;
    @Element(required = false)
    private Integer quantity;
    /**
     * Here the product SKU is a required CDATA string, unlike the ProductSKU object used by
     * ShoppingCartProduct.
     */
    @Element(data=true)
    private String productSKU;
    @ElementList(empty = true, required = false)
    private List<Instruction> instructions;
    /**
     * Both flags are required boxed Booleans, so parsing fails if either element is missing. On an
     * instance built in code, the getters return null until the setters run.
     */
    @Element
    private Boolean flashConfigurable;
    @Element
    private Boolean configurable;

    public Boolean getConfigurable() {
        return configurable;
    }

    public Boolean getFlashConfigurable() {
        return flashConfigurable;
    }

    public String getProductSKU() {
        return productSKU;
    }

    public Integer getSelectedSauce() {
        return selectedSauce;
    }

    public Integer getQuantity() {
        return quantity;
    }

    public List<Instruction> getInstructions() {
        return instructions;
    }

    public List<SelectedConfigurationTopping> getToppings() {
        return toppings;
    }

    public void setConfigurable(Boolean configurable) {
        this.configurable = configurable;
    }

    public void setFlashConfigurable(Boolean flashConfigurable) {
        this.flashConfigurable = flashConfigurable;
    }

    public void setInstructions(List<Instruction> instructions) {
        this.instructions = instructions;
    }

    public void setProductSKU(String productSKU) {
        this.productSKU = productSKU;
    }

    public void setQuantity(Integer quantity) {
        this.quantity = quantity;
    }

    public void setSelectedSauce(Integer selectedSauce) {
        this.selectedSauce = selectedSauce;
    }

    /**
     * Keeps the caller's list reference as it is, so later changes to that list show up in this
     * configuration.
     */
    public void setToppings(List<SelectedConfigurationTopping> toppings) {
        this.toppings = toppings;
    }

    public List<ComplimentarySide> getComplimentarySides() {
        return complimentarySides;
    }

    public void setComplimentarySides(List<ComplimentarySide> complimentarySides) {
        this.complimentarySides = complimentarySides;
    }

    @Override
    public String toString() {
        return "SelectedConfiguration{" +
                "toppings=" + toppings +
                ", quantity=" + quantity +
                ", productSKU='" + productSKU + '\'' +
                ", instructions=" + instructions +
                ", flashConfigurable=" + flashConfigurable +
                ", configurable=" + configurable +
                '}';
    }
}
