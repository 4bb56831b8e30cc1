package com.sollavel.android.transport.model;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Wrapper data result for animation and topping images.
 *
 */
@Root(strict = false)
public class AnimationWrapper implements DataElement, Serializable
{

	/**
	 * The list of toppings for this product.
	 */
	@ElementList
	List<AnimationTopping> toppings;

	/**
	 * Gets the toppings.
	 *
	 * @return the toppings
	 */
	public List<AnimationTopping> getToppings()
	{
		// Required list, so parsing fails without it. It is returned as held, so callers share it
		// with this wrapper.
		return toppings;
	}
}
