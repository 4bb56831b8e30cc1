/*
 * Holds a SKU and a title; ComplimentarySide lists these as its productChoices.
 */
package com.sollavel.android.service.model.v5;

public class ProductChoice {

    public String sku;
    public String title;
}
