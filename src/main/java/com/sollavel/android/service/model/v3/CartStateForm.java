/*
 * Serializable snapshot of a cart: status messages, store and order details, totals, product and
 * deal lists, promo lists and loyalty detail. Two methods compare its lists to ones the caller
 * supplies. haveSameDeal checks deals by passing each pair to CartDealForm.haveSameProduct, and
 * haveSameProduct checks products with CartProductForm.samePizzaProduct. Both return false when
 * the stored list is null or the sizes differ.
 */
package com.sollavel.android.service.model.v3;

import java.io.Serializable;
import java.util.List;

public class CartStateForm implements Serializable {

    public List<ResponseMessage> statusMessages;

    public List<String> statuses;

    public String shopcartId;

    public Integer storeId;

    public String orderReadyTime;

    public Double grandTotal;

    public String orderType;

    public List<CartProductForm> products;

    public List<CartDealForm> deals;

    public List<CartPromoForm> trackingPromos;

    public List<CartPromoForm> discountPromos;

    public List<Long> optOutPromoIds;

    public Boolean noContactDelivery;

    public Integer deliveryTerritoryId;

    public Double maxBankedRewardsToUse;

    public Integer estimatedLoyaltyPoints;

    public LoyaltyResponseDetailForm loyaltyResponseDetail;

    /**
     * Returns true only if the sizes match and every given deal matches the product list of some
     * existing deal; the argument must not be null. Given deals with products [P] and [P] against
     * existing [P] and [Q], it returns true because both match the first existing deal.
     */
    public boolean haveSameDeal(List<CartDealForm> cartDealForms) {
        if (deals == null) {
            return false;
        }
        if (deals.size() != cartDealForms.size()) {
            return false;
        }
        for (CartDealForm givenDeal : cartDealForms) {
            boolean found = false;
            for (CartDealForm existingDeal : deals) {
                // A given deal with null products never matches; an existing deal with null
                // products is skipped as no match.
                if (existingDeal.products != null
                        && givenDeal.haveSameProduct(existingDeal.products)) {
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

    /**
     * Same containment test as CartDealForm.haveSameProduct, applied to the cart's top-level
     * products.
     */
    public boolean haveSameProduct(List<CartProductForm> cartProductForms) {
        if (products == null) {
            return false;
        }
        if (products.size() != cartProductForms.size()) {
            return false;
        }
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
