/*
 * Builds an addItems XML request whose items list gathers ProductItem entries in the order addItem
 * is called.
 */
package com.sollavel.android.transport.model.requests;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(name="addItems")
public class AddProductsRequest implements Serializable {
	
	/**
	 * Starts empty, so a request with no added items still has a non-null list.
	 */
	@ElementList
	private List<ProductItem> items = new LinkedList<>();

    public void addItem(ProductItem product){
        items.add(product);
    }

}
