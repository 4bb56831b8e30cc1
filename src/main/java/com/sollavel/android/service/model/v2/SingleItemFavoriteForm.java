/*
 * Describes a single-item favorite by cart state, product SKU, store ID and name, plus a flag for
 * whether it becomes the go-to favorite.
 */
package com.sollavel.android.service.model.v2;

import com.sollavel.android.service.model.v3.CartStateForm;

import java.io.Serializable;

public class SingleItemFavoriteForm implements Serializable{
    public CartStateForm cartStateForm;
    public String sku;
    public Integer storeId;
    public String name;
    public Boolean setAsGoToFave;
}
