/*
 * Describes a saved single-item favorite. It holds the favorite's ID, its cart state and single
 * product, order type, store, priority, name and favorite type. It also holds status messages and
 * the go-to-favorite flag. SingleItemFavoriteForm carries a smaller set keyed by SKU.
 */
package com.sollavel.android.service.model.v2;

import com.sollavel.android.service.model.v3.CartProductForm;
import com.sollavel.android.service.model.v3.CartStateForm;
import com.sollavel.android.service.model.v3.ResponseMessage;

import java.io.Serializable;
import java.util.List;

public class SingleItemCustomerFavoriteForm implements Serializable {
    public Long id;
    public CartStateForm cartStateForm;
    public String orderType;
    public Integer storeId;
    public Integer favoritePriority;
    public String name;
    public String favoriteType;
    public List<ResponseMessage> statusMessages;
    public Boolean setAsGoToFave;
    public CartProductForm cartProductForm;
}
