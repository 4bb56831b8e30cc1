/*
 * Holds a customer's email and SMS opt-in flags, an optional carrier and any warning messages, all
 * read from XML.
 */
package com.sollavel.android.transport.model;

import java.io.Serializable;
import java.util.List;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class CustomerCommunicationPreferences implements Serializable {

    /**
     * Both flags are required elements, so input lacking either fails to parse. Because they are
     * boxed, the getters can still return null on an object built without the parser.
     */
    @Element()
    private Boolean allowEmailFlag;

    @Element()
    private Boolean allowSmsFlag;

    @Element(required = false)
    private Carrier carrier;

    /**
     * Each message is a CDATA warningMessage entry inside a wrapper element. The list has no
     * getter, and toString skips it.
     */
    @ElementList(data = true, inline = false, entry = "warningMessage", required = false)
    private List<String> warningMessages;

    public Boolean getAllowEmailFlag() {
        return allowEmailFlag;
    }

    public Boolean getAllowSmsFlag() {
        return allowSmsFlag;
    }

    public Carrier getCarrier() {
        return carrier;
    }

    @Override
    public String toString() {
        return "CustomerCommunicationPreferences{" +
                "allowEmailFlag=" + allowEmailFlag +
                ", allowSmsFlag=" + allowSmsFlag +
                ", carrier=" + carrier +
                '}';
    }

}
