/*
 * Pairs one payment category with the methods offered under it. Store's lookups test the
 * category's id or name to choose an entry, then walk its methods in list order.
 */
package com.sollavel.android.transport.model;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class StorePayment implements Serializable {

    @Element
    private PaymentCategory paymentCategory;

    /**
     * Inline list: each paymentMethods element sits directly under the payment entry with no
     * wrapper. List order follows the XML and decides which method Store's lookups return first.
     */
    @ElementList(inline = true, entry = "paymentMethods")
    private List<PaymentMethod> paymentMethods;

    public PaymentCategory getPaymentCategory() {
        return paymentCategory;
    }

    public List<PaymentMethod> getPaymentMethods() {
        return paymentMethods;
    }

    @Override
    public String toString() {
        return "StorePayment{" +
                "paymentCategory=" + paymentCategory +
                ", paymentMethods=" + paymentMethods +
                '}';
    }
}
