package com.sollavel.android.service.model.v2;

import com.sollavel.android.service.model.v3.CartStateForm;

import java.io.Serializable;
import java.util.List;

/**
 * A priced cart: its state, its totals, the upsells to offer and the points it earns.
 */
public class CartResponseForm implements Serializable {
    public CartStateForm state;
    public CartPriceForm price;
    public String defaultOrderReadyTime;
    public List<Long> upsellIdList;
    public CustomerPointsForm points;
}
