/*
 * A sauce option with a CDATA name and a numeric id. Both are required, so a sauce element missing
 * either one makes the read fail, while unknown children are ignored.
 */
package com.sollavel.android.transport.model;

import java.io.Serializable;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class Sauce implements Serializable {

    @Element(data = true)
    private String name;

    @Element
    private Integer sauceId;

    public String getName() {
        return name;
    }

    public Integer getSauceId() {
        return sauceId;
    }

    @Override
    public String toString() {
        return "Sauce{" +
                "name='" + name + '\'' +
                ", sauceId=" + sauceId +
                '}';
    }
}
