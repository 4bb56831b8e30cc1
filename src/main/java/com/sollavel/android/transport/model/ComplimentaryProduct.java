package com.sollavel.android.transport.model;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Wrapper object for property values associated to a complimentary products object.
 *
 */
@Root(strict = false)
public class ComplimentaryProduct implements Serializable
{
	/**
	 * Specifies if this comp side is the default selection for all of it's sibling comp sides.
	 */
	@Element
	private boolean defaultCompSide;

	/**
	 * The label text associated with this comp side. ie, "Parmesan 2".
	 */
	@Element(data = true)
	private String label;

	/**
	 * The SKU that this comp side references.
	 */
	@Element(data = true)
	private String sku;

	/**
	 * Checks if is the default comp side.
	 *
	 * @return the defaultCompSide
	 */
	public boolean isDefaultCompSide()
	{
		// All three elements are required. defaultCompSide is primitive, so a parsed value is
		// always true or false.
		return defaultCompSide;
	}

	/**
	 * Gets the label of this complimentary product.
	 *
	 * @return the label
	 */
	public String getLabel()
	{
		return label;
	}

	/**
	 * Gets the SKU for this associated comp side.
	 *
	 * @return the sku
	 */
	public String getSku()
	{
		return sku;
	}

	/**
	 * Sets the SKU for this comp side.
	 * @param sku the newly set sku for this cart item.
	 */
	public void setSku(String sku)
	{
		// The only mutator here, so sku can change after parsing while label stays as parsed.
		this.sku = sku;
	}

	@Override
	public String toString()
	{
		return "ComplimentaryProduct{defaultCompSide=" + defaultCompSide + ", label='" + label + "', sku='" + sku + "'}";
	}
}
