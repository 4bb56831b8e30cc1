/*
 * Bundles a required customer with optional saved credit cards and an optional rewards meter
 * status as one DataElement response.
 */
package com.sollavel.android.transport.model;

import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class CustomerWrapper implements DataElement {

    /**
     * Optional list: when the element is absent, getCreditCards returns null rather than an empty
     * list.
     */
    @ElementList(required = false)
    private List<CreditCard> creditCards;
    
    @Element
    private Customer customer;

    @Element(required = false)
    private RewardsMeterStatus rewardsMeterStatus;

    public List<CreditCard> getCreditCards() {
        return creditCards;
    }

    public Customer getCustomer() {
        return customer;
    }

    public RewardsMeterStatus getRewardsMeterStatus() {
        return rewardsMeterStatus;
    }

    @Override
    public String toString() {
        // Prints only the customer; the credit cards and the meter status are left out.
        return "CustomerWrapper{" +
                "customer=" + customer +
                '}';
    }

}
