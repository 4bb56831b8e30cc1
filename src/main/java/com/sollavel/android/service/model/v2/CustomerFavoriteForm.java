package com.sollavel.android.service.model.v2;

import com.sollavel.android.service.model.v3.CartStateForm;
import com.sollavel.android.service.model.v3.ResponseMessage;

import java.io.Serializable;
import java.util.List;

/**
 * A saved favorite order. Priority 0 marks the go-to favorite; setAsGoToFave asks for it.
 */
public class CustomerFavoriteForm implements Serializable {
    public Long id;
    public String name;
    public String favoriteType;
    public Integer storeId;
    public CartStateForm cartStateForm;
    public Integer favoritePriority;
    public Boolean setAsGoToFave;
    public List<ResponseMessage> statusMessages;
}
