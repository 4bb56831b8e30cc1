package com.sollavel.android.service.model;

import com.sollavel.android.service.model.v5.Product;

import java.util.List;

/**
 * Service response wrapper for a store's products.
 */
public class ProductInformationListWrapper extends Wrapper<List<Product>> {
}
