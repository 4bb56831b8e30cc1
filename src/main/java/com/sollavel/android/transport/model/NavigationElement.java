/*
 * One navigation entry read from XML: its text, its target URL, whether it opens in a new window,
 * and image URLs for three densities. The image field serves as the medium image.
 */
package com.sollavel.android.transport.model;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Represents a element on the application's navigation.
 */
@Root(strict = false)
public class NavigationElement implements Imageable, Serializable {

    @Element(data = true, required = false)
    private String image;

    @Element(data = true, required = false)
    private String hdImage;

    @Element(data = true, required = false)
    private String xhdImage;

    /**
     * Primitive and optional, so an absent element leaves false.
     */
    @Element(required = false)
    private boolean newWindow;

    /**
     * text and url are both required; a response missing either one fails to deserialize.
     */
    @Element
    private String text;

    @Element
    private String url;

    /**
     * Builds an entry in code with no images, so all three image getters return null for it.
     */
    public NavigationElement(String text, String url, boolean newWindow) {
        this.text = text;
        this.url = url;
        this.newWindow = newWindow;
    }

    /**
     * Leaves every field at its default for the deserializer to fill.
     */
    public NavigationElement() {
        super();
    }

    @Override
    public String getMdImageUrl() {
        return image;
    }

    @Override
    public String getHdImageUrl() {
        return hdImage;
    }

    @Override
    public String getXhdImageUrl() {
        return xhdImage;
    }

    public boolean isNewWindow() {
        return newWindow;
    }

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return "NavigationElement{" +
            "image='" + image + '\'' +
            ", newWindow=" + newWindow +
            ", text='" + text + '\'' +
            ", url='" + url + '\'' +
            '}';
    }
}
