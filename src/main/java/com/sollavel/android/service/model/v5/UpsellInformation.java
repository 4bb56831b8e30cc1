/*
 * Describes one upsell offer with its display fields, and it may carry a full DealForm.
 */
package com.sollavel.android.service.model.v5;

import java.io.Serializable;

public class UpsellInformation implements Serializable {

    public Long id;
    public String sku;
    public String image;
    public String displayPrice;
    public String description;
    public Integer sortOrder;
    public DealForm deal;
}
