/*
 * Order header parsed from XML: customer id, order type, delivery state, store id, the default and
 * actual ready times, and a list of upsell entries. Every element is optional, so any field can be
 * absent after parsing. The getters expose the values read-only.
 */
package com.sollavel.android.transport.model;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class OrderTicket implements Serializable {

    @Element(required = false, data = true)
    private String customerId;
    /**
     * The framework converts dates through its Date transform, and both date fields stay null when
     * missing.
     */
    @Element(required = false)
    private Date defaultOrderReadyTime;
    @Element(required = false, data = true)
    private String deliveryState;
    @Element(required = false)
    private Date orderReadyTime;
    @Element(required = false, data = true)
    private String orderType;
    /**
     * A primitive int cannot be null, so a missing storeId leaves it at 0, which cannot be told
     * apart from a real store id of 0.
     */
    @Element(required = false)
    private int storeId;
    /**
     * Inline list with entry name upsells, so each upsells element sits directly under the ticket
     * with no wrapping element. The field stays null when none are present.
     */
    @ElementList(required = false, entry = "upsells", inline = true)
    List<Upsell> upsells;

    public String getCustomerId() {
        return customerId;
    }

    public Date getDefaultOrderReadyTime() {
        return defaultOrderReadyTime;
    }

    public Date getOrderReadyTime() {
        return orderReadyTime;
    }

    public String getDeliveryState() {
        return deliveryState;
    }

    public String getOrderType() {
        return orderType;
    }

    public int getStoreId() {
        return storeId;
    }

    public List<Upsell> getUpsells() {
        return upsells;
    }

    @Override
    public String toString() {
        return "OrderTicket{" +
                "upsells=" + upsells +
                ", storeId=" + storeId +
                ", orderType='" + orderType + '\'' +
                ", deliveryState='" + deliveryState + '\'' +
                ", orderReadyTime=" + orderReadyTime +
                ", defaultOrderReadyTime=" + defaultOrderReadyTime +
                ", customerId='" + customerId + '\'' +
                '}';
    }
}
