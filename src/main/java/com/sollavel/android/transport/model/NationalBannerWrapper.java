/*
 * Holds the list of national banners together with a display time, as read from XML.
 */
package com.sollavel.android.transport.model;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Represents a collection of national banner objects.
 */
@Root(strict = false)
public class NationalBannerWrapper implements DataElement {

    /**
     * Primitive long with the default required = true, so the element must be present and can
     * never be null.
     */
    @Element
    private long bannerDisplayTime;

    /**
     * Inline with the entry name banners, so each banner is a banners element placed directly
     * under the root, with no wrapper.
     */
    @ElementList(entry = "banners", inline = true, name = "banners", type = NationalBanner.class)
    private List<NationalBanner> nationalBanners;

    public long getBannerDisplayTime() {
        return bannerDisplayTime;
    }

    public List<NationalBanner> getNationalBanners() {
        return nationalBanners;
    }

    @Override
    public String toString() {
        return "NationalBannerWrapper{" +
            "bannerDisplayTime=" + bannerDisplayTime +
            ", nationalBanners=" + nationalBanners +
            '}';
    }
}
