/*
 * Single-method callback for passing a promo code string to whatever implements it.
 */
package com.sollavel.android.menu.promo;

public interface PromoEntryHost {

    void setPromoCode( String promoCode );

}
