/*
 * Immutable value for a special waiting to be applied. It holds a promo id paired with either a
 * deal id or an order type, because each public constructor nulls the other one. equals and
 * hashCode compare all three fields, which lets PendingSpecialQueue test stored values against the
 * EMPTY sentinel by value.
 */
package com.sollavel.android.notifications;

import com.sollavel.android.cart.OrderType;
import com.sollavel.android.utils.StringsUtil;

import java.util.Objects;

public class PendingSpecial {
    /**
     * Any instance whose three fields are all null equals this sentinel, for example
     * forPromoId(null).
     */
    static final PendingSpecial EMPTY = new PendingSpecial();

    private final String promoId;
    private final String dealId;
    private final OrderType orderType;

    public PendingSpecial(String promoId, String dealId) {
        this.promoId = promoId;
        this.dealId = dealId;
        this.orderType = null;
    }

    public PendingSpecial(String promoId, OrderType orderType) {
        this.promoId = promoId;
        this.dealId = null;
        this.orderType = orderType;
    }

    private PendingSpecial() {
        this.promoId = null;
        this.dealId = null;
        this.orderType = null;
    }

    public static PendingSpecial forPromoId(String promoId) {
        // The cast selects the (String, String) constructor; a bare null would match both
        // two-argument constructors and fail to compile.
        return new PendingSpecial(promoId, (String) null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PendingSpecial)) return false;
        PendingSpecial that = (PendingSpecial) o;
        return Objects.equals(promoId, that.promoId) &&
                Objects.equals(dealId, that.dealId) &&
                Objects.equals(orderType, that.orderType);
    }

    public String getDealId() {
        return dealId;
    }

    public OrderType getOrderType() {
        return orderType;
    }

    public String getPromoId() {
        return promoId;
    }

    @Override
    public int hashCode() {
        return Objects.hash(promoId, dealId, orderType);
    }

    /**
     * Needs promoId to be null or blank and dealId to be neither, so a non-blank promo id makes
     * this false even when a deal id is set.
     */
    public boolean isDeal() {
        return StringsUtil.isNullOrBlank(promoId) && StringsUtil.isNotNullNorBlank(dealId);
    }

    @Override
    public String toString() {
        return "PendingSpecial{" +
                "promoId='" + promoId + '\'' +
                ", dealId='" + dealId + '\'' +
                ", orderType='" + orderType + '\'' +
                '}';
    }
}
