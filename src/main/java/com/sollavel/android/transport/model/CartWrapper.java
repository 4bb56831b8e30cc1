package com.sollavel.android.transport.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * Wrapper for a cart data results.
 *
 */
@Root(strict = false)
public class CartWrapper implements DataElement
{
	/**
	 * The shopping cart data.
	 */
	@Element(required = false)
	private ShoppingCart shoppingCart;

	/**
	 * Getter for shopping cart data.
	 * @return the shopping cart data
	 */
	public ShoppingCart getShoppingCart() {
		// Optional, so this is null when the response has no shoppingCart element.
		return shoppingCart;
	}

	@Override
	public String toString() {
		// Delegates to the cart's own toString.
		return "CartWrapper{" +
				"shoppingCart=" + shoppingCart +
				'}';
	}
}
