/*
 * A code and value pair read from a rule element. Both are required CDATA elements, and the class
 * exposes them only through toString.
 */
package com.sollavel.android.transport.model;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(name="rule", strict=false)
public class Rule implements Serializable {
    @Element(data = true)
    private String code;
    @Element(data = true)
    private String value;

    @Override
    public String toString() {
        return "Rule{" +
                "code='" + code + '\'' +
                ", value='" + value + '\'' +
                '}';
    }
}
