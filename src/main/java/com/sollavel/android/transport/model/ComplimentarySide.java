package com.sollavel.android.transport.model;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * Wrapper for comp side groups and the products in each group.
 *
 */
@Root(strict = false)
public class ComplimentarySide implements Serializable
{
	/**
	 * Complimentary Side group id.
	 */
	@Attribute
	private Long id;

	/**
	 * Name of this complimentary side group.
	 */
	@Element(data = true)
	private String name;

	/** The selected comp side sku that will be served with this pizza if this product is a deal. */
	@Element(data = true)
	private String selectedCompSideSku;

	/**
	 * The complimentaryProducts.
	 */
	@ElementList(required = false, name = "products")
	private List<ComplimentaryProduct> complimentaryProducts;

	/**
	 * Gets the group id.
	 *
	 * @return the id
	 */
	public Long getId()
	{
		// Read from the required id attribute, so parsing fails without it.
		return id;
	}

	/**
	 * Gets the comp side group name.
	 *
	 * @return the name
	 */
	public String getName()
	{
		return name;
	}

	/**
	 * Gets the comp side group products.
	 *
	 * @return the complimentary products
	 */
	public List<ComplimentaryProduct> getComplimentaryProducts()
	{
		// Optional list inside a products wrapping element; null when the group lists no products.
		return complimentaryProducts;
	}

	/**
	 * Returns the selected comp side for this comp side group.
	 * @return the sku of the product selected to be served by this comp side group.
	 */
	public String getSelectedCompSideSku()
	{
		// Required element, so it is present after parsing; setSelectedCompSideSku can change it
		// afterwards.
		return selectedCompSideSku;
	}

	/**
	 * These setters accept any value, null included.
	 */
	public void setSelectedCompSideSku(String selectedCompSideSku) {
		this.selectedCompSideSku = selectedCompSideSku;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Override
	public String toString() {
		return "ComplimentarySide{" +
				"id=" + id +
				", name='" + name + '\'' +
				", selectedCompSideSku='" + selectedCompSideSku + '\'' +
				", complimentaryProducts=" + complimentaryProducts +
				'}';
	}
}
