package com.sollavel.android.transport.model;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * The Class CartItem is a model object to represent a pizza or deal that belongs to a cart.
 */
@Root(strict = false)
public class CartItem implements Serializable
{
	/** The original shopping cart item id. */
	@Element
	private Integer shoppingCartItemId;

	/** Specifies if this is a deal item. */
	@Element(required = false)
	private Boolean dealItem;

	/** The quantity of items. */
	@Element(required = false)
	private Integer quantity;

	/** The shopping cart product data. */
	@Element(required = false)
	private ShoppingCartProduct shoppingCartProduct;

	/** The shopping cart deal data. */
	@Element(required = false)
	private ShoppingCartDeal shoppingCartDeal;

	/**
	 * Get the Pizza ID from the cart.
	 *
	 * @return the shopping cart ID
	 */
	public Integer getShoppingCartItemId()
	{
		// The only required element here. Parsing fails without it, and writing out an item whose
		// id is null fails too.
		return shoppingCartItemId;
	}

	/**
	 * Get if this is a deal item.
	 *
	 * @return the deal item
	 */
	public Boolean getDealItem()
	{
		// Boxed and optional, so this is null when the element is absent, and unboxing it then
		// throws.
		return dealItem;
	}

	/**
	 * The quantity of items for this pizza.
	 *
	 * @return the quantity
	 */
	public Integer getQuantity()
	{
		// Optional; null when absent, not 0.
		return quantity;
	}

	/**
	 * The pizza to be added.
	 *
	 * @return the shoppingCartProduct
	 */
	public ShoppingCartProduct getShoppingCartProduct()
	{
		return shoppingCartProduct;
	}

	/**
	 * Set the id of the cart item based on the system id's.
	 * @param id the id of the cart item
	 */
	public void setShoppingCartItemId(final Integer id)
	{
		// Accepts null, which leaves the item unwritable as XML because the id is required.
		this.shoppingCartItemId = id;
	}

	/**
	 * Set if this is a deal item.
	 * @param dealItem is the cart item a deal item
	 */
	public void setDealItem(final Boolean dealItem)
	{
		this.dealItem = dealItem;
	}

	/**
	 * Set the quantity of this cart item.
	 * @param quantity the quantity of this cart item
	 */
	public void setQuantity(final Integer quantity)
	{
		this.quantity = quantity;
	}

	/**
	 * Set the shopping cart product reference.
	 * @param shoppingCartProduct the shopping cart product reference
	 */
	public void setShoppingCartProduct(final ShoppingCartProduct shoppingCartProduct)
	{
		this.shoppingCartProduct = shoppingCartProduct;
	}

	/**
	 * Gets the shopping cart deal data.
	 *
	 * @return shopping cart deal data if this cart item is a deal.
	 */
	public ShoppingCartDeal getShoppingCartDeal() {
		// Optional; null whenever neither the response nor a caller supplied one.
		return shoppingCartDeal;
	}

	/**
	 * Set the cart deal data for this cart item.
	 *
	 * @param shoppingCartDeal The shopping cart deal data for this cart item.
	 */
	public void setShoppingCartDeal(ShoppingCartDeal shoppingCartDeal) {
		this.shoppingCartDeal = shoppingCartDeal;
	}
}
