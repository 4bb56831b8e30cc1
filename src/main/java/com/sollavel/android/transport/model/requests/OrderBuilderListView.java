/*
 * Carries a list of OrderBuilder objects that Simple XML maps to and from an orderBuilders list
 * element. The setter keeps the list it is given, and the getter returns that same list, so
 * changes made by either side are shared.
 */
package com.sollavel.android.transport.model.requests;

import com.sollavel.android.transport.model.OrderBuilder;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

/**
 * This class is a wrapper for the list of OrderBuilders.
 */
@Root
public class OrderBuilderListView implements Serializable {
	@ElementList
	private List<OrderBuilder> orderBuilders;

	public List<OrderBuilder> getOrderBuilders() {
		return orderBuilders;
	}

	public void setOrderBuilders( List<OrderBuilder> orderBuilders )
	{
		this.orderBuilders = orderBuilders;
	}

	@Override
	public String toString()
	{
		return "OrderBuilderWrapper{" +
				"orderBuilders=" + orderBuilders +
				'}';
	}
}
