/*
 * Describes one reward promo for display: title, image, promo code and points, all stored as
 * strings.
 */
package com.sollavel.android.service.model.v2;

import java.io.Serializable;

public class PapaRewardPromo implements Serializable {
    public String title;
    public String image;
    public String promoCode;
    public String points;
}
