package com.sollavel.android.transport.model;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Wrapper object for a CMS Customization product.
 *
 */
@Root(strict = false)
public class CMSCustomization implements Iconable, Imageable, Serializable
{
	/**
	 * Description of Custom
	 */
	@Element(data = true)
	private String description;

	/**
	 * Icon image for Option
	 */
	@Element(data = true)
	private String iconImageUrl;

	/**
	 * HDIcon image for Option
	 */
	@Element(data = true, required = false)
	private String hdIconImageUrl;

	/**
	 * XHDIcon image for Option
	 */
	@Element(data = true, required = false)
	private String xhdIconImageUrl;

	/**
	 * CMS ID for Option
	 */
	@Element(data = true)
	private String id;

	/**
	 * The name.
	 */
	@Element(data = true)
	private String name;

	/**
	 * sortOrder of Option
	 */
	@Element(data = true)
	private String sortOrder;

	/**
	 * Standard image for Option
	 */
	@Element(data = true)
	private String standardImageUrl;

	/**
	 * HD Standard image for Option
	 */
	@Element(data = true, required = false)
	private String hdStandardImageUrl;

	/**
	 * XHD Standard image for Option
	 */
	@Element(data = true, required = false)
	private String xhdStandardImageUrl;

	/**
	 * Gets the description of this customization.
	 *
	 * @return the description
	 */
	public String getDescription()
	{
		return description;
	}

	/**
	 * Gets the icon image url for this product.
	 *
	 * @return the icon image url
	 */
	@Override
	public String getMdIconUrl()
	{
		// The md icon and md image come from required elements. The hd and xhd variants are
		// optional, so a caller choosing a density may get null for them.
		return iconImageUrl;
	}

	/**
	 * Get the hd icon image url
	 * @return the hdIconImageUrl
	 */

	@Override
	public String getHdIconUrl()
	{
		return hdIconImageUrl;
	}

	@Override
	public String getXhdIconUrl()
	{
		// Optional element; null when absent.
		return xhdIconImageUrl;
	}

	/**
	 * Getter for id.
	 *
	 * @return the id
	 */
	public String getId() {
		// id, name and sortOrder are required elements, so they are present after parsing.
		return id;
	}

	/**
	 * Getter for name.
	 *
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * Getter for sortOrder.
	 *
	 * @return the sort order
	 */
	public String getSortOrder() {
		// Kept as text, so comparing it as a String orders "10" before "9".
		return sortOrder;
	}

	/**
	 * Gets the standard image url.
	 *
	 * @return the standard image url
	 */
	@Override
	public String getMdImageUrl()
	{
		return standardImageUrl;
	}

	/**
	 * Gets the HD standard image url.
	 *
	 * @return the HD standard image url
	 */
	@Override
	public String getHdImageUrl()
	{
		return hdStandardImageUrl;
	}

	/**
	 * Getter for xhdStandardImageUrl
	 *
	 * @return xhd standard
	 */
	@Override
	public String getXhdImageUrl()
	{
		return xhdStandardImageUrl;
	}

	@Override
	public String toString() {
		// Leaves out the hd and xhd urls.
		return "CMSCustomization{" +
				"description='" + description + '\'' +
				", iconImageUrl='" + iconImageUrl + '\'' +
				", id='" + id + '\'' +
				", name='" + name + '\'' +
				", sortOrder='" + sortOrder + '\'' +
				", standardImageUrl='" + standardImageUrl + '\'' +
				'}';
	}
}
