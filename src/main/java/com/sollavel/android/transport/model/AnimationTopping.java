package com.sollavel.android.transport.model;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Wrapper for the topping information of the animation request.  This object contains information about the images to show for the amount of this topping.
 */
@Root(strict = false)
public class AnimationTopping implements Serializable
{

	/**
	 * The topping id identifying this topping.
	 */
	@Attribute
	private String toppingID;

	/**
	 * The make line order this topping should be added to the pizza.
	 */
	@Attribute
	private Integer makeLineOrder;

	/**
	 * The topping type.
	 */
	@Element(data = true)
	private String toppingType;

	/**
	 * The name of this topping.
	 */
	@Element(data = true)
	private String name;

	/**
	 * The list of topping images.
	 */
	@ElementList(entry = "toppingImage", name = "toppingImages", inline = false, data = true)
	private List<String> toppingImages;

	/**
	 * The list of topping amounts.
	 */
	@ElementList(entry = "amount", name = "toppingAmounts", inline = false)
	List<AnimationAmount> toppingAmounts;

	/**
	 * Gets the topping id.
	 *
	 * @return the topping id
	 */
	public String getToppingID()
	{
		// toppingID and makeLineOrder are required attributes and parsing fails without them, so a
		// parsed instance has a make line order that is safe to unbox.
		return toppingID;
	}

	/**
	 * Gets the make line order.
	 *
	 * @return the make line order
	 */
	public Integer getMakeLineOrder()
	{
		return makeLineOrder;
	}

	/**
	 * Gets the topping type.
	 *
	 * @return the topping type
	 */
	public String getToppingType()
	{
		return toppingType;
	}

	/**
	 * Gets the name.
	 *
	 * @return the name
	 */
	public String getName()
	{
		return name;
	}

	/**
	 * Gets the topping images.
	 *
	 * @return the topping images
	 */
	public List<String> getToppingImages()
	{
		// Read from a toppingImages element holding toppingImage entries as CDATA. The list is
		// required.
		return toppingImages;
	}

	/**
	 * Gets the topping amounts.
	 *
	 * @return the topping amounts
	 */
	public List<AnimationAmount> getToppingAmounts()
	{
		// Read from a toppingAmounts element of amount entries. The field is package-private, so
		// classes in this package can replace it directly.
		return toppingAmounts;
	}
}
