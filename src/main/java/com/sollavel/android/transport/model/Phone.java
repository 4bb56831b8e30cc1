package com.sollavel.android.transport.model;

import com.sollavel.android.transport.model.requests.CheckoutPhone;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

/**
 * A phone number as the server sends it, the number alone.
 */
@Root(strict = false)
public class Phone implements Serializable {

    @Element(data = true, required = false)
    private String number;

    public Phone() {
    }

    public Phone(String number) {
        this.number = number;
    }

    /**
     * Takes the number of a checkout phone; a null one leaves the number null.
     */
    public Phone(CheckoutPhone phone) {
        if (phone != null) {
            this.number = phone.getNumber();
        }
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }
}
