/*
 * Wraps a single carrier code that Simple XML writes as CDATA inside a carrier element.
 */
package com.sollavel.android.transport.model.requests;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name = "carrier")
public class RegistrationCarrier implements Serializable {
    @Element(data = true)
    private String code;

    public RegistrationCarrier(String code) {
        super();
        this.code = code;
    }
}
