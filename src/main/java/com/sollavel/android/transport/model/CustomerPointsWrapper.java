/*
 * Wraps a required customerPoints element as a DataElement response, so XML without that element
 * fails to parse.
 */
package com.sollavel.android.transport.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class CustomerPointsWrapper implements DataElement {

    /**
     * Package-private, unlike the private fields elsewhere in this model, so same-package code can
     * read or set it directly as well as through the accessors.
     */
    @Element
    CustomerPoints customerPoints;

    public CustomerPoints getCustomerPoints() {
        return customerPoints;
    }

    public void setCustomerPoints(CustomerPoints customerPoints) {
        this.customerPoints = customerPoints;
    }

    @Override
    public String toString() {
        return "CustomerPointsWrapper{" +
                "customerPoints=" + customerPoints +
                '}';
    }
}
