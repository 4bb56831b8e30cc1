/*
 * Holds one cart line item's configuration as parsed from XML by the Simple XML framework, with a
 * getter and a setter for each field. getRelevantProduct joins two of these parts: it reads the
 * SKU from the selected configuration and searches the product configuration's product list for
 * the product with that SKU. The root is not strict, so the parser skips XML elements that have no
 * matching field instead of failing.
 */
package com.sollavel.android.transport.model;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class OrderBuilder implements Serializable {

    /**
     * Elements without required = false must be present in the XML or parsing fails. Here that
     * covers the cart item id, the configuration id, both flags and the selected configuration.
     */
    @Element
    private Integer cartItemId;
    /**
     * data = true makes the serializer write this value as a CDATA section.
     */
    @Element(data=true)
    private String productConfigurationId;
    @Element
    private Boolean dealItem;
    @Element
    private Boolean configurable;
    @Element(required = false)
    private MessageView messageViews;
    @Element(required = false)
    private Label labels;

    /**
     * Optional, so it stays null when the XML omits it, and getRelevantProduct then returns null.
     */
    @Element(required = false)
    private ProductConfiguration productConfiguration;
    /**
     * Required, so after parsing getRelevantProduct always has a selected configuration to read
     * the SKU from.
     */
    @Element
    private SelectedConfiguration selectedConfiguration;

    public Integer getCartItemId() {
        return cartItemId;
    }

    public String getProductConfigurationId() {
        return productConfigurationId;
    }

    public Boolean getDealItem() {
        return dealItem;
    }

    public Boolean getConfigurable() {
        return configurable;
    }

    public MessageView getMessageViews() {
        return messageViews;
    }

    public Label getLabels() {
        return labels;
    }

    public ProductConfiguration getProductConfiguration() {
        return productConfiguration;
    }

    public SelectedConfiguration getSelectedConfiguration() {
        return selectedConfiguration;
    }

    public void setCartItemId(Integer cartItemId) {
        this.cartItemId = cartItemId;
    }

    public void setProductConfigurationId(String productConfigurationId) {
        this.productConfigurationId = productConfigurationId;
    }

    public void setDealItem(Boolean dealItem) {
        this.dealItem = dealItem;
    }

    public void setConfigurable(Boolean configurable) {
        this.configurable = configurable;
    }

    public void setMessageViews(MessageView messageViews) {
        this.messageViews = messageViews;
    }

    public void setLabels(Label labels) {
        this.labels = labels;
    }

    public void setProductConfiguration(ProductConfiguration productConfiguration) {
        this.productConfiguration = productConfiguration;
    }

    public void setSelectedConfiguration(SelectedConfiguration selectedConfiguration) {
        this.selectedConfiguration = selectedConfiguration;
    }

    // This helper method finds the object within the list of configured objects that corresponds to the selected
    // item.
    public Product getRelevantProduct() {
        // Needs selectedConfiguration set; a missing productConfiguration yields null. The first product whose
        // SKU equals the selected SKU wins, and any later duplicates are ignored. Null is returned
        // when nothing matches, including for an empty product list.
        final String productSku = getSelectedConfiguration().getProductSKU();
        // The SKU is read before this check, so the selected configuration is dereferenced even
        // when the result will be null.
        if(getProductConfiguration() == null) {
            return null;
        }
        Product value = null;
        for(final Product product:getProductConfiguration().getProducts()) {
            // This is an exact, case-sensitive String.equals match. For product SKUs "A", "B", "B"
            // and a selected SKU "B", the loop stops at the second entry. A null selected SKU
            // matches nothing, because equals(null) is false.
            if(product.getSku().equals(productSku)) {
                value = product;
                break;
            }
        }
        return value;
    }

    @Override
    public String toString() {
        return "OrderBuilder{" +
                "cartItemId='" + cartItemId + '\'' +
                ", productConfigurationId='" + productConfigurationId + '\'' +
                ", dealItem=" + dealItem +
                ", configurable=" + configurable +
                ", messageViews=" + messageViews +
                ", labels=" + labels +
                ", productConfiguration=" + productConfiguration +
                ", selectedConfiguration=" + selectedConfiguration +
                '}';
    }
}
