package com.sollavel.android.transport.model;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Wrapper object for the topping Category data along with toppings.  This represents a topping category in both the topping categories used in custom pizzas and
 * a category genre for specialty pizzas ie. Signature, Americana, etc.
 */
@Root(name = "category", strict = false)
public class Category implements Serializable
{

	/**
	 * The description of this category.
	 */
	@Element(data = true)
	private String description;

	/**
	 * The name of this category.
	 */
	@Element(data = true)
	private String name;

	/**
	 * The short name of this category.
	 */
	@Element(data = true)
	private String shortName;

	/**
	 * The category id that relates to a category.
	 */
	@Element(data = true)
	private String toppingCategoryId;

	/**
	 * The list of toppings that may be included in this category.
	 */
	@ElementList(inline = true, entry = "toppings")
	private List<Topping> toppings;

	/**
	 * Gets the description.
	 * @return the description for this category
	 */
	public String getDescription()
	{
		return description;
	}

	/**
	 * Gets the name.
	 * @return the name for this category
	 */
	public String getName()
	{
		return name;
	}

	/**
	 * Gets the short name.
	 * @return the short name for this category
	 */
	public String getShortName()
	{
		return shortName;
	}

	/**
	 * Gets the topping category id.
	 * @return the topping category id
	 */
	public String getToppingCategoryId()
	{
		return toppingCategoryId;
	}

	/**
	 * Gets the category's list of toppings.
	 * @return the toppings in this category
	 */
	public List<Topping> getToppings()
	{
		// Inline list: each topping is a sibling "toppings" element under the category, with no
		// wrapping element. Every field in this class is a required element.
		return toppings;
	}


	/**
	 * Sets the description.
	 *
	 * @param description the new description
	 */
	public void setDescription(String description)
	{
		// Setters let code build or adjust categories after parsing.
		this.description = description;
	}

	/**
	 * Sets the name.
	 *
	 * @param name the new name
	 */
	public void setName(String name)
	{
		this.name = name;
	}

	/**
	 * Sets the short name.
	 *
	 * @param shortName the new short name
	 */
	public void setShortName(String shortName)
	{
		this.shortName = shortName;
	}

	/**
	 * Sets the topping category id.
	 *
	 * @param toppingCategoryId the new topping category id
	 */
	public void setToppingCategoryId(String toppingCategoryId)
	{
		this.toppingCategoryId = toppingCategoryId;
	}

	/**
	 * Sets the toppings.
	 *
	 * @param toppings the new toppings
	 */
	public void setToppings(List<Topping> toppings)
	{
		this.toppings = toppings;
	}

	@Override
	public String toString() {
		return "Category{" +
				"description='" + description + '\'' +
				", name='" + name + '\'' +
				", shortName='" + shortName + '\'' +
				", toppingCategoryId='" + toppingCategoryId + '\'' +
				", toppings=" + toppings +
				'}';
	}

	/**
	 * Convenience map creator for toppings lookups based on id.
	 *
	 * @param toppingCategories the topping categories list
	 * @return the map
	 */
	public static Map<Integer, Topping> toppingsById(final List<Category> toppingCategories) {
		// Builds a new map on each call; the caller owns it.
		Map<Integer, Topping> map = new HashMap<>();
		// A null list gives an empty map rather than an exception.
		if(toppingCategories != null)
		{
			for (Category c : toppingCategories)
			{
				// Each category must hold a non-null toppings list, or this loop throws
				// NullPointerException.
				for (Topping t : c.getToppings())
				{
					// Duplicate ids keep the last topping seen. Categories A[1, 2] and B[2, 3]
					// give keys 1, 2 and 3, with 2 mapped to B's topping.
					map.put(t.getToppingId(), t);
				}
			}
		}

		// A HashMap, so iteration order follows neither category nor topping order.
		return map;
	}
}
