/*
 * Holds a rewards meter image as three URL variants, as Imageable requires, plus a promo code.
 * Every element is optional and comes back null when absent, so code choosing an image must handle
 * null for each variant.
 */
package com.sollavel.android.transport.model;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class RewardsMeterStatus implements Imageable, Serializable {

    @Element(required = false)
    private String promoCode;

    @Element(required = false)
    private String hdImageUrl;

    @Element(required = false)
    private String xhdImageUrl;

    @Element(required = false)
    private String mdImageUrl;

    @Override
    public String getMdImageUrl() {
        return mdImageUrl;
    }

    @Override
    public String getHdImageUrl() {
        return hdImageUrl;
    }

    @Override
    public String getXhdImageUrl() {
        return xhdImageUrl;
    }

    public String getPromoCode() {
        return promoCode;
    }
}
