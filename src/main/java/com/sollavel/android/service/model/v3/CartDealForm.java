/*
 * Serializable cart deal entry holding deal identity, price strings, quantity and its product
 * list, with one method comparing that list to another.
 */
package com.sollavel.android.service.model.v3;

import java.io.Serializable;
import java.util.List;

public class CartDealForm implements Serializable {

    public ResponseMessage statusMessage;

    public String status;

    public String shopcartItemId;

    public Long dealId;

    public String dealGroupId;

    public String title;

    public String displayPrice;

    public String loyaltyDiscountAmount;

    public Integer quantity;

    public String promoCode;

    public Long favoriteId;

    public Boolean ignoreMinAmount;

    public List<CartProductForm> products;

    public String vendorRewardId;

    /**
     * Returns true when the sizes are equal and every given product finds some existing product
     * for which samePizzaProduct holds; a null products field gives false, and a null argument
     * throws at size().
     */
    public boolean haveSameProduct(List<CartProductForm> cartProductForms) {
        if (products == null) {
            return false;
        }
        if (products.size() != cartProductForms.size()) {
            return false;
        }
        // One existing product can satisfy several given ones, so given [A, A] against existing
        // [A, B] returns true, and two empty lists also return true.
        for (CartProductForm givenProduct : cartProductForms) {
            boolean found = false;
            for (CartProductForm existingProduct : products) {
                if (givenProduct.samePizzaProduct(existingProduct)) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }
}
