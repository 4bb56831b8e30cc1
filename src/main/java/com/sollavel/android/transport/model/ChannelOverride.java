package com.sollavel.android.transport.model;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The Class ChannelOverride.
 */
@Root(strict = false)
public class ChannelOverride implements Iconable, Serializable
{
	/** The channel. */
	@Element(data = true)
	private String channel;

	/** The description. */
	@Element(data = true)
	private String description;

	/** The icon image url. */
	@Element(data = true)
	private String iconImageUrl;

	/** The xhd icon image url */
	@Element(data = true, required = false)
	private String xhdIconImageUrl;

	/** The hd icon image url. */
	@Element(data = true, required = false)
	private String hdIconImageUrl;

	/** Specifies if this is applied for a national channel. */
	@Element
	private boolean isNational;

	/** The name. */
	@Element(data = true)
	private String name;

	/** The topping id. */
	@Element(data = true)
	private String toppingId;

	/**
	 * Gets the icon image url.
	 *
	 * @return the icon image url
	 */
	@Override
	public String getMdIconUrl()
	{
		// iconImageUrl is a required element, so the md icon is present after parsing. The hd and
		// xhd urls are optional and may be null.
		return iconImageUrl;
	}

	/**
	 * Get the hd icon image url.
	 * @return the hdIconImageUrl
	 */
	@Override
	public String getHdIconUrl()
	{
		// Null when the hd element was absent.
		return hdIconImageUrl;
	}

	/**
	 * Get the xhd icon image url.
	 * @return the xhdIconImageUrl
	 */
	@Override
	public String getXhdIconUrl()
	{
		return xhdIconImageUrl;
	}

	@Override
	public String toString() {
		// Leaves out the hd and xhd urls. isNational is a primitive required element, so it has no
		// null state.
		return "ChannelOverride{" +
				"channel='" + channel + '\'' +
				", description='" + description + '\'' +
				", iconImageUrl='" + iconImageUrl + '\'' +
				", isNational=" + isNational +
				", name='" + name + '\'' +
				", toppingId='" + toppingId + '\'' +
				'}';
	}
}
