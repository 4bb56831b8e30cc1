/*
 * Lets a product group item ask about loyalty status and report taps.
 */
package com.sollavel.android.menu.product;

public interface ProductGroupPresenter {
    boolean isLoyaltyUser();

    void productGroupTapped(ProductGroup productGroup);
}
