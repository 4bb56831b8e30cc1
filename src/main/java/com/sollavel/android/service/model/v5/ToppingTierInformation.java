/*
 * Describes one topping tier by its Integer id, display name, disclaimer, image and a
 * price-display flag.
 */
package com.sollavel.android.service.model.v5;

import java.io.Serializable;

public class ToppingTierInformation implements Serializable{
    public Integer id;
    public String displayName;
    public String disclaimerText;
    public Boolean displayPriceFlag;
    public String image;
}
