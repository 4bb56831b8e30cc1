/*
 * One national banner read from XML: image URLs for medium, high and extra-high density, plus a
 * landing-screen value string returned as given. The medium URL and the landing values are
 * required; the other two sizes may be absent and then read null.
 */
package com.sollavel.android.transport.model;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Represents a national banner.
 */
@Root(strict = false)
public class NationalBanner implements Imageable, Serializable {

    /**
     * Not marked data, unlike the medium URL, so Simple writes it as escaped text rather than
     * CDATA.
     */
    @Element(required = false)
    private String hdImageUrl;

    @Element(data = true)
    private String landingScreenValues;

    @Element(data = true)
    private String mdImageUrl;

    @Element(required = false)
    private String xhdImageUrl;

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

    public String getLandingScreenValues() {
        return landingScreenValues;
    }

    @Override
    public String toString() {
        return "NationalBanner{" +
            "mdImageUrl='" + mdImageUrl + '\'' +
            ", hdImageUrl='" + hdImageUrl + '\'' +
            ", xhdImageUrl='" + xhdImageUrl + '\'' +
            ", landingScreenValues='" + landingScreenValues + '\'' +
            '}';
    }
}
