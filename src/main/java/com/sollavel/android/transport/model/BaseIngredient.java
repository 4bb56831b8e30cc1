package com.sollavel.android.transport.model;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/** Represents a base ingredient in specialty pizzas. Products are orderable objects that are linked to a unique SKU.
 */
@Root(strict = false)
public class BaseIngredient implements Serializable
{
	/** The base ingredient id that corresponds to the toppings, products, and pizzas they are related to. */
	@Element(data = true)
	private String baseIngredientId;

	/** The name of this base ingredient. */
	@Element(data = true)
	private String name;

	/** A collection of products representing the data per product size. */
	@ElementList(inline = true, entry = "products")
	private List<Product> products;

	/** Gets the base ingredient id.
	 * @return the base ingredient id
	 */
	public String getBaseIngredientId()
	{
		return baseIngredientId;
	}

	/** Gets the name.
	 * @return the name
	 */
	public String getName()
	{
		return name;
	}

	/** Gets the products.
	 * @return the products
	 */
	public List<Product> getProducts()
	{
		// Inline list: each product is a "products" element directly under the base ingredient,
		// with no wrapping element. The list is required.
		return products;
	}

	@Override
	public String toString() {
		// Includes the product list, so each product is printed through its own toString.
		return "BaseIngredient{" +
				"baseIngredientId='" + baseIngredientId + '\'' +
				", name='" + name + '\'' +
				", products=" + products +
				'}';
	}

}
