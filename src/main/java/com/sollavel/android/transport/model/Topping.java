/*
 * Maps one topping from XML and exposes its three icon URLs through the Iconable getters. The
 * setters let code build or change a topping outside the parser. They cover description, medium
 * icon, national flag, name, id and channel overrides, but not the HD or XHD icon URLs.
 */
package com.sollavel.android.transport.model;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class Topping implements Iconable, Serializable {

    // Captures the optional "nil" attribute
    @Attribute(name = "nil",required = false)
    private String wtf;

    @Element(data = true, required = false)
    private String description;

    /**
     * A primitive boolean has no null state; a topping built in code without setNational reads as
     * false.
     */
    @Element
    private boolean isNational;

    @Element(data = true)
    private String name;

    /**
     * name and toppingId are required elements; description, channelOverrides and the icon URLs
     * are optional and stay null when absent.
     */
    @Element
    private Integer toppingId;

    /**
     * Inline list: channelOverrides entries sit directly under the topping element with no
     * wrapper.
     */
    @ElementList(entry = "channelOverrides", inline = true, required = false)
    private List<ChannelOverride> channelOverrides;

    @Element(data = true, required = false)
    private String hdIconImageUrl;

    @Element(data = true, required = false)
    private String iconImageUrl;

    @Element(data = true, required = false)
    private String xhdIconImageUrl;

    public String getDescription() {
        return description;
    }

    @Override
    public String getMdIconUrl() {
        return iconImageUrl;
    }

    @Override
    public String getHdIconUrl() {
        return hdIconImageUrl;
    }

    @Override
    public String getXhdIconUrl() {
        return xhdIconImageUrl;
    }

    public boolean isNational() {
        return isNational;
    }

    public String getName() {
        return name;
    }

    public Integer getToppingId() {
        return toppingId;
    }

    public List<ChannelOverride> getChannelOverrides() {
        return channelOverrides;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setIconImageUrl(String iconImageUrl) {
        this.iconImageUrl = iconImageUrl;
    }

    public void setNational(boolean national) {
        isNational = national;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setToppingId(Integer toppingId) {
        this.toppingId = toppingId;
    }

    public void setChannelOverrides(List<ChannelOverride> channelOverrides) {
        this.channelOverrides = channelOverrides;
    }

    /**
     * Includes only the medium icon URL, not the HD or XHD URLs, and prints toppingId inside
     * quotes.
     */
    @Override
    public String toString() {
        return "Topping{" +
                "description='" + description + '\'' +
                ", iconImageUrl='" + iconImageUrl + '\'' +
                ", isNational=" + isNational +
                ", name='" + name + '\'' +
                ", toppingId='" + toppingId + '\'' +
                ", channelOverrides=" + channelOverrides +
                '}';
    }

}
