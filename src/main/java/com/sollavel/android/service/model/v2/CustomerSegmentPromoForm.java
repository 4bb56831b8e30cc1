/*
 * Describes one promotion aimed at a customer segment. It holds display text, an image path, the
 * promo code and the header, campaign and type IDs. It also holds a points factor and a sort order
 * for arranging several promos.
 */
package com.sollavel.android.service.model.v2;

import java.io.Serializable;

public class CustomerSegmentPromoForm implements Serializable {
    public String description;
    public String imagePath;
    public String promoText;
    public String englishPromoCode;
    public Long promoHeaderId;
    public Long promoCampaignId;
    public Long promoTypeId;
    public String promoTypeDescription;
    public String segment;
    public Double pointsFactor;
    public Integer sortOrder;
}
