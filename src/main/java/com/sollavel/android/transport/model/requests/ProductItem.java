/*
 * One product line of a request, written by Simple XML as an item element: group and product ids
 * as CDATA text and an integer quantity, set in the constructor and read back through getters
 * only.
 */
package com.sollavel.android.transport.model.requests;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "item")
public class ProductItem implements Serializable {

	@Element(data = true)
	private String productGroupId;
	@Element(data = true)
	private String productId;
	@Element
	private int quantity;

	public ProductItem( String productGroupId, String productId, int quantity )
	{
		super();
		this.productGroupId = productGroupId;
		this.productId = productId;
		this.quantity = quantity;
	}

	public String getProductGroupId()
	{
		return this.productGroupId;
	}

	public String getProductId()
	{
		return this.productId;
	}

	public int getQuantity()
	{
		return this.quantity;
	}

}
