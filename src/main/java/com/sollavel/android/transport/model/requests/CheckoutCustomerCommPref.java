/*
 * Carries the email and SMS opt-in flags and a carrier, written as a
 * <customerCommunicationPreference> element inside the customer.
 */
package com.sollavel.android.transport.model.requests;

import com.sollavel.android.transport.model.Carrier;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "customerCommunicationPreference")
public class CheckoutCustomerCommPref implements Serializable {


    /**
     * Both flags start false, so a fresh object writes false for each until a setter changes it.
     */
    @Element
    private boolean allowEmailFlag = false;
    @Element
    private boolean allowSmsFlag = false;
    /**
     * Starts null but is a required element, so setCarrier must be called before the preferences
     * are written out.
     */
    @Element
    private Carrier carrier = null;

    public boolean getAllowEmailFlag() {
        return allowEmailFlag;
    }

    public void setAllowEmailFlag(boolean allowEmailFlag) {
        this.allowEmailFlag = allowEmailFlag;
    }

    public boolean getAllowSmsFlag() {
        return allowSmsFlag;
    }

    public void setAllowSmsFlag(boolean allowSmsFlag) {
        this.allowSmsFlag = allowSmsFlag;
    }

    public Carrier getCarrier() {
        return carrier;
    }

    public void setCarrier(Carrier carrier) {
        this.carrier = carrier;
    }

}
