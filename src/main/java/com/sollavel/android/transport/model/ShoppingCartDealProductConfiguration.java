/*
 * Pairs a required product configuration id with an optional cart product and a completion flag.
 * Simple XML reads these values, and the setters can change them.
 */
package com.sollavel.android.transport.model;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class ShoppingCartDealProductConfiguration implements Serializable {

    /**
     * An optional primitive, so when the element is absent the flag stays false, exactly as if the
     * server had sent false.
     */
    @Element(required = false)
    private boolean configuratonComplete;
    /**
     * A required element, so a missing productConfigId makes the read fail.
     */
    @Element
    private long productConfigId;
    /**
     * Optional, so getShoppingCartProduct returns null when the element is absent.
     */
    @Element(required = false)
    private ShoppingCartProduct shoppingCartProduct;

    public long getProductConfigId() {
        return productConfigId;
    }

    public void setProductConfigId(long productConfigId) {
        this.productConfigId = productConfigId;
    }

    public boolean isConfiguratonComplete() {
        return configuratonComplete;
    }

    public void setConfiguratonComplete(boolean configuratonComplete) {
        this.configuratonComplete = configuratonComplete;
    }

    public ShoppingCartProduct getShoppingCartProduct() {
        return shoppingCartProduct;
    }

    public void setShoppingCartProduct(ShoppingCartProduct shoppingCartProduct) {
        this.shoppingCartProduct = shoppingCartProduct;
    }
}
