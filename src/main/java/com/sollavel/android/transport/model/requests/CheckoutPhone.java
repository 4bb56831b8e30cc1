/*
 * Wraps a phone number as a required CDATA <number> element, removing dashes and parentheses when
 * built from a String or a Phone.
 */
package com.sollavel.android.transport.model.requests;

import com.sollavel.android.transport.model.Phone;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "phoneNumber")
public class CheckoutPhone implements Serializable {

    @Element(data = true)
    private String number;

    /**
     * Removes every '-', '(' and ')' but keeps spaces, so "(555) 010-2000" becomes "555 0102000";
     * a null argument throws NullPointerException.
     */
    public CheckoutPhone(String number) {

        this.number =  number.replaceAll("[-()]", "");
    }

    public CheckoutPhone(Phone phone) {

        if (phone != null && phone.getNumber() != null) this.number =  phone.getNumber().replaceAll("[-()]", "");
    }

    public void setNumber(String number) {

        this.number = number;
    }

    public String getNumber() {
        return number;
    }

    @Override
    public String toString() {
        return "CheckoutGeoPhone{" +
                "number='" + number + '\'' +
                '}';
    }
}
